// Plain stand-in for Minecraft 1.12.2's PathNavigate: it keeps the target it was given.
package net.minecraft.pathfinding;

import net.minecraft.util.math.Vec3d;

public class PathNavigate {
    private Vec3d target;
    private double speed;

    public boolean func_75492_a(double x, double y, double z, double speed) {
        this.target = new Vec3d(x, y, z);
        this.speed = speed;
        return true;
    }

    public void func_75499_g() { this.target = null; }
}
