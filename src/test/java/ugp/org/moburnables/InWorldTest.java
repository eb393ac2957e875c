/*
 * Runs the mod inside a started game and checks what it does in a world. Each test builds a fresh
 * World, places blocks, adds entities through spawn and advances time with tick. It then checks
 * blocks, entities, recorded sounds and particles, or event results. The game starts once for the
 * class, so every test shares the registries, the MoBurnableIO values and the event-bus listeners.
 * That is why the snowball test puts entityFireDetectionRadius back in a finally block.
 */
package ugp.org.moburnables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ugp.org.moburnables.TestGame.block;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import ugp.org.moburnables.blocks.BlockHeatDetector;
import ugp.org.moburnables.entitys.EntityFallingBurningBlock;
import ugp.org.moburnables.events.BlockBurnEvent;
import ugp.org.moburnables.events.FuelHandler;
import ugp.org.moburnables.init.MoBurnableIO;

/** The mod loaded with its defaults, then a world that does what Minecraft does. */
public class InWorldTest
{
	/**
	 * Tests place blocks at offsets from this point, and y = 64 leaves room for negative offsets
	 * such as the fire at (1, -1, 0).
	 */
	static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

	@BeforeClass
	public static void start() throws Throwable
	{
		// The folder is named in-world and no config files are written first, so the mod loads
		// with its defaults.
		TestGame.start("in-world");
	}

	static void tick(World world, int ticks)
	{
		// Tests count ticks exactly; the snowball test needs 29 ticks and then 31 more.
		for (int i = 0; i < ticks; i++) world.tick();
	}

	static <T extends Entity> T spawn(World world, T entity, double x, double y, double z)
	{
		// The entity is positioned before it is added, so the world sees it at its final
		// coordinates; it is returned with its own type so tests can keep it.
		entity.func_70107_b(x, y, z);
		world.func_72838_d(entity);
		return entity;
	}

	@Test
	public void furnaceFuelComesFromTheCategories()
	{
		ItemStack ladder = new ItemStack(block("ladder"), 1, 0), wheat = new ItemStack(new Item().func_77655_b("wheat"), 1, 0), stone = new ItemStack(block("stone"), 1, 0);
		// This first post uses only the listeners registered at start; 200 with ALLOW means the
		// ladder is fuel through its category.
		FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(ladder);
		MinecraftForge.EVENT_BUS.post(event);
		assertEquals(200, event.getBurnTime());
		assertEquals(Event.Result.ALLOW, event.getResult());
		FuelHandler fuelHandler = new FuelHandler();
		// Each row is a stack and its expected burn time. Stone's -1 is the event's value when no
		// listener sets one, and FuelHandler.getBurnTime must give the same -1.
		for (Object[] fuel : new Object[][] {{ladder, 200}, {wheat, 200}, {stone, -1}})
		{
			event = new FurnaceFuelBurnTimeEvent((ItemStack) fuel[0]);
			MinecraftForge.EVENT_BUS.post(event);
			assertEquals(fuel[1], event.getBurnTime());
			assertEquals(fuel[1], fuelHandler.getBurnTime((ItemStack) fuel[0]));
		}
		// The registry's fuel value for wheat must agree with the 200 above.
		assertEquals(200, GameRegistry.getFuelValue(wheat));
	}

	@Test
	public void villagerPutsOutBurningFireAtEyeLevel()
	{
		World world = new World();
		// This spot is one block east and one above the villager's feet at y 64, the eye level
		// named in the test.
		BlockPos fire = ORIGIN.func_177982_a(1, 1, 0);
		// Meta 3 makes a burning fire; the next test shows that meta 0, a new fire, is left alone.
		world.func_175656_a(fire, Blocks.field_150480_ab.func_176203_a(3));
		EntityVillager villager = spawn(world, new EntityVillager(world), 0.5, 64, 0.5);
		// The list holds exactly one entry. EditedFilesTest finds it empty when
		// entityFireDetectionRadius is 0.
		assertEquals(1, villager.field_70714_bg.field_75782_a.size());
		// One tick is enough for the fire spot to change and for the first recorded sound to
		// appear.
		tick(world, 1);
		assertTrue(world.func_175623_d(fire));
		assertSame(SoundEvents.field_187646_bt, world.sounds.get(0).what);
	}

