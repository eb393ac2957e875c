/*
 * Sends each of the three packets through MoBurnables.NETWORK and checks the result in one shared
 * world. No packet takes effect while it is being sent: each check follows world.tick(), so a test
 * must tick before asserting. The entity set at (0, 70, 0) in start is the sender whose reach
 * decides what the server accepts.
 */
package ugp.org.moburnables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ugp.org.moburnables.TestGame.block;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import ugp.org.moburnables.proxy.network.PacketExplosion;
import ugp.org.moburnables.proxy.network.PacketSetBlockTo;
import ugp.org.moburnables.proxy.network.PacketSpawnParticle;

/** The three packets, through MoBurnables.NETWORK as init registered them. */
public class NetworkTest
{
	/**
	 * This world is shared by every test, and explosions pile up in it, so the refusal test counts
	 * from whatever size it finds.
	 */
	static World world;

	@BeforeClass
	public static void start() throws Throwable
	{
		TestGame.start("network");
		world = Minecraft.func_71410_x().field_71439_g.field_70170_p;
		Minecraft.func_71410_x().field_71439_g.func_70107_b(0, 70, 0);
	}

	@Test
	public void particlePacketShowsParticlesOnTheClient()
	{
		world.particles.clear();
		// Three flames are sent for (10, 64, 10), and each must fall inside the unit cube at that
		// corner.
		MoBurnables.NETWORK.sendToAll(new PacketSpawnParticle(EnumParticleTypes.FLAME, 10, 64, 10, 3));
		world.tick();
		assertEquals(3, world.particles.size());
		for (World.Record particle : world.particles)
			assertTrue(particle.what == EnumParticleTypes.FLAME && particle.x >= 10 && particle.x < 11 && particle.y >= 64 && particle.y < 65);

		BlockPos pos = new BlockPos(3, 64, 3);
		world.func_175656_a(pos, block("planks").func_176223_P());
		// Sent without a count, the BLOCK_DUST particle must record the planks at (3, 64, 3), the
		// block that holds (3.5, 64.5, 3.5), in destroyEffects.
		MoBurnables.NETWORK.sendToAll(new PacketSpawnParticle(EnumParticleTypes.BLOCK_DUST, 3.5, 64.5, 3.5));
		world.tick();
		assertSame(block("planks"), Minecraft.func_71410_x().field_71452_i.destroyEffects.get(pos).func_177230_c());
	}

	@Test
	public void setBlockPacketSetsBlockAndMetaOnTheServer()
	{
		BlockPos pos = new BlockPos(1, 70, 1);
		// The block and meta 7 must both be applied, and the meta must be read back from the
		// placed state.
		MoBurnables.NETWORK.sendToServer(new PacketSetBlockTo(pos, MoBurnables.fire, 7));
		// the network thread leaves the world to the main thread, which handles it at its next tick
		assertTrue(world.func_175623_d(pos));
		world.tick();
		assertSame(MoBurnables.fire, world.func_180495_p(pos).func_177230_c());
		assertEquals(7, MoBurnables.fire.func_176201_c(world.func_180495_p(pos)));
	}

	@Test
	public void explosionPacketExplodesOnTheServer()
	{
		MoBurnables.NETWORK.sendToServer(new PacketExplosion(1, 72, 3, 0.5F, true));
		world.tick();
		Explosion explosion = world.explosions.get(world.explosions.size() - 1);
		// Floats and doubles print with .0, so the four values become the text "1.0 72.0 3.0 0.5".
		assertEquals("1.0 72.0 3.0 0.5", explosion.x + " " + explosion.y + " " + explosion.z + " " + explosion.size);
		assertTrue(explosion.causesFire && explosion.damagesTerrain);
	}

	@Test
	public void serverRefusesBlocksAndExplosionsOutOfTheSendersReachAndLargeExplosions()
	{
		int explosions = world.explosions.size();
		// y 2 is about 68 blocks below the sender and size 1000 is too large, so all three packets
		// must be refused: no block and no new explosion.
		MoBurnables.NETWORK.sendToServer(new PacketSetBlockTo(new BlockPos(1, 2, 1), MoBurnables.fire, 0));
		MoBurnables.NETWORK.sendToServer(new PacketExplosion(1, 2, 3, 0.5F, true));
		MoBurnables.NETWORK.sendToServer(new PacketExplosion(1, 72, 3, 1000F, true));
		world.tick();
		assertTrue(world.func_175623_d(new BlockPos(1, 2, 1)));
		assertEquals(explosions, world.explosions.size());
	}
}
