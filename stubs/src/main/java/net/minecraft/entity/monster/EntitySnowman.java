// Plain stand-in for Minecraft 1.12.2's EntitySnowman (snow golem), written from this mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntitySnowman extends EntityCreature {
    public EntitySnowman(World world) {
        super(world);
        this.field_70131_O = 1.9F;
    }
}
