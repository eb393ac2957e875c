// Plain stand-in for Minecraft 1.12.2's BlockFalling, written from this mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFalling extends Block {
    public BlockFalling(Material material) {
        super(material);
    }

    /** Fire, air, water and lava let a falling block through. */
    public static boolean func_185759_i(IBlockState state) {
        Material material = state.func_185904_a();
        return state.func_177230_c() instanceof BlockFire || material == Material.field_151579_a || material == Material.field_151586_h || material == Material.field_151587_i;
    }

    public void func_176502_a_(World world, BlockPos pos, IBlockState fallingState, IBlockState hitState) {}

    public void func_190974_b(World world, BlockPos pos) {}
}
