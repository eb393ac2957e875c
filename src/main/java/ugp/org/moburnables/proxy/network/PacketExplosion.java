/*
 * Carries an explosion request from client to server: position, size and a fire flag. toBytes
 * writes the fields and the receiver's no-argument instance refills them in fromBytes. PacketBase
 * then runs handleServerSide on the server thread, which explodes only when the size is at most 1
 * and the sender may change that spot. The client handler does nothing.
 */
package ugp.org.moburnables.proxy.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class PacketExplosion extends PacketBase<PacketExplosion>
{

	protected double X, Y, Z;
	protected float size;
	protected boolean isFlaming;

	public PacketExplosion()
	{

	}

	public PacketExplosion(double x, double y, double z, float size, boolean isFlaming)
	{
		this.X = x;
		this.Y = y;
		this.Z = z;
		this.size = size;
		this.isFlaming = isFlaming;
	}

// @formatter:off
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Reads in the order toBytes writes: three doubles, a float, then a boolean.
		this.X = buf.readDouble();
		this.Y = buf.readDouble();
		this.Z = buf.readDouble();
		this.size = buf.readFloat();
		this.isFlaming = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeDouble(X);
		buf.writeDouble(Y);
		buf.writeDouble(Z);
		buf.writeFloat(size);
		buf.writeBoolean(isFlaming);
	}

	@Override
	public void handleServerSide(PacketExplosion m, EntityPlayer player)
	{
		// No larger than the mod's own explosions, whose size is below 1.
		if (m.size <= 1.0F && MayChange(player, m.X, m.Y, m.Z))
			player.field_70170_p.func_72885_a(null, m.X, m.Y, m.Z, m.size, m.isFlaming, true);
	}

	@Override
	public void handleClientSide(PacketExplosion message, Minecraft client)
	{
	}
}
