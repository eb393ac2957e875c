// Plain stand-in for Minecraft 1.12.2's BlockSapling, written from this mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockSapling extends Block {
    public BlockSapling() {
        super(Material.field_151585_k);
    }
}
