/*
 * Pairs a block with a meta value, where meta -1 stands for any meta, and builds these pairs from
 * a "block::meta" string, a block, a block state or a world position. equals, IsBlock and the
 * category lookups apply the wildcard only on the receiver's side, so X::-1 equals X::3 but X::3
 * does not equal X::-1.
 */
package ugp.org.moburnables;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ugp.org.moburnables.utility.LogUtil;
import ugp.org.moburnables.utility.Util;

/**
 * A convenient wrapper class to make categorizing easy.
 *
 */
public class SpecificBlock implements Cloneable {
	
	public final Block block;
	public final int meta;
	
	/**
	 * Constructs a SpecificBlock from a string of the form "block::meta".
	 * The meta is optional and defaults to -1 (any meta).
	 *
	 * @param spec the block name, optionally followed by "::" and the metadata
	 */
	public SpecificBlock(String spec) {
		String[] blockNMeta = spec.split("::");
		int parsedMeta = -1;
		try {
			// For "X" or "X::abc" the meta stays -1; the second also logs an error.
			parsedMeta = Integer.parseInt(blockNMeta.length > 1 ? blockNMeta[1] : "-1");
		} catch(NumberFormatException e) {
			LogUtil.Error("Blocks meta must be integer!");
		}
		// The name lookup goes through Util.GetBlockFromNameHandleNull, using the part before the
		// first "::".
		this.block = Util.GetBlockFromNameHandleNull(blockNMeta[0]);
		this.meta = parsedMeta;
	}

	public SpecificBlock(Block block) {
		this.block = block;
		this.meta = -1;
	}
	
	public SpecificBlock(Block block, int meta) {
		this.block = block;
		this.meta = meta;
	}
	
	public SpecificBlock(IBlockState state) {
		this.block = state.func_177230_c();
		this.meta = this.block.func_176201_c(state);
	}
	
	public SpecificBlock(SpecificBlock sb) {
		this.block = sb.block;
		this.meta = sb.meta;
	}
	
	public SpecificBlock(IBlockAccess world, BlockPos pos) {
		this.block = world.func_180495_p(pos).func_177230_c();
		this.meta = this.block.func_176201_c(world.func_180495_p(pos));
	}
	
	public boolean equals(Object obj) {
		if(obj instanceof SpecificBlock)
			return
					this.block == ((SpecificBlock)obj).block &&
					(this.meta == -1 || this.meta == ((SpecificBlock)obj).meta);
		else if(obj instanceof IBlockState)
			return equals(new SpecificBlock((IBlockState)obj));
		else
			return super.equals(obj);
	}
	
	public SpecificBlock clone() {return new SpecificBlock(this);}
	
	public String toString() {
		// Uses the block's class name, so different blocks that share a class print alike.
		return this.block.getClass().getSimpleName() + "::" + this.meta;
	}
	
	public IBlockState ToBlockState() {
		return this.block.func_176203_a(this.meta);
	}
	
	public void SetBlock(World world, BlockPos pos) {
		world.func_175656_a(pos, this.block.func_176203_a(this.meta));
	}
	
	public boolean IsBlock(IBlockAccess world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		// Follows the same wildcard rule as equals, checked against the state at pos.
		return state.func_177230_c() == this.block && (this.meta == -1 || state.func_177230_c().func_176201_c(state) == this.meta);
	}
	
	public static SpecificBlock[] BlocksToSpecificBlocks(Block... blocks) {
		SpecificBlock[] spb = new SpecificBlock[blocks.length];
		for(int i = 0; i < blocks.length; i++) spb[i] = new SpecificBlock(blocks[i]);
		return spb; 
	}
}
