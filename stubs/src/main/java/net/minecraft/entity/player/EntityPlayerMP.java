// Plain stand-in for Minecraft 1.12.2's EntityPlayerMP, written from this mod's calls.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World world) {
        super(world);
    }
}
