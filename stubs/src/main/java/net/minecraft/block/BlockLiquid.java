// Plain stand-in for Minecraft 1.12.2's BlockLiquid, written from this mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLiquid extends Block {
    public BlockLiquid(Material material) {
        super(material);
    }
}
