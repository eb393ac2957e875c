// Plain stand-in for Minecraft 1.12.2's SoundEvents, written from this mod's calls.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187646_bt = new SoundEvent(new ResourceLocation("block.fire.extinguish"));
    public static final SoundEvent field_187805_fE = new SoundEvent(new ResourceLocation("entity.snowman.shoot"));
}
