// Plain stand-in for Minecraft 1.12.2's Entity, written from this mod's calls.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class Entity {
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public boolean field_70122_E;
    public boolean field_70128_L;
    public World field_70170_p;
    public float field_70131_O = 1.8F;
    protected Random field_70146_Z = new Random();
    protected int field_190534_ay;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    /** setPosition */
    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    /**
     * Empty here, whereas vanilla runs the entity's base update each tick.
     */
    public void func_70071_h_() {}

    /** readFromNBT: what a saved world kept of this entity (its position is set by the host). */
    public void func_70020_e(NBTTagCompound compound) { func_70037_a(compound); }

    /** readEntityFromNBT */
    protected void func_70037_a(NBTTagCompound compound) {}

    @SideOnly(Side.CLIENT)
    public boolean func_90999_ad() { return func_70027_ad(); }

    public void func_70106_y() { this.field_70128_L = true; }

    /** Moves by the given amounts, stopping at blocks that block movement; landing on one sets onGround. */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        // Only the block at the entity's own point is checked, never its bounding box, upward
        // motion is never blocked, and the MoverType is ignored, unlike vanilla's box collision.
        if (!blocksAt(field_70165_t + x, field_70163_u, field_70161_v)) field_70165_t += x;
        if (!blocksAt(field_70165_t, field_70163_u, field_70161_v + z)) field_70161_v += z;
        field_70122_E = false;
        for (int by = MathHelper.func_76128_c(field_70163_u); y < 0 && by >= MathHelper.func_76128_c(field_70163_u + y); by--)
            if (by + 1 <= field_70163_u && blocksAt(field_70165_t, by, field_70161_v)) {
                field_70163_u = by + 1;
                field_70181_x = 0;
                field_70122_E = true;
                return;
            }
        field_70163_u += y;
    }

    private boolean blocksAt(double x, double y, double z) {
        BlockPos pos = new BlockPos(x, y, z);
        return field_70170_p.func_180495_p(pos).func_185890_d(field_70170_p, pos) != null;
    }

    public boolean func_189652_ae() { return false; }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        // Vanilla returns null for an empty stack and sets a pickup delay, while this spawns any
        // stack.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        field_70170_p.sounds.add(new World.Record(sound, field_70165_t, field_70163_u, field_70161_v));
    }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    /** getDistanceSq to a point */
    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Vanilla also returns false for fire-immune entities.
     */
    public boolean func_70027_ad() { return field_190534_ay > 0; }
}
