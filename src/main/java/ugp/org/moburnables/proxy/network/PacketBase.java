package ugp.org.moburnables.proxy.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public abstract class PacketBase<T extends IMessage> implements IMessage, IMessageHandler<T, T>
{

	@Override
	public T onMessage(T message, MessageContext ctx)
	{
		if (ctx.side == Side.SERVER)
			handleServerSide(message, ctx.getServerHandler().field_147369_b);
		else
			handleClientSide(message, Minecraft.func_71410_x());
		return null;
	}

	public abstract void handleServerSide(T message, EntityPlayer player);
	public abstract void handleClientSide(T message, Minecraft player);

}
