// Plain stand-in for Forge's BlockEvent, written from this mod's calls.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
    private final World world;
    private final BlockPos pos;
    private final IBlockState state;

    public BlockEvent(World world, BlockPos pos, IBlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    public World getWorld() { return world; }

    public BlockPos getPos() { return pos; }

    public IBlockState getState() { return state; }

    /** A block was placed by an entity. */
    public static class EntityPlaceEvent extends BlockEvent {
        /**
         * Unlike Forge's, this event carries no entity or snapshot and cannot be cancelled.
         */
        public EntityPlaceEvent(World world, BlockPos pos, IBlockState state) {
            super(world, pos, state);
        }
    }
}
