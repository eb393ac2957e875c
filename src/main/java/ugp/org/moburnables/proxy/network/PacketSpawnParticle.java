/*
 * Tells a client to show particles at a point, sent as position, count and particle type, with the
 * type carried as the string from its toString. The receiving client spawns them around that point
 * or, for block dust, makes the effect of the block there; the server handler does nothing.
 */
package ugp.org.moburnables.proxy.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;

import ugp.org.moburnables.utility.Util;

public class PacketSpawnParticle extends PacketBase<PacketSpawnParticle>
{

	protected double X, Y, Z;
	protected int amount;
	protected EnumParticleTypes particle;

	public PacketSpawnParticle()
	{

	}

	public PacketSpawnParticle(EnumParticleTypes particle, double x, double y, double z)
	{
		// A single particle unless a count is given.
		this(particle, x, y, z, 1);
	}

	public PacketSpawnParticle(EnumParticleTypes particle, double x, double y, double z, int amount)
	{
		this.X = x;
		this.Y = y;
		this.Z = z;
		this.particle = particle;
		this.amount = amount;
	}

// @formatter:off
	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.X = buf.readDouble();
		this.Y = buf.readDouble();
		this.Z = buf.readDouble();
		this.amount = buf.readInt();
		// Util.GetParticleFrom has to map that string back to the same type, since toBytes sends
		// particle.toString().
		this.particle = Util.GetParticleFrom(ByteBufUtils.readUTF8String(buf));
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeDouble(X);
		buf.writeDouble(Y);
		buf.writeDouble(Z);
		buf.writeInt(amount);
		ByteBufUtils.writeUTF8String(buf, particle.toString());
	}

	@Override
	public void handleServerSide(PacketSpawnParticle message, EntityPlayer player)
	{
	}

	@Override
	public void handleClientSide(PacketSpawnParticle m, Minecraft client)
	{
		EntityPlayerSP player = client.field_71439_g;
		// BlockPos floors each coordinate, so (3.7, 64.2, -1.5) reads the block at (3, 64, -2).
		BlockPos pos = new BlockPos(m.X, m.Y, m.Z);
		// Block dust ignores amount.
		if (m.particle == EnumParticleTypes.BLOCK_DUST)
		{
			client.field_71452_i.func_180533_a(pos, player.field_70170_p.func_180495_p(pos));
		}
		else
		{
			// Each particle lands at a random offset in [0, 1) on every axis from the point, with
			// zero velocity; an amount of 0 or less spawns none.
			for (int x = 0; x < m.amount; x++)
				player.field_70170_p.func_175688_a(m.particle, m.X + player.field_70170_p.field_73012_v.nextDouble(), m.Y + player.field_70170_p.field_73012_v.nextDouble(), m.Z + player.field_70170_p.field_73012_v.nextDouble(), 0D, 0D, 0D);
		}
	}
}
