// Plain stand-in for Minecraft 1.12.2's ItemStack, written from this mod's calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public final class ItemStack {
    private final Item item;
    private final int stackSize;
    private final int itemDamage;

    public ItemStack(Block block, int amount, int meta) {
        this(Item.func_150898_a(block), amount, meta);
    }

    public ItemStack(Item item, int amount, int meta) {
        this.item = item;
        this.stackSize = amount;
        // A negative meta is kept here, where Minecraft's ItemStack sets it to 0.
        this.itemDamage = meta;
    }

    public Item func_77973_b() { return item; }

    public String func_77977_a() { return item.func_77667_c(this); }

    public int func_77952_i() { return itemDamage; }

    public int func_77960_j() { return itemDamage; }

}
