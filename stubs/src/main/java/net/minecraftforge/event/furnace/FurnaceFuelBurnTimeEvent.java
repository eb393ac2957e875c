// Plain stand-in for Forge 1.12.2's FurnaceFuelBurnTimeEvent, written from this mod's calls.
package net.minecraftforge.event.furnace;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class FurnaceFuelBurnTimeEvent extends Event {
    private final ItemStack itemStack;
    private int burnTime = -1;

    public FurnaceFuelBurnTimeEvent(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    public ItemStack getItemStack() { return itemStack; }

    public int getBurnTime() { return burnTime; }

    /**
     * Forge's setBurnTime also cancels the event; this stub only stores the value.
     */
    public void setBurnTime(int burnTime) { this.burnTime = burnTime; }
}
