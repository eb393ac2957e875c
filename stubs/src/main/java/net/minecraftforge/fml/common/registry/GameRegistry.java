// Plain stand-in for Forge 1.12.2's GameRegistry, written from this mod's calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.IFuelHandler;

public class GameRegistry {
    private static final List<IFuelHandler> fuelHandlers = new ArrayList<>();

    public static void registerFuelHandler(IFuelHandler handler) {
        fuelHandlers.add(handler);
    }

    /** What a furnace asks: the highest burn time any handler gives, at least 0. */
    public static int getFuelValue(ItemStack itemStack) {
        int fuelValue = 0;
        for (IFuelHandler handler : fuelHandlers) fuelValue = Math.max(fuelValue, handler.getBurnTime(itemStack));
        return fuelValue;
    }
}
