// Plain stand-in for Minecraft 1.12.2's Item, written from this mod's calls.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Item {
    private static final Map<Block, Item> BLOCK_TO_ITEM = new IdentityHashMap<>();
    private String unlocalizedName;

    /** getItemFromBlock: each block has one block item. */
    public static Item func_150898_a(Block block) {
        return BLOCK_TO_ITEM.computeIfAbsent(block, ItemBlock::new);
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77667_c(ItemStack stack) {
        return "item." + unlocalizedName;
    }
}
