// Plain stand-in for Minecraft 1.12.2's Explosion: it records what was asked for.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
    public final double x, y, z;
    public final float size;
    public final boolean causesFire, damagesTerrain;

    public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean causesFire, boolean damagesTerrain) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.causesFire = causesFire;
        this.damagesTerrain = damagesTerrain;
    }
}
