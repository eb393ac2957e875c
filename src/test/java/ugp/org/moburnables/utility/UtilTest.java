/*
 * Checks three Util helpers on small fresh worlds: particle lookup by name, the search for
 * entities within a radius of a point, and the connection test between a point and target blocks.
 * The last test shows that a splitter block between the two breaks the connection.
 */
package ugp.org.moburnables.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The world searches and the particle lookup that the mod's blocks, entities and packets rest on. */
public class UtilTest
{
	static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

	@Test
	public void particleNamesAndUnknownParticles()
	{
		assertSame(EnumParticleTypes.FLAME, Util.GetParticleFrom("flame"));
		assertSame(EnumParticleTypes.SMOKE_LARGE, Util.GetParticleFrom("SMOKE_LARGE"));
		// Names match in either case, and an unknown name gives null rather than an exception.
		assertNull(Util.GetParticleFrom("nosuch"));
	}

	@Test
	public void nearEntitiesAreFoundWithinTheRadius()
	{
		World world = new World();
		EntityVillager near = new EntityVillager(world), far = new EntityVillager(world);
		// near is about 4.3 blocks from ORIGIN (the square root of 18.5) and far is 9.5 blocks
		// away, so only near is within 5.
		near.func_70107_b(3.5, 64, -2.5);
		far.func_70107_b(9.5, 64, 0.5);
		world.func_72838_d(near);
		world.func_72838_d(far);
		assertEquals(1, Util.GetNearEntitys(world, ORIGIN, 5, Entity.class).size());
		assertSame(near, Util.GetNearEntitys(world, ORIGIN, 5, Entity.class).get(0));
	}

	@Test
	public void aSplitterOnTheWayCutsTheConnection()
	{
		World world = new World();
		Block target = Blocks.field_192444_dS;
		world.func_175656_a(ORIGIN.func_177982_a(4, 0, 0), target.func_176223_P());
		// With nothing on the four blocks between them, the target counts as connected; the last
		// argument names the splitter block.
		assertTrue(Util.IsBlockConnectedWith(world, ORIGIN, 4, new Object[] {target}, Blocks.field_150480_ab));
		world.func_175656_a(ORIGIN.func_177982_a(1, 0, 0), Blocks.field_150480_ab.func_176223_P());
		// One splitter block east of ORIGIN, on the way to the target, must cut the connection.
		assertFalse(Util.IsBlockConnectedWith(world, ORIGIN, 4, new Object[] {target}, Blocks.field_150480_ab));
	}
}
