/*
 * Starts the mod as a dedicated server after the config, README and categories file were edited by
 * hand, then checks how each was read. The config turns off the burnability AI and the mod's fire
 * and sets values that must be clamped. The JSON mixes key casing, a comment, block lists, @
 * names, a defaults object and broken entries. Results are checked through category(), the fire in
 * use, the file text and the start log, and the last test also runs the AI directly on a new fire.
 */
package ugp.org.moburnables.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ugp.org.moburnables.TestGame.block;
import static ugp.org.moburnables.TestGame.read;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import ugp.org.moburnables.FireInfoCategory;
import ugp.org.moburnables.MoBurnables;
import ugp.org.moburnables.SpecificBlock;
import ugp.org.moburnables.TestGame;
import ugp.org.moburnables.proxy.CommonProxy;

/** A dedicated server's start after the user edited the config, the categories file and the README. */
public class EditedFilesTest
{
	/**
	 * Holds what the start printed; the tests search it for error messages and for the AI's finish
	 * line.
	 */
	static String log;

	@BeforeClass
	public static void start() throws Throwable
	{
		// The side is set before the start, so the proxy check sees a dedicated server.
		System.setProperty(Loader.SIDE_PROPERTY, "SERVER");
		// The values to check are burnBlockInWater 7, which must be clamped, radius 0, and user
		// text in the README that must be kept.
		log = TestGame.start("edited",
			"Mo'Burnables.cfg", "\"moburnables main\" {\n B:enableBurnabilityDetectioningAi=false\n B:useVanillaFire=true\n}\n"
				+ "moburnables {\n I:entityFireDetectionRadius=0\n I:burnBlockInWater=7\n}\n",
			"README.txt", "my notes",
			"FireInfoCategories.json", "[ /* a comment */\n"
				+ "{\"BlockID\": \"dirt\", \"FIREINFO\": {\"encouragement\": 7, \"flammability\": 9}},\n"
				+ "{\"blockID\": \"ladder::2\", \"fireInfo\": {\"e\": 4}},\n"
				+ "{\"blockID\": \"@defaults\", \"fireInfo\": 3, \"fuelCycles\": 50, \"burnSound\": \"mob.cow.say\"},\n"
				+ "{\"blockID\": [\"stone\", \"mycelium\", \"nosuch\"], \"burnableSides\": [\"up\", 0], \"replacementID\": [\"air\", \"nosuch\"],"
				+ " \"burnParticles\": \"portal\", \"fallChance\": \"often\"},\n"
				+ "{\"fireInfo\": 9},\n"
				+ "{\"blockID\": \"@sponge\", \"fireInfo\": \"lots\", \"burnableSides\": \"sideways\"},\n"
				+ "{\"blockID\": \"dirt\", \"fireInfo\": -1}\n]");
	}

	static FireInfoCategory category(Block block, int meta)
	{
		// A block may be in several categories, so the last one found is returned, or null when
		// there is none.
		List<FireInfoCategory> found = MoBurnables.GetCategoryThatContains(new SpecificBlock(block, meta));
		return found.isEmpty() ? null : found.get(found.size() - 1);
	}

	@Test
	public void aDedicatedServerGetsTheCommonProxy()
	{
		assertSame(CommonProxy.class, MoBurnables.proxy.getClass());
	}

	@Test
	public void changedConfigEntriesAreReadBackAndClamped() throws Exception
	{
		assertFalse(MoBurnableIO.enableBurnabilityDetectingAi);
		assertEquals(0, MoBurnableIO.entityFireDetectionRadius);
		// The 7 in the file is used as 2, yet the file keeps 7 and gains missing entries such as
		// placeSmokingBlocks with 15.
		assertEquals(2, MoBurnableIO.burnBlockInWater);
		assertTrue(read("Mo'Burnables.cfg").contains("I:burnBlockInWater=7"));
		assertTrue(read("Mo'Burnables.cfg").contains("I:placeSmokingBlocks=15"));
		assertEquals("my notes", read("README.txt"));

		// With useVanillaFire=true the mod's fire is not registered, so MoBurnables.fire is the
		// block the game itself registered as fire.
		assertSame(Blocks.field_150480_ab, MoBurnables.fire);
		assertSame(Blocks.field_150480_ab, block("fire"));
		// With the AI off, its finish line never prints, and a block that no object names,
		// crafting_table, has no category.
		assertFalse(log.contains("AI just finished"));
		assertNull(category(block("crafting_table"), 0));

		World world = new World();
		world.func_72838_d(new EntityVillager(world));
		// With radius 0, the villager's list is empty, where InWorldTest expects one entry.
		assertTrue(((EntityVillager) world.field_72996_f.get(0)).field_70714_bg.field_75782_a.isEmpty());
	}

