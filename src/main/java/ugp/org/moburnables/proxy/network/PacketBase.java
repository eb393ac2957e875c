package ugp.org.moburnables.proxy.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public abstract class PacketBase<T extends IMessage> implements IMessage, IMessageHandler<T, T>
{

	@Override
	public T onMessage(T message, MessageContext ctx)
	{
		// Handled on the main thread of the receiving side, not on the network thread.
		if (ctx.side == Side.SERVER)
			ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> handleServerSide(message, ctx.getServerHandler().field_147369_b));
		else
			Minecraft.func_71410_x().func_152344_a(() -> handleClientSide(message, Minecraft.func_71410_x()));
		return null;
	}

	/**
	 * True within the sender's reach (8 blocks, as for using an item on a block), where the world
	 * lets it change blocks.
	 */
	protected static boolean MayChange(EntityPlayer player, double x, double y, double z)
	{
		return player.func_70092_e(x, y, z) < 64.0D && player.field_70170_p.func_175660_a(player, new BlockPos(x, y, z));
	}

	public abstract void handleServerSide(T message, EntityPlayer player);
	public abstract void handleClientSide(T message, Minecraft player);

}