	@Test
	public void villagerLeavesFireBelowItsEyesNewFireAndFireWithoutFireTick()
	{
		// There are three cases. Case 0 is a burning fire one below y 64, case 1 a new fire at eye
		// level, and case 2 a burning fire at eye level with doFireTick off.
		BlockPos[] fires = {ORIGIN.func_177982_a(1, -1, 0), ORIGIN.func_177982_a(1, 1, 0), ORIGIN.func_177982_a(1, 1, 0)};
		int[] ages = {3, 0, 3};
		for (int i = 0; i < fires.length; i++)
		{
			World world = new World();
			// The rule is "true" for cases 0 and 1 and "false" for case 2, so only the last case
			// tests the game rule.
			world.func_82736_K().func_82764_b("doFireTick", String.valueOf(i < 2));
			world.func_175656_a(fires[i], Blocks.field_150480_ab.func_176203_a(ages[i]));
			spawn(world, new EntityVillager(world), 0.5, 64, 0.5);
			tick(world, 40);
			// Each fire must still stand after 40 ticks, and no sound may be made; the case index
			// in the message names the case that failed.
			assertFalse("case " + i, world.func_175623_d(fires[i]));
			assertTrue(world.sounds.isEmpty());
		}
	}

	@Test
	public void snowGolemThrowsASnowballAtFireEvery30Ticks()
	{
		World world = new World();
		// The fire is six blocks east on the golem's level, inside the default radius of 12.
		world.func_175656_a(ORIGIN.func_177982_a(6, 0, 0), Blocks.field_150480_ab.func_176223_P());
		EntityCreature golem = spawn(world, new EntitySnowman(world), 0.5, 64, 0.5);
		tick(world, 29);
		// After 29 ticks only the golem exists; after 60 in all there are three entities, the
		// golem and two snowballs, one per 30 ticks.
		assertEquals(1, world.field_72996_f.size());
		tick(world, 31);
		assertEquals(3, world.field_72996_f.size());
		EntitySnowball snowball = (EntitySnowball) world.field_72996_f.get(1);
		// The snowball starts 0.1 below the golem's eye height and flies mostly along +x toward
		// the fire, with little z drift.
		assertEquals(64 + golem.func_70047_e() - 0.1, snowball.field_70163_u, 1e-5);
		assertTrue(snowball.field_70159_w > 1 && Math.abs(snowball.field_70179_y) < 0.5);

		// With radius 5, the fire at offset (7, 0, 3) is about 7.6 blocks away (the square root of
		// 58), so no snowball appears in 60 ticks.
		MoBurnableIO.entityFireDetectionRadius = 5;
		try
		{
			world = new World();
			world.func_175656_a(ORIGIN.func_177982_a(7, 0, 3), Blocks.field_150480_ab.func_176223_P());
			spawn(world, new EntitySnowman(world), 0.5, 64, 0.5);
			tick(world, 60);
			assertEquals(1, world.field_72996_f.size());
		}
		finally
		{
			// 12 is the default written to the config (LoadingTest checks it), restored so later
			// tests in this JVM see it.
			MoBurnableIO.entityFireDetectionRadius = 12;
		}
	}

	@Test
	public void heatDetectorPowerFallsWithTheDistanceToFire()
	{
		// Each row is the fire's x, y, z offset from the detector and the expected power. The
		// power is 15 up to (1, 0, 1) at about 1.4, 10 at (2, 0, 2) at about 2.8, 5 at (2, 1, 3)
		// at about 3.7, and 0 from (3, 3, 3) at about 5.2 outward.
		int[][] cases = {{1, 0, 0, 15}, {0, 1, 0, 15}, {1, 0, 1, 15}, {2, 0, 2, 10}, {2, 1, 3, 5}, {3, 3, 3, 0}, {9, 9, 9, 0}};
		for (int[] c : cases)
		{
			World world = new World();
			Block detector = block("moburnables:heat_source_sensor");
			world.func_175656_a(ORIGIN.func_177982_a(c[0], c[1], c[2]), MoBurnables.fire.func_176223_P());
			world.func_175656_a(ORIGIN, detector.func_176223_P());
			tick(world, 5);
			// The power must be the same from all six sides and equal the POWER property stored in
			// the detector's state.
			for (EnumFacing side : EnumFacing.values())
				assertEquals(c[0] + "," + c[1] + "," + c[2], c[3], detector.func_180656_a(world.func_180495_p(ORIGIN), world, ORIGIN, side));
			assertEquals(c[3], (int) world.func_180495_p(ORIGIN).func_177229_b(BlockHeatDetector.POWER));
		}
	}

