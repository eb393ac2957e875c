/*
 * Holds registration hooks for the pre-initialization and initialization events; both bodies are
 * empty, so calling them has no effect.
 */
package ugp.org.moburnables.init;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ItemRegistry
{
	public static void RegisterItems(FMLPreInitializationEvent event)
	{
		
	}
	
	public static void RegisterRecipes(FMLInitializationEvent event)
	{
		
	}
}
