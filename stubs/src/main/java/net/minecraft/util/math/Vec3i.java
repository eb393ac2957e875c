// Plain stand-in for Minecraft 1.12.2's Vec3i, written from this mod's calls.
package net.minecraft.util.math;

public class Vec3i {
    private final int x, y, z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() { return x; }

    public int func_177956_o() { return y; }

    public int func_177952_p() { return z; }

    /** The squared distance to the other vector. */
    public double func_177951_i(Vec3i to) {
        double dx = x - to.x, dy = y - to.y, dz = z - to.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean equals(Object obj) {
        return obj instanceof Vec3i && ((Vec3i) obj).x == x && ((Vec3i) obj).y == y && ((Vec3i) obj).z == z;
    }

    public int hashCode() { return (y + z * 31) * 31 + x; }

    public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
