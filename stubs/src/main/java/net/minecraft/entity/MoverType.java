// Plain stand-in for Minecraft 1.12.2's MoverType, written from this mod's calls.
package net.minecraft.entity;

public enum MoverType {
    SELF
}
