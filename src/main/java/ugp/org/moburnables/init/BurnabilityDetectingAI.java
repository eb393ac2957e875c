/*
 * Walks every registered block and gives each unhandled one a FireInfoCategory. Its number pair is
 * chosen from the block's material, its class and its lowercased unlocalized name, and the
 * category is then registered with MoBurnables. Blocks already listed as adepts are skipped, as
 * are blocks the BlockFire already rates above zero, names containing "fireproof", and one
 * material. Categories without replacements or burnable sides receive the MoBurnables defaults.
 * Classified class names build up in the static list, which is not cleared here, so repeated calls
 * log earlier entries again.
 */
package ugp.org.moburnables.init;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.BlockStem;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;

import ugp.org.moburnables.FireInfoCategory;
import ugp.org.moburnables.MoBurnables;
import ugp.org.moburnables.SpecificBlock;
import ugp.org.moburnables.utility.LogUtil;

public class BurnabilityDetectingAI 
{
	static List<String> blocks = new ArrayList<>();
	
	public static void LetAItoDecide()
	{
		// Uses Blocks.field_150480_ab, the same fire block the extinguishing tasks search for.
		LetAItoDecide(Blocks.field_150480_ab);
	}
	
	public static void LetAItoDecide(final BlockFire fire)
	{
		Block.field_149771_c.forEach(new Consumer<Block>() {

			@Override
			public void accept(Block b) 
			{
				String blockUnlocName = b.func_149739_a().toLowerCase();
				FireInfoCategory fg = null;
				
				for(FireInfoCategory group : MoBurnables.GetFireInfoCategories())
				{
					// Returning from accept skips only this block; iteration goes on with the next
					// one.
					if(group.GetAdepts().contains(new SpecificBlock(b))) return;
				}

				if(fire.func_176532_c(b) > 0 || blockUnlocName.contains("fireproof") || b.func_176223_P().func_185904_a() == Material.field_151579_a)
					return;
				
				if(b.func_176223_P().func_185904_a() == Material.field_151575_d)
				{
					// Names containing "wood" and ending in "d", such as "tile.wood", get (5, 5);
					// slabs and stairs get (5, 22), and other blocks of this material get (5, 20).
					if(blockUnlocName.contains("wood") && blockUnlocName.substring(blockUnlocName.length() - 1).equals("d"))
						fg = new FireInfoCategory(5, 5, b);
					else if(b instanceof BlockSlab || b instanceof BlockStairs)
						fg = new FireInfoCategory(5, 22, b);
					else fg = new FireInfoCategory(5, 20, b);
				}
				else if(b.func_176223_P().func_185904_a() == Material.field_151582_l)
					fg = new FireInfoCategory(15, 100, b);
				else if(b.func_176223_P().func_185904_a() == Material.field_151584_j)
				{
					fg = new FireInfoCategory(30, 60, b);
					fg.setFallChance(0);
				}
				else if(b.func_176223_P().func_185904_a() == Material.field_151585_k)
				{
					// Crops and stems are tested before saplings; any other block of this material
					// falls through to (60, 100).
					if(b instanceof BlockCrops || b instanceof BlockStem) 
						fg = new FireInfoCategory(10, 30, b);
					else if(b instanceof BlockSapling) fg = new FireInfoCategory(5, 22, b);
					else fg = new FireInfoCategory(60, 100, b);			
				}
				else if(b.func_176223_P().func_185904_a() == Material.field_151593_r)
					fg = new FireInfoCategory(60, 20, b);
				else if(b.func_176223_P().func_185904_a() == Material.field_151580_n)
				{
					if(b instanceof BlockBed) fg = new FireInfoCategory(10, 30, b);
					else fg = new FireInfoCategory(30, 60, b);
				}
				else if(b.func_176223_P().func_185904_a() == Material.field_151569_G)
					fg = new FireInfoCategory(1, 70, b);
				else if(b.func_176223_P().func_185904_a() == Material.field_151592_s && blockUnlocName.contains("glass"))
					fg = new FireInfoCategory(2, 1000, new SpecificBlock(Blocks.field_150350_a), null, "dig.glass", new String[] {"blockbreak"}, 0, 0, new SpecificBlock(b));

				if(fg != null)
				{
					// Defaults are copied only into empty lists, so entries a category set itself
					// are kept.
					if(fg.GetReplacements().isEmpty()) fg.GetReplacements().addAll(MoBurnables.getDefaults().GetReplacements());
					if(fg.GetBurnableSides().isEmpty()) fg.GetBurnableSides().addAll(MoBurnables.getDefaults().GetBurnableSides());

					MoBurnables.AddFireInfoCategory(fg);
					// Records the class's simple name, so blocks that share a class show up as
					// repeated log entries.
					blocks.add(b.getClass().getSimpleName());
				}
			}});
		
		LogUtil.Info("AI just finished! It classify " + blocks);
	}

}
