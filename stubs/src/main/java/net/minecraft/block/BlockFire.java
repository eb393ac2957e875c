// Plain stand-in for Minecraft 1.12.2's BlockFire, written from this mod's calls.
package net.minecraft.block;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class BlockFire extends Block {
    public static final PropertyInteger field_176543_a = PropertyInteger.func_177719_a("age", 0, 15);
    private final Map<Block, Integer> encouragements = new IdentityHashMap<>();
    private final Map<Block, Integer> flammabilities = new IdentityHashMap<>();

    public BlockFire() {
        super(Material.field_151581_o);
    }

    /**
     * Only age is declared here, while vanilla fire's state also carries north, east, south, west
     * and upper booleans.
     */
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176543_a);
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176543_a, meta);
    }

    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176543_a);
    }

    public void func_180686_a(Block block, int encouragement, int flammability) {
        if (block == Blocks.field_150350_a) throw new IllegalArgumentException("Tried to set air on fire");
        encouragements.put(block, encouragement);
        flammabilities.put(block, flammability);
    }

    public int func_176532_c(Block block) {
        return flammabilities.getOrDefault(block, 0);
    }

    public int func_176534_d(Block block) {
        return encouragements.getOrDefault(block, 0);
    }
}
