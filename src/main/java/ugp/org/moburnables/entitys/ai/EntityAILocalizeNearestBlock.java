/*
 * Abstract AI base that finds the nearest block from blocksToFind within range of the creature and
 * stores it in blockPos for subclasses. func_75250_a succeeds only when Localize returns a
 * position, and subclasses override Localize to filter candidates.
 */
package ugp.org.moburnables.entitys.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;

import ugp.org.moburnables.utility.Util;

public abstract class EntityAILocalizeNearestBlock extends EntityAIBase
{
	protected EntityCreature entity;
	protected BlockPos blockPos;

	protected int range;
	
	protected Object[] blocksToFind;
	
	public EntityAILocalizeNearestBlock(EntityCreature entity, int range, Object... blocksToFind)
	{
		this.entity = entity;
		this.range = range;
		this.blocksToFind = blocksToFind;
	}

	public boolean func_75250_a()
	{
		BlockPos p = this.Localize();

		if (p == null)
			return false;

		// Assigned only on success, so after a failed search blockPos still holds the previous
		// target.
		blockPos = p;
		
		return true;
	}

	protected BlockPos Localize()
	{
		
		return Util.GetPositionOfNearest(this.entity.field_70170_p, new BlockPos(this.entity), range, blocksToFind);
	}
}
