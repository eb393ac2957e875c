/*
 * Checks what a first start leaves in a freshly emptied game folder: the config, README and
 * categories files, the registered blocks, and the burn values set on the mod's fire at post-init.
 * What the start printed is kept in log. The last two tests rewrite files in that same folder and
 * call MoBurnableIO directly to see what is kept.
 */
package ugp.org.moburnables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ugp.org.moburnables.TestGame.block;
import static ugp.org.moburnables.TestGame.read;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;

import ugp.org.moburnables.blocks.BlockHeatDetector;
import ugp.org.moburnables.blocks.BlockMoFire;
import ugp.org.moburnables.blocks.BlockSmokeDetector;
import ugp.org.moburnables.init.MoBurnableIO;
import ugp.org.moburnables.utility.Util;

/** A first start with a fresh game folder. */
public class LoadingTest
{
	/**
	 * Holds the start's printed output; the post-init test searches it for the classifier lines.
	 */
	static String log;

	@BeforeClass
	public static void start() throws Throwable
	{
		// No config files are passed, so every file checked below must have been written by the
		// mod itself.
		log = TestGame.start("loading");
	}

	@Test
	public void testProgramPrintsItsLines() throws Throwable
	{
		String nl = System.lineSeparator();
		assertEquals("0" + nl + "1" + nl, TestGame.output(() -> TestProgram.Main.main(new String[0])));
	}

	@Test
	public void firstStartWritesEveryFileAndRegistersTheBlocks() throws Exception
	{
		String cfg = read("Mo'Burnables.cfg");
		// Splitting on a newline, indentation and "B:" or "I:" gives one piece more than the
		// number of entries, so ten boolean or integer entries are expected.
		assertEquals(10, cfg.split("\n\\s+[BI]:").length - 1);
		assertTrue(cfg.contains("B:useVanillaFire=false") && cfg.contains("I:entityFireDetectionRadius=12"));
		assertTrue(read("README.txt").startsWith("Thank you for downloading Mo'Burnables mod!"));
		assertEquals(Util.DEFAULT_CATEGORIES_LIST, read("FireInfoCategories.json"));

		assertTrue(MoBurnables.fire instanceof BlockMoFire);
		assertSame(MoBurnables.fire, block("fire"));
		// Registered under the name fire, the mod's fire must have the numeric id 51.
		assertEquals(51, Block.func_149682_b(MoBurnables.fire));
		assertTrue(Block.field_149771_c.func_82594_a(new ResourceLocation("moburnables:heat_source_sensor")) instanceof BlockHeatDetector);
		Block smoke = Block.field_149771_c.func_82594_a(new ResourceLocation("moburnables:smoke_sensor"));
		// The smoke sensor's default state must start with power 0.
		assertEquals(0, (int) smoke.func_176223_P().func_177229_b(BlockSmokeDetector.POWER));
	}

	@Test
	public void postInitPutsTheCategoriesAndVanillaInfosOnTheModsFire()
	{
		// Each call gives encouragement, flammability and a block name, and both values are read
		// from MoBurnables.fire.
		assertFire(1, 70, "web");
		assertFire(25, 60, "wheat");
		assertFire(2, 200, "glass");
		assertFire(0, 0, "cocoa");
		assertFire(30, 60, "leaves2");
		// copied from the vanilla fire, which keeps its own infos
		assertFire(5, 20, "planks");
		// The planks value 20 must also remain on the game's own fire.
		assertEquals(20, Blocks.field_150480_ab.func_176532_c(block("planks")));
		assertTrue(log.contains("Classifying FireInfoCategory [1, 70] for"));
		assertTrue(log.contains("AI just finished! It classify []"));
	}

	/**
	 * The block name is the assert message, so a failure says which block was wrong.
	 */
	static void assertFire(int encouragement, int flammability, String name)
	{
		assertEquals(name, encouragement, MoBurnables.fire.func_176534_d(block(name)));
		assertEquals(name, flammability, MoBurnables.fire.func_176532_c(block(name)));
	}

	@Test
	public void anUnchangedConfigFileIsLeftAlone() throws Exception
	{
		File cfg = Paths.get(MoBurnables.CONFIG_PATH, "Mo'Burnables.cfg").toFile();
		// A comment line added to the end must survive the resync, which shows that a config whose
		// values are unchanged is not rewritten.
		Files.write(cfg.toPath(), (read("Mo'Burnables.cfg") + "# kept\n").getBytes("UTF-8"));
		MoBurnableIO.SyncAndLoadConfig(MoBurnables.CONFIG_PATH);
		assertTrue(read("Mo'Burnables.cfg").endsWith("# kept\n"));
	}

	@Test
	public void readmeIsWrittenWhenMissingOrEmptyAndNeverOverwritten() throws Exception
	{
		File readme = Paths.get(MoBurnables.CONFIG_PATH, "README.txt").toFile();
		Files.write(readme.toPath(), "my notes".getBytes("UTF-8"));
		// Text that is not empty is kept as it is.
		MoBurnableIO.InitializeREADMEFile(MoBurnables.CONFIG_PATH);
		assertEquals("my notes", read("README.txt"));
		Files.write(readme.toPath(), new byte[0]);
		// An empty file is treated like a missing one and gets the default text.
		MoBurnableIO.InitializeREADMEFile(MoBurnables.CONFIG_PATH);
		assertTrue(read("README.txt").startsWith("Thank you"));
	}
}