	@Test
	public void eachObjectOfTheCategoriesFileIsRead()
	{
		// dirt moved to the last object that names it, and -1/-1 makes it a fire source
		assertEquals(1, MoBurnables.GetCategoryThatContains(new SpecificBlock(block("dirt"), 0)).size());
		// -1 for both values makes dirt a fire source, which IsFireSource confirms for a placed
		// dirt block.
		assertEquals(-1, category(block("dirt"), 0).flammability);
		assertEquals(-1, MoBurnables.fire.func_176534_d(block("dirt")));
		World world = new World();
		world.func_175656_a(new BlockPos(0, 0, 0), block("dirt").func_176223_P());
		assertTrue(MoBurnables.IsFireSource(world, new BlockPos(0, 0, 0)));

		// "ladder::2" names meta 2 only, so meta 1 gets no category. The "e" key gives
		// encouragement 4, flammability falls to 0 after the logged missing-flammability error,
		// and no fuelCycles gives -1.
		FireInfoCategory ladder = category(block("ladder"), 2);
		assertEquals(4, ladder.encouragement);
		assertEquals(0, ladder.flammability);
		assertNull(category(block("ladder"), 1));
		assertEquals(-1, ladder.getFuelBurnTime());

		// One category covers the whole list: stone and mycelium share it, and "nosuch" is logged
		// as not existing.
		FireInfoCategory stone = category(block("stone"), 0);
		assertSame(stone, category(block("mycelium"), 0));
		// The @defaults values (fireInfo 3, fuelCycles 50, burnSound) carry into this object.
		// Sides "up" and 0 give UP and DOWN, only air survives as a replacement, and "often" is
		// rejected, so fallChance stays 5.
		assertEquals(3, stone.flammability);
		assertEquals(Arrays.asList(EnumFacing.UP, EnumFacing.DOWN), stone.GetBurnableSides());
		assertEquals(1, stone.GetReplacements().size());
		assertSame(Blocks.field_150350_a, stone.GetReplacements().get(0).block);
		assertEquals("portal", stone.getBurnParticlesName()[0]);
		assertEquals("mob.cow.say", stone.getBurnSoundName());
		assertEquals(5, stone.getFallChance());
		assertEquals(50, stone.getFuelBurnTime());

		// "lots" is rejected, so the default 3 stays; the bad sides value leaves all six sides.
		FireInfoCategory sponge = category(block("sponge"), 0);
		assertEquals(3, sponge.encouragement);
		assertEquals(6, sponge.GetBurnableSides().size());

		// Key names appear in lower case in these messages, as in "fallchance".
		for (String error : new String[] {"does not have \"flammability\"", "\"nosuch\" does not exist", "\"fallchance\" variable cant be often",
				"does not have \"blockid\" variable", "\"fireinfo\" variable cant be lots", "\"burnablesides\" variable cant be sideways"})
			assertTrue(error, log.contains(error));
	}

	@Test
	public void materialNamesPickTheirBlocks()
	{
		FireInfoCategory all = new FireInfoCategory(0, 0), glass = new FireInfoCategory(0, 0), none = new FireInfoCategory(0, 0);
		// "@a" takes every block in the registry, "@glass" takes four, and an unknown name takes
		// none.
		MoBurnableIO.AddBlocksFrom("@a", all);
		MoBurnableIO.AddBlocksFrom("@glass", glass);
		MoBurnableIO.AddBlocksFrom("@nosuch", none);
		int registered = 0;
		for (Block b : Block.field_149771_c) registered++;
		assertEquals(registered, all.GetAdepts().size());
		assertEquals(4, glass.GetAdepts().size());
		assertTrue(none.GetAdepts().isEmpty());
	}

	@Test
	public void brokenJsonIsLoggedNotThrown() throws Throwable
	{
		// A separate folder holds a file cut off in the middle of an object, so the game's own
		// categories file is not touched.
		String dir = "target/test-games/edited/broken";
		Files.createDirectories(Paths.get(dir));
		Files.write(Paths.get(dir, "FireInfoCategories.json"), "[{\"blockID\": ".getBytes("UTF-8"));
		int before = MoBurnables.GetFireInfoCategories().size();
		assertTrue(TestGame.output(() -> MoBurnableIO.InitializeCategoriesFile(dir)).contains("Error occurred while initializing JSON file"));
		// A read that fails must add no categories.
		assertEquals(before, MoBurnables.GetFireInfoCategories().size());
	}

	@Test
	public void burnabilityAiSortsEveryOtherBlockByMaterialAndClass()
	{
		// Run on a new BlockFire, the AI gives categories to blocks. Each row is a block name with
		// its expected encouragement and flammability.
		BurnabilityDetectingAI.LetAItoDecide(new BlockFire());
		String[][] expected = {{"planks", "5", "5"}, {"wooden_slab", "5", "22"}, {"oak_stairs", "5", "5"}, {"crafting_table", "5", "20"},
				{"tallgrass", "15", "100"}, {"leaves", "30", "60"}, {"sapling", "5", "22"}, {"wheat", "10", "30"}, {"pumpkin_stem", "10", "30"},
				{"reeds", "60", "100"}, {"carpet", "60", "20"}, {"bed", "10", "30"}, {"wool", "30", "60"}, {"web", "1", "70"}, {"glass", "2", "1000"},
				{"stone", "3", "3"}, {"dirt", "-1", "-1"}};
		for (String[] e : expected)
		{
			FireInfoCategory found = category(block(e[0]), 0);
			assertEquals(e[0], e[1] + "/" + e[2], found.encouragement + "/" + found.flammability);
		}
		assertEquals(0, category(block("leaves"), 0).getFallChance());
		assertSame(Blocks.field_150350_a, category(block("glass"), 0).GetReplacements().get(0).block);
		// tnt and air must get no category from the AI.
		assertNull(category(block("tnt"), 0));
		assertNull(category(Blocks.field_150350_a, 0));
	}
}
