package ugp.org.moburnables;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraftforge.fml.common.Loader;

/**
 * Starts the mod the way a game start does: through the stand-in loader, in a game folder of the
 * test's own under target/test-games. Each test class runs in a JVM of its own (see pom.xml).
 */
public final class TestGame
{
	public interface Action { void run() throws Throwable; }

	/** Writes the given config files first (file name, text, ...) and gives what the start logged. */
	public static String start(String name, String... configFiles) throws Throwable
	{
		Path game = Paths.get("target", "test-games", name), config = game.resolve("config/moburnables");
		if (Files.exists(game))
			try (Stream<Path> paths = Files.walk(game)) { paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
		for (int i = 0; i < configFiles.length; i += 2)
		{
			Files.createDirectories(config);
			Files.write(config.resolve(configFiles[i]), configFiles[i + 1].getBytes(StandardCharsets.UTF_8));
		}
		System.setProperty(Loader.GAME_DIR_PROPERTY, game.toString());
		return output(() -> Loader.main(new String[] {"ugp.org.moburnables.MoBurnables"}));
	}

	/** Runs the action and gives what it printed. */
	public static String output(Action action) throws Throwable
	{
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try { action.run(); }
		finally { System.setOut(console); }
		console.print(out.toString("UTF-8"));
		return out.toString("UTF-8");
	}

	public static Block block(String name) { return Block.func_149684_b(name); }

	public static String read(String configFile) throws Exception
	{
		return new String(Files.readAllBytes(Paths.get(MoBurnables.CONFIG_PATH, configFile)), StandardCharsets.UTF_8);
	}
}
