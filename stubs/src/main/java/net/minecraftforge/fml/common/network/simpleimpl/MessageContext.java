// Plain stand-in for Forge 1.12.2's MessageContext: the server side's player stands where the client player stands, in its world.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
    public final Side side;

    public MessageContext(Side side) {
        this.side = side;
    }

    public NetHandlerPlayServer getServerHandler() {
        EntityPlayerSP client = Minecraft.func_71410_x().field_71439_g;
        EntityPlayerMP player = new EntityPlayerMP(client.field_70170_p);
        player.func_70107_b(client.field_70165_t, client.field_70163_u, client.field_70161_v);
        return new NetHandlerPlayServer(player);
    }
}
