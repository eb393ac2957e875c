/*
 * Implements Forge's IWorldGenerator, whose generate receives each chunk's coordinates and world;
 * its body leaves the chunk unchanged.
 */
package ugp.org.moburnables.world;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class WorldGen implements IWorldGenerator
{ 
	
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
	{
	}
}