	@Test
	public void fallingBurningBlockLandsAndPlacesItsBlock()
	{
		World world = new World();
		// The particle list of this world is cleared first because the landing effects are checked
		// there, after its own tick.
		Minecraft.func_71410_x().field_71439_g.field_70170_p.particles.clear();
		world.func_175656_a(ORIGIN, block("stone").func_176223_P());
		BlockPos from = ORIGIN.func_177982_a(0, 4, 0);
		world.func_175656_a(from, block("planks").func_176223_P());
		// When built from a position, the entity takes its block from that spot, and the spot must
		// be empty afterwards.
		world.func_72838_d(new EntityFallingBurningBlock(world, from));
		// After a four-block fall onto the stone, no entity may remain, and planks must stand one
		// block above the stone.
		tick(world, 100);
		assertTrue(world.field_72996_f.isEmpty());
		assertTrue(world.func_175623_d(from));
		assertSame(block("planks"), world.func_180495_p(ORIGIN.func_177982_a(0, 1, 0)).func_177230_c());
		World client = Minecraft.func_71410_x().field_71439_g.field_70170_p;
		client.tick();
		assertTrue(client.particles.stream().anyMatch(p -> p.what == EnumParticleTypes.SMOKE_LARGE));
		assertTrue(client.particles.stream().anyMatch(p -> p.what == EnumParticleTypes.FLAME));

		// one that a saved world loads: made with the world alone, then given what was saved
		world = new World();
		world.func_175656_a(ORIGIN, block("stone").func_176223_P());
		world.func_175656_a(from, block("planks").func_176223_P());
		NBTTagCompound saved = new NBTTagCompound();
		saved.func_74778_a("Block", "minecraft:planks");
		// When built from the world alone, the entity gets its block only from the saved compound.
		// Spawned at y 68, it must still come to rest on top of the stone.
		EntityFallingBurningBlock loaded = new EntityFallingBurningBlock(world);
		loaded.func_70020_e(saved);
		spawn(world, loaded, 0, 68, 0);
		tick(world, 100);
		assertTrue(world.field_72996_f.isEmpty());
		assertSame(block("planks"), world.func_180495_p(ORIGIN.func_177982_a(0, 1, 0)).func_177230_c());
	}

	@Test
	public void fallingBurningBlockWithNothingBelowDropsAsItem()
	{
		World world = new World();
		// No block lies below y 5, so the test expects the falling block to end as an item, not a
		// placed block.
		BlockPos from = new BlockPos(0, 5, 0);
		world.func_175656_a(from, block("planks").func_176223_P());
		world.func_72838_d(new EntityFallingBurningBlock(world, from));
		tick(world, 100);
		// After 100 ticks one entity remains; it is read after one more tick and must be an item
		// whose block is planks.
		assertEquals(1, world.field_72996_f.size());
		tick(world, 1);
		EntityItem item = (EntityItem) world.field_72996_f.get(0);
		assertSame(block("planks"), Block.func_149634_a(item.func_92059_d().func_77973_b()));
	}

	@Test
	public void cancelledBurnEventWritesTheBlockBack()
	{
		World world = new World();
		MinecraftForge.EVENT_BUS.register(new Object()
		{
			@SubscribeEvent
			public void keep(BlockBurnEvent ev) { ev.setCanceled(true); }
		});
		// post returns true when a listener cancelled the event. The new world held nothing at
		// ORIGIN, so the planks there must have been written back by the cancelled burn.
		assertTrue(MinecraftForge.EVENT_BUS.post(new BlockBurnEvent(world, ORIGIN, new SpecificBlock(block("planks")))));
		assertSame(block("planks"), world.func_180495_p(ORIGIN).func_177230_c());
	}

	@Test
	public void blockPlacedByAnEntityPrintsTheNearestFireOrLava() throws Throwable
	{
		World world = new World();
		// The lava two blocks east is the only fire or lava, so the printed line must be that
		// position.
		world.func_175656_a(ORIGIN.func_177982_a(2, 0, 0), block("lava").func_176223_P());
		String out = TestGame.output(() -> MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(world, ORIGIN, block("stone").func_176223_P())));
		// TestGame.output captures what was printed, and trim drops the line end before comparing.
		assertEquals("BlockPos{x=2, y=64, z=0}", out.trim());
	}
}
