/*
 * Gives an item stack's fuel burn time from the last fire category holding its block and metadata,
 * or from the defaults if none does.
 */
package ugp.org.moburnables.events;

import net.minecraftforge.fml.common.IFuelHandler;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import ugp.org.moburnables.FireInfoCategory;
import ugp.org.moburnables.MoBurnables;
import ugp.org.moburnables.SpecificBlock;
import ugp.org.moburnables.utility.Util;

public class FuelHandler implements IFuelHandler
{
	@Override
	public int getBurnTime(ItemStack fuel)
	{
		// Items with no block of their own resolve by name with "item." stripped; replaceAll takes
		// a regex, so that dot matches any character.
		FireInfoCategory category = Util.GetLastObject(MoBurnables.GetCategoryThatContains(new SpecificBlock(Block.func_149634_a(fuel.func_77973_b()) == Blocks.field_150350_a ? Util.GetBlockFromNameHandleNull(fuel.func_77977_a().replaceAll("item.", "")) : Block.func_149634_a(fuel.func_77973_b()), fuel.func_77960_j())));
		return category == null ? MoBurnables.getDefaults().getFuelBurnTime() : category.getFuelBurnTime();
	}
}
