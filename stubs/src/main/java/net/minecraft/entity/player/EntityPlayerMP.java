// Plain stand-in for Minecraft 1.12.2's EntityPlayerMP, written from this mod's calls.
package net.minecraft.entity.player;

import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World world) {
        super(world);
    }

    /** getServerWorld */
    public WorldServer func_71121_q() { return (WorldServer) field_70170_p; }
}
