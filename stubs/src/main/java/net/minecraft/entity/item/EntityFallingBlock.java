// Plain stand-in for Minecraft 1.12.2's EntityFallingBlock, written from this mod's calls.
package net.minecraft.entity.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityFallingBlock extends Entity {
    public int field_145812_b;
    public boolean field_145813_c = true;
    public NBTTagCompound field_145810_d;
    private IBlockState field_175132_d;

    public EntityFallingBlock(World world) {
        super(world);
        this.field_70131_O = 0.98F;
    }

    public EntityFallingBlock(World world, double x, double y, double z, IBlockState state) {
        this(world);
        this.field_175132_d = state;
        this.func_70107_b(x, y, z);
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
    }

    /** getBlock: the falling state */
    public IBlockState func_175131_l() { return field_175132_d; }

    /** The state saved as the block's registry name ("Block") and meta ("Data"). */
    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        field_175132_d = Block.func_149684_b(compound.func_74779_i("Block")).func_176203_a(compound.func_74771_c("Data") & 255);
    }
}
