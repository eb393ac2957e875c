// Plain stand-in for Minecraft 1.12.2's BlockBed, written from this mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBed extends Block {
    public BlockBed() {
        super(Material.field_151580_n);
    }
}
