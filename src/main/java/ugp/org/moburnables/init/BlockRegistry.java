package ugp.org.moburnables.init;

import net.minecraft.block.Block;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import ugp.org.moburnables.MoBurnables;
import ugp.org.moburnables.blocks.BlockHeatDetector;
import ugp.org.moburnables.blocks.BlockMoFire;
import ugp.org.moburnables.blocks.BlockSmokeDetector;
import ugp.org.moburnables.utility.Util;

/**
 * Creates the mod's blocks and puts each into the block registry under its registry name.
 */
public class BlockRegistry
{
	public static void Register(FMLPreInitializationEvent event)
	{
		Register(new BlockHeatDetector());
		Register(new BlockSmokeDetector());
		// Registered as "minecraft:fire", the mod's fire takes the place of the vanilla one.
		if(!MoBurnableIO.useVanillaFire)
			Register(MoBurnables.fire = new BlockMoFire());
	}

	static void Register(Block block)
	{
		Util.RegisterElement(Block.field_149771_c, block.getRegistryName(), block);
	}
}
