/*
 * Cancelable event carrying the SpecificBlock burning at a position, with its state built by
 * ToBlockState. Cancelling writes that block back to the world through SetBlock before setting the
 * flag. Uncancelling only clears the flag.
 */
package ugp.org.moburnables.events;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;

import ugp.org.moburnables.SpecificBlock;

public class BlockBurnEvent extends BlockEvent
{
	public final SpecificBlock block;
	
	public BlockBurnEvent(World world, BlockPos pos, SpecificBlock block) 
	{
		super(world, pos, block.ToBlockState());
		
		this.block = block;
	}
	
	@Override
	public boolean isCancelable()
	{
		return true;
	}
	
	@Override
	public void setCanceled(boolean cancel)
	{
		if(cancel) this.block.SetBlock(this.getWorld(), this.getPos());
		
		super.setCanceled(cancel);
	}

}
