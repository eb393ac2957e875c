/*
 * Asks the server to set a block, sent as its position, numeric block id and metadata. toBytes and
 * fromBytes carry five ints in the same order. The server handler rebuilds the block from its id
 * and metadata only when the sender may change that spot.
 */
package ugp.org.moburnables.proxy.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

import ugp.org.moburnables.utility.Util;

public class PacketSetBlockTo extends PacketBase<PacketSetBlockTo>
{
	protected BlockPos pos;
	protected int blockId, meta;

	public PacketSetBlockTo()
	{

	}

	public PacketSetBlockTo(BlockPos pos, Block block, int meta)
	{
		this.pos = pos;
		this.blockId = Block.func_149682_b(block);
		this.meta = meta;
	}

// @formatter:off
	@Override
	public void fromBytes(ByteBuf buf)
	{
		pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
		blockId = buf.readInt();
		meta = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(pos.func_177958_n());
		buf.writeInt(pos.func_177956_o());
		buf.writeInt(pos.func_177952_p());
		buf.writeInt(blockId);
		buf.writeInt(meta);
	}

	@Override
	public void handleServerSide(PacketSetBlockTo m, EntityPlayer player)
	{
		// Reach is measured to the block's centre, so pos (10, 64, -3) is checked at (10.5, 64.5,
		// -2.5).
		if (MayChange(player, m.pos.func_177958_n() + 0.5D, m.pos.func_177956_o() + 0.5D, m.pos.func_177952_p() + 0.5D))
			player.field_70170_p.func_180501_a(m.pos, Util.GetBlockFromNameHandleNull(m.blockId + "").func_176203_a(m.meta), 3);
	}

	@Override
	public void handleClientSide(PacketSetBlockTo message, Minecraft client)
	{
	}

	//@formatter:on
}
