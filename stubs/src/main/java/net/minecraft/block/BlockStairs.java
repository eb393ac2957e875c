// Plain stand-in for Minecraft 1.12.2's BlockStairs, written from this mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockStairs extends Block {
    public BlockStairs(Material material) {
        super(material);
    }
}
