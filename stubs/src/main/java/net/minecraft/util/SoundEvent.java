// Plain stand-in for Minecraft 1.12.2's SoundEvent, written from this mod's calls.
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundName) {
        this.soundName = soundName;
    }

    public String toString() { return soundName.toString(); }
}
