// Plain stand-in for Minecraft 1.12.2's BlockStem, written from this mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockStem extends Block {
    public BlockStem() {
        super(Material.field_151585_k);
    }
}
