// Plain stand-in for Minecraft 1.12.2's BlockSlab, written from this mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockSlab extends Block {
    public BlockSlab(Material material) {
        super(material);
    }
}
