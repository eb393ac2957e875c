// Plain stand-in for Minecraft 1.12.2's World: blocks, scheduled ticks, entities, and records of sounds, particles and explosions.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IBlockAccess {
    /**
     * Fixed at false, so this world always acts as the server side.
     */
    public final boolean field_72995_K = false;
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    /** What was asked of the world, kept for a run to read. */
    public final List<Record> sounds = new ArrayList<>(), particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private long totalWorldTime;

    public static class Record {
        public final Object what;
        public final double x, y, z;

        public Record(Object what, double x, double y, double z) {
            this.what = what;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    private static class ScheduledTick {
        final BlockPos pos;
        final Block block;
        final long time;

        ScheduledTick(BlockPos pos, Block block, long time) {
            this.pos = pos;
            this.block = block;
            this.time = time;
        }
    }

    public IBlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** Stores the state; a block new to pos gets its onBlockAdded. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        // The flags are ignored, so no neighbour updates or client notices happen, and the result
        // is always true, unlike Minecraft's setBlockState.
        Block old = func_180495_p(pos).func_177230_c();
        states.put(pos, state);
        if (old != state.func_177230_c()) state.func_177230_c().func_176213_c(this, pos, state);
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    public void func_175684_a(BlockPos pos, Block block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos, block, totalWorldTime + delay));
    }

    /** isBlockModifiable: no spawn protection here, so a player may change any block. */
    public boolean func_175660_a(EntityPlayer player, BlockPos pos) { return true; }

    public GameRules func_82736_K() { return gameRules; }

    public long func_82737_E() { return totalWorldTime; }

    /** Posts EntityJoinWorldEvent, then keeps the entity unless that was cancelled. */
    public boolean func_72838_d(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        field_72996_f.add(entity);
        return true;
    }

    public Explosion func_72885_a(Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size, flaming, smoking);
        // Only records the request; no blocks break and no entities are hurt, unlike Minecraft's
        // newExplosion.
        explosions.add(explosion);
        return explosion;
    }

    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    public void func_175690_a(BlockPos pos, TileEntity tileEntity) { tileEntities.put(pos, tileEntity); }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        // Only the type and position are recorded; speeds and parameters are dropped.
        particles.add(new Record(type, x, y, z));
    }

    /** mayPlace: the block there can be replaced. */
    public boolean func_190527_a(Block block, BlockPos pos, boolean skipCollisionCheck, EnumFacing side, Entity placer) {
        // Ignores the block, side, placer and collision flag, where Minecraft also checks entity
        // collisions and the block's own placement rules.
        return func_180495_p(pos).func_185904_a().func_76222_j();
    }

    /** rayTraceBlocks: the first block on the segment that blocks movement, or is a liquid when stopOnLiquid. */
    public RayTraceResult func_72901_a(Vec3d start, Vec3d end, boolean stopOnLiquid) {
        double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
        // Samples points about 1/16 block apart instead of Minecraft's exact block-by-block trace,
        // so a block crossed only at a corner can be missed.
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 16) + 1;
        for (int i = 0; i <= steps; i++) {
            BlockPos pos = new BlockPos(start.field_72450_a + dx * i / steps, start.field_72448_b + dy * i / steps, start.field_72449_c + dz * i / steps);
            IBlockState state = func_180495_p(pos);
            if (state.func_185890_d(this, pos) != null || stopOnLiquid && state.func_185904_a().func_76224_d()) return new RayTraceResult(pos);
        }
        return null;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> entityClass, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        // Tests only the entity's position against the box, with the max edges excluded, where
        // Minecraft tests the entity's bounding box.
        for (Entity entity : field_72996_f)
            if (entityClass.isInstance(entity) && entity.field_70165_t >= box.field_72340_a && entity.field_70165_t < box.field_72336_d
                    && entity.field_70163_u >= box.field_72338_b && entity.field_70163_u < box.field_72337_e
                    && entity.field_70161_v >= box.field_72339_c && entity.field_70161_v < box.field_72334_f)
                found.add(entityClass.cast(entity));
        return found;
    }

    /** One host tick: the time advances, due block ticks run, then every entity updates and the dead leave. */
    public void tick() {
        totalWorldTime++;
        List<ScheduledTick> due = new ArrayList<>();
        for (ScheduledTick scheduled : scheduledTicks)
            if (scheduled.time <= totalWorldTime) due.add(scheduled);
        scheduledTicks.removeAll(due);
        for (ScheduledTick scheduled : due) {
            IBlockState state = func_180495_p(scheduled.pos);
            if (state.func_177230_c() == scheduled.block) scheduled.block.func_180650_b(this, scheduled.pos, state, field_73012_v);
        }
        for (Entity entity : new ArrayList<>(field_72996_f))
            if (!entity.field_70128_L) entity.func_70071_h_();
        field_72996_f.removeIf(entity -> entity.field_70128_L);
    }
}
