// Plain stand-in for Minecraft 1.12.2's IChunkGenerator, written from this mod's calls.
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
