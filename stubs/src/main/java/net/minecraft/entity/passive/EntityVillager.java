// Plain stand-in for Minecraft 1.12.2's EntityVillager, written from this mod's calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityVillager extends EntityCreature {
    public EntityVillager(World world) {
        super(world);
        this.field_70131_O = 1.95F;
    }
}
