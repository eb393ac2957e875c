// Plain stand-in for Minecraft 1.12.2's BlockCrops, written from this mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockCrops extends Block {
    public BlockCrops() {
        super(Material.field_151585_k);
    }
}
