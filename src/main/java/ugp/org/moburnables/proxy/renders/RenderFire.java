/*
 * Draws fire blocks as textured quads through the shared tessellator, under a render id taken from
 * RenderingRegistry when the handler is built; nothing is drawn in the inventory. If the block
 * below fails World.func_147466_a and cannot catch fire on its top face, flames lean against each
 * neighbour that can catch fire on the facing side and hang under such a block overhead. Otherwise
 * crossed flames are fitted to the bounds of the block below. The fire block's two icon layers
 * alternate by position parity or per quad, and metadata above 2 gives taller, untinted flames.
 */
package ugp.org.moburnables.proxy.renders;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class RenderFire implements ISimpleBlockRenderingHandler
{
	/**
	 * Set once per instance, so getRenderId always returns this value, while a second instance
	 * would draw a new id.
	 */
	protected final int id = RenderingRegistry.getNextAvailableRenderId();

	@Override
	public int getRenderId()
	{
		return id;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId)
	{
		return false;
	}

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
	{
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int X, int Y, int Z, Block block, int modelId, RenderBlocks renderer)
	{
		// The cast throws ClassCastException for any block that is not a BlockFire.
		BlockFire blockFire = (BlockFire)block;
		Tessellator tessellator = Tessellator.field_78398_a;
		IIcon firstLayer = blockFire.func_149840_c(0);
		IIcon secondLayer = blockFire.func_149840_c(1);
		IIcon icon = firstLayer;
		int meta = world.func_72805_g(X, Y, Z);
		// Red stays 1.0, and green and blue are 0.8 for metadata 0 to 2 and 1.0 above that, so
		// metadata 2 draws tinted red and 3 draws untinted.
		tessellator.func_78386_a(1.0F, meta > 2 ? 1.0F : 0.8F, meta > 2 ? 1.0F : 0.8F);
		tessellator.func_78380_c(blockFire.func_149677_c(world, X, Y, Z));
		// These four UV bounds are overwritten in place further down, so each vertex takes
		// whichever layer was loaded last.
		double minu = icon.func_94209_e();
		double minv = icon.func_94206_g();
		double maxu = icon.func_94212_f();
		double maxv = icon.func_94210_h();
		// Flame height is 1.4 blocks for metadata above 2, otherwise 0.8.
		double fireHeight = meta > 2 ? 1.4D : 0.8D;

		// If either test on the block below holds, the else branch stands the flames on that block
		// instead.
		if(!World.func_147466_a(world, X, Y - 1, Z) && !blockFire.canCatchFire(world, X, Y - 1, Z, ForgeDirection.UP))
		{
			// d3 is how far a flame top leans into the fire's cell, about 0.2; d4 lifts each side
			// quad a sixteenth of a block.
			double d3 = 0.20000000298023224D;
			double d4 = 0.0625D;

			// Since + binds tighter than &, this tests whether X+Y+Z is odd; (1, 64, 0) sums to
			// 65, so the side quads take the second layer.
			if ((X + Y + Z & 1) == 1)
			{
				minu = secondLayer.func_94209_e();
				minv = secondLayer.func_94206_g();
				maxu = secondLayer.func_94212_f();
				maxv = secondLayer.func_94210_h();
			}
			// Halved coordinates decide whether u is mirrored; (2, 64, 0) gives 1+32+0 = 33, which
			// is odd, so minu and maxu swap.
			if ((X / 2 + Y / 2 + Z / 2 & 1) == 1)
			{
				double minuMaxu = maxu;
				maxu = minu;
				minu = minuMaxu;
			}
			// The base sits at X minus d5 and the top leans d3 inward; a neighbour bound of 1
			// makes d5 zero, putting the base on the shared face. The last four vertices repeat
			// the quad in reverse order, so its face has both windings.
			if(blockFire.canCatchFire(world, X - 1, Y, Z, ForgeDirection.EAST))
			{
				Block block1 = world.func_147439_a(X - 1, Y, Z);
				double d5 = 1 - block1.func_149753_y();
				tessellator.func_78374_a(X + d3 - d5, Y + fireHeight + d4, Z + 1, maxu, minv);
				tessellator.func_78374_a(X + 0 - d5, Y + 0 + d4, Z + 1, maxu, maxv);
				tessellator.func_78374_a(X + 0 - d5, Y + 0 + d4, Z + 0, minu, maxv);
				tessellator.func_78374_a(X + d3 - d5, Y + fireHeight + d4, Z + 0, minu, minv);
				tessellator.func_78374_a(X + d3 - d5, Y + fireHeight + d4, Z + 0, minu, minv);
				tessellator.func_78374_a(X + 0 - d5, Y + 0 + d4, Z + 0, minu, maxv);
				tessellator.func_78374_a(X + 0 - d5, Y + 0 + d4, Z + 1, maxu, maxv);
				tessellator.func_78374_a(X + d3 - d5, Y + fireHeight + d4, Z + 1, maxu, minv);
			}
			// The east neighbour mirrors this, with the base at X+1 plus its func_149704_x bound.
			if(blockFire.canCatchFire(world, X + 1, Y, Z, ForgeDirection.WEST))
			{
				Block block1 = world.func_147439_a(X + 1, Y, Z);
				double d5 = block1.func_149704_x();
				tessellator.func_78374_a(X + 1 - d3 + d5, Y + fireHeight + d4, Z + 0, minu, minv);
				tessellator.func_78374_a(X + 1 - 0 + d5, Y + 0 + d4, Z + 0, minu, maxv);
				tessellator.func_78374_a(X + 1 - 0 + d5, Y + 0 + d4, Z + 1, maxu, maxv);
				tessellator.func_78374_a(X + 1 - d3 + d5, Y + fireHeight + d4, Z + 1, maxu, minv);
				tessellator.func_78374_a(X + 1 - d3 + d5, Y + fireHeight + d4, Z + 1, maxu, minv);
				tessellator.func_78374_a(X + 1 - 0 + d5, Y + 0 + d4, Z + 1, maxu, maxv);
				tessellator.func_78374_a(X + 1 - 0 + d5, Y + 0 + d4, Z + 0, minu, maxv);
				tessellator.func_78374_a(X + 1 - d3 + d5, Y + fireHeight + d4, Z + 0, minu, minv);
			}
			// The neighbour at Z-1 follows the same pattern along Z, using 1 minus its
			// func_149693_C bound.
			if(blockFire.canCatchFire(world, X, Y, Z - 1, ForgeDirection.SOUTH))
			{
				Block block1 = world.func_147439_a(X, Y, Z - 1);
				double d5 = 1 - block1.func_149693_C();
				tessellator.func_78374_a(X + 0, Y + fireHeight + d4, Z + d3 - d5, maxu, minv);
				tessellator.func_78374_a(X + 0, Y + 0 + d4, Z + 0 - d5, maxu, maxv);
				tessellator.func_78374_a(X + 1, Y + 0 + d4, Z + 0 - d5, minu, maxv);
				tessellator.func_78374_a(X + 1, Y + fireHeight + d4, Z + d3 - d5, minu, minv);
				tessellator.func_78374_a(X + 1, Y + fireHeight + d4, Z + d3 - d5, minu, minv);
				tessellator.func_78374_a(X + 1, Y + 0 + d4, Z + 0 - d5, minu, maxv);
				tessellator.func_78374_a(X + 0, Y + 0 + d4, Z + 0 - d5, maxu, maxv);
				tessellator.func_78374_a(X + 0, Y + fireHeight + d4, Z + d3 - d5, maxu, minv);
			}
			// The neighbour at Z+1 puts the base at Z+1 plus its func_149706_B bound.
			if(blockFire.canCatchFire(world, X, Y, Z + 1, ForgeDirection.NORTH))
			{
				Block block1 = world.func_147439_a(X, Y, Z + 1);
				double d5 = block1.func_149706_B();
				tessellator.func_78374_a(X + 1, Y + fireHeight + d4, Z + 1 - d3 + d5, minu, minv);
				tessellator.func_78374_a(X + 1, Y + 0 + d4, Z + 1 - 0 + d5, minu, maxv);
				tessellator.func_78374_a(X + 0, Y + 0 + d4, Z + 1 - 0 + d5, maxu, maxv);
				tessellator.func_78374_a(X + 0, Y + fireHeight + d4, Z + 1 - d3 + d5, maxu, minv);
				tessellator.func_78374_a(X + 0, Y + fireHeight + d4, Z + 1 - d3 + d5, maxu, minv);
				tessellator.func_78374_a(X + 0, Y + 0 + d4, Z + 1 - 0 + d5, maxu, maxv);
				tessellator.func_78374_a(X + 1, Y + 0 + d4, Z + 1 - 0 + d5, minu, maxv);
				tessellator.func_78374_a(X + 1, Y + fireHeight + d4, Z + 1 - d3 + d5, minu, minv);
			}
			// The flames hang from the overhead block, offset by its func_149665_z bound; each
			// ±0.5 pair reduces to a block edge, for example d6 = X+1 and d7 = X.
			if(blockFire.canCatchFire(world, X, Y + 1, Z, ForgeDirection.DOWN))
			{
				Block block1 = world.func_147439_a(X, Y + 1, Z);
				double d5 = block1.func_149665_z();
				double d6 = X + 0.5D + 0.5D;
				double d7 = X + 0.5D - 0.5D;
				double d8 = Z + 0.5D + 0.5D;
				double d9 = Z + 0.5D - 0.5D;
				double d10 = X + 0.5D - 0.5D;
				double d11 = X + 0.5D + 0.5D;
				double d12 = Z + 0.5D - 0.5D;
				double d13 = Z + 0.5D + 0.5D;
				// This resets to the first layer, dropping the parity and mirror choices made
				// above.
				minu = icon.func_94209_e();
				minv = icon.func_94206_g();
				maxu = icon.func_94212_f();
				maxv = icon.func_94210_h();
				// Y now names the block above, so its parity feeds the next test, and the negative
				// height drops each quad's far edge about 0.2.
				++Y;
				fireHeight = -0.20000000298023224D;

				// Even parity slants both quads across X and odd parity slants them across Z, with
				// the first quad on layer one and the second on layer two.
				if((X + Y + Z & 1) == 0)
				{
					tessellator.func_78374_a(d10, Y + fireHeight + d5, Z + 0, maxu, minv);
					tessellator.func_78374_a(d6, Y + 0 + d5, Z + 0, maxu, maxv);
					tessellator.func_78374_a(d6, Y + 0 + d5, Z + 1, minu, maxv);
					tessellator.func_78374_a(d10, Y + fireHeight + d5, Z + 1, minu, minv);
					minu = secondLayer.func_94209_e();
					minv = secondLayer.func_94206_g();
					maxu = secondLayer.func_94212_f();
					maxv = secondLayer.func_94210_h();
					tessellator.func_78374_a(d11, Y + fireHeight + d5, Z + 1, maxu, minv);
					tessellator.func_78374_a(d7, Y + 0 + d5, Z + 1, maxu, maxv);
					tessellator.func_78374_a(d7, Y + 0 + d5, Z + 0, minu, maxv);
					tessellator.func_78374_a(d11, Y + fireHeight + d5, Z + 0, minu, minv);
				}
				else
				{
					tessellator.func_78374_a(X + 0, Y + fireHeight + d5, d13, maxu, minv);
					tessellator.func_78374_a(X + 0, Y + 0 + d5, d9, maxu, maxv);
					tessellator.func_78374_a(X + 1, Y + 0 + d5, d9, minu, maxv);
					tessellator.func_78374_a(X + 1, Y + fireHeight + d5, d13, minu, minv);
					minu = secondLayer.func_94209_e();
					minv = secondLayer.func_94206_g();
					maxu = secondLayer.func_94212_f();
					maxv = secondLayer.func_94210_h();
					tessellator.func_78374_a(X + 1, Y + fireHeight + d5, d12, maxu, minv);
					tessellator.func_78374_a(X + 1, Y + 0 + d5, d8, maxu, maxv);
					tessellator.func_78374_a(X + 0, Y + 0 + d5, d8, minu, maxv);
					tessellator.func_78374_a(X + 0, Y + fireHeight + d5, d12, minu, minv);
				}
			}
		}
		else
		{
			// YOffset is 1 minus the block below's func_149669_A bound, so a bound of 0.5 puts the
			// flame base at Y-0.5.
			Block blockBelow = world.func_147439_a(X, Y - 1, Z);
			double YOffset = 1.0D - blockBelow.func_149669_A();
			
			try
			{
				// If the block two down has a func_149668_a box and the block below has none, the
				// base drops to Y-1. An exception from these calls keeps the earlier offset.
				if (world.func_147439_a(X, Y - 2, Z).func_149668_a(null, X, Y - 2, Z) != null && blockBelow.func_149668_a(null, X, Y - 1, Z) == null)
					YOffset = 1.0D;
			}
			catch(Exception e)
			{}
			
			// These offsets from centre are scaled by the block below's bounds; with bounds of 1,
			// d4 = X+0.7, d5 = X+0.3, d8 = X+0.25 and d9 = X+0.75.
			double d4 = X + 0.5D + blockBelow.func_149753_y() / 5D;
			double d5 = X + 0.5D - blockBelow.func_149753_y() / 5D;
			double d6 = Z + 0.5D + blockBelow.func_149693_C() / 5D;
			double d7 = Z + 0.5D - blockBelow.func_149693_C() / 5D;
			double d8 = X + 0.5D - blockBelow.func_149753_y() / 4D;
			double d9 = X + 0.5D + blockBelow.func_149753_y() / 4D;
			double d10 = Z + 0.5D - blockBelow.func_149693_C() / 4D;
			double d11 = Z + 0.5D + blockBelow.func_149693_C() / 4D;
			
			// Each of these two quads has its base on one side of centre and its top on the other,
			// so they cross.
			tessellator.func_78374_a(d8, Y + fireHeight - YOffset, Z + blockBelow.func_149693_C(), maxu, minv);
			tessellator.func_78374_a(d4, Y + 0 - YOffset, Z + blockBelow.func_149693_C(), maxu, maxv);
			tessellator.func_78374_a(d4, Y + 0 - YOffset, Z + blockBelow.func_149706_B(), minu, maxv);
			tessellator.func_78374_a(d8, Y + fireHeight - YOffset, Z + blockBelow.func_149706_B(), minu, minv);
			tessellator.func_78374_a(d9, Y + fireHeight - YOffset, Z + blockBelow.func_149706_B(), maxu, minv);
			tessellator.func_78374_a(d5, Y + 0 - YOffset, Z + blockBelow.func_149706_B(), maxu, maxv);
			tessellator.func_78374_a(d5, Y + 0 - YOffset, Z + blockBelow.func_149693_C(), minu, maxv);
			tessellator.func_78374_a(d9, Y + fireHeight - YOffset, Z + blockBelow.func_149693_C(), minu, minv);
			
			// The second layer is used for two quads spanning X that cross along Z in the same
			// way.
			minu = secondLayer.func_94209_e();
			minv = secondLayer.func_94206_g();
			maxu = secondLayer.func_94212_f();
			maxv = secondLayer.func_94210_h();
			
			tessellator.func_78374_a(X + blockBelow.func_149753_y(), Y + fireHeight - YOffset, d11, maxu, minv);
			tessellator.func_78374_a(X + blockBelow.func_149753_y(), Y + 0 - YOffset, d7, maxu, maxv);
			tessellator.func_78374_a(X + blockBelow.func_149704_x(), Y + 0 - YOffset, d7, minu, maxv);
			tessellator.func_78374_a(X + blockBelow.func_149704_x(), Y + fireHeight - YOffset, d11, minu, minv);
			
			tessellator.func_78374_a(X + blockBelow.func_149704_x(), Y + fireHeight - YOffset, d10, maxu, minv);
			tessellator.func_78374_a(X + blockBelow.func_149704_x(), Y + 0 - YOffset, d6, maxu, maxv);
			tessellator.func_78374_a(X + blockBelow.func_149753_y(), Y + 0 - YOffset, d6, minu, maxv);
			tessellator.func_78374_a(X + blockBelow.func_149753_y(), Y + fireHeight - YOffset, d10, minu, minv);
			
			// These offsets ignore the bounds: the block edges, and 0.4 either side of centre.
			d4 = X + 0.5D - 0.5D;
			d5 = X + 0.5D + 0.5D;
			d6 = Z + 0.5D - 0.5D;
			d7 = Z + 0.5D + 0.5D;
			d8 = X + 0.5D - 0.4D;
			d9 = X + 0.5D + 0.4D;
			d10 = Z + 0.5D - 0.4D;
			d11 = Z + 0.5D + 0.4D;
			
			// These quads lean inward from the cell edges, from a base at the edge to a top 0.4
			// from centre, still on the second layer but with u reversed.
			tessellator.func_78374_a(d8 + blockBelow.func_149704_x(), Y + fireHeight - YOffset, Z + blockBelow.func_149706_B(), minu, minv);
			tessellator.func_78374_a(d4 + blockBelow.func_149704_x(), Y + 0 - YOffset, Z + blockBelow.func_149706_B(), minu, maxv);
			tessellator.func_78374_a(d4 + blockBelow.func_149704_x(), Y + 0 - YOffset, Z + blockBelow.func_149693_C(), maxu, maxv);
			tessellator.func_78374_a(d8 + blockBelow.func_149704_x(), Y + fireHeight - YOffset, Z + blockBelow.func_149693_C(), maxu, minv);
			tessellator.func_78374_a(d9 - blockBelow.func_149704_x(), Y + fireHeight - YOffset, Z + blockBelow.func_149693_C(), minu, minv);
			tessellator.func_78374_a(d5 - blockBelow.func_149704_x(), Y + 0 - YOffset, Z + blockBelow.func_149693_C(), minu, maxv);
			tessellator.func_78374_a(d5 - blockBelow.func_149704_x(), Y + 0 - YOffset, Z + blockBelow.func_149706_B(), maxu, maxv);
			tessellator.func_78374_a(d9 - blockBelow.func_149704_x(), Y + fireHeight - YOffset, Z + blockBelow.func_149706_B(), maxu, minv);
			
			// The first layer is used for the last two inward-leaning quads along Z.
			minu = firstLayer.func_94209_e();
			minv = firstLayer.func_94206_g();
			maxu = firstLayer.func_94212_f();
			maxv = firstLayer.func_94210_h();
			
			tessellator.func_78374_a(X + blockBelow.func_149704_x(), Y + fireHeight - YOffset, d11 - blockBelow.func_149706_B(), minu, minv);
			tessellator.func_78374_a(X + blockBelow.func_149704_x(), Y + 0 - YOffset, d7 - blockBelow.func_149706_B(), minu, maxv);
			tessellator.func_78374_a(X + blockBelow.func_149753_y(), Y + 0 - YOffset, d7 - blockBelow.func_149706_B(), maxu, maxv);
			tessellator.func_78374_a(X + blockBelow.func_149753_y(), Y + fireHeight - YOffset, d11 - blockBelow.func_149706_B(), maxu, minv);
			
			tessellator.func_78374_a(X + blockBelow.func_149753_y(), Y + fireHeight - YOffset, d10 + blockBelow.func_149706_B(), minu, minv);
			tessellator.func_78374_a(X + blockBelow.func_149753_y(), Y + 0 - YOffset, d6 + blockBelow.func_149706_B(), minu, maxv);
			tessellator.func_78374_a(X + blockBelow.func_149704_x(), Y + 0 - YOffset, d6 + blockBelow.func_149706_B(), maxu, maxv);
			tessellator.func_78374_a(X + blockBelow.func_149704_x(), Y + fireHeight - YOffset, d10 + blockBelow.func_149706_B(), maxu, minv);
		}
		// The flames were drawn, so the chunk pass must not be taken as empty.
		return true;
	}

}
