// Plain stand-in for Forge 1.12.2's FMLInitializationEvent, written from this mod's calls.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
