// Plain stand-in for Minecraft 1.12.2's EntitySnowball, written from this mod's calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySnowball extends EntityThrowable {
    public EntitySnowball(World world, EntityLivingBase thrower) {
        super(world, thrower);
    }
}
