// Plain stand-in for Forge 1.12.2's MessageContext: the server side's player stands in the client player's world.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
    public final Side side;

    public MessageContext(Side side) {
        this.side = side;
    }

    public NetHandlerPlayServer getServerHandler() {
        return new NetHandlerPlayServer(new EntityPlayerMP(Minecraft.func_71410_x().field_71439_g.field_70170_p));
    }
}
