// Plain stand-in for Minecraft 1.12.2's EnumFacing, written from this mod's calls.
package net.minecraft.util;

public enum EnumFacing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    /** getFront: 0 DOWN, 1 UP, 2 NORTH, 3 SOUTH, 4 WEST, 5 EAST, wrapping around. */
    public static EnumFacing func_82600_a(int index) {
        return values()[Math.abs(index % values().length)];
    }
}
