/*
 * AI task that starts only when the entity passes its func_70027_ad check and the parent's search
 * succeeds, then points the entity's navigator at the parent's stored block coordinates at the
 * speed given here. Localize keeps the parent's find only if it is near the entity's height and
 * reachable, and otherwise falls back to a random nearby spot.
 */
package ugp.org.moburnables.entitys.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.init.Blocks;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.Vec3;

import ugp.org.moburnables.utility.Util;

public class EntityAIGoToWater extends EntityAILocalizeNearestBlock
{
	private double speed;

	public EntityAIGoToWater(EntityCreature ent, double speed)
	{
		// The parent searches a range of 15 for Blocks.field_150355_j.
		super(ent, 15, Blocks.field_150355_j);
		this.speed = speed;
	}
	
	@Override
	public boolean func_75250_a()
	{
		if(entity.func_70027_ad() && super.func_75250_a())
			return true;
		return false;
	}
	
	@Override
	public void func_75249_e()
    {
		PathNavigate nav = entity.func_70661_as();
		nav.func_75491_a(false);
		nav.func_75492_a(blockX, blockY, blockZ, speed);
    }

	@Override
	protected Vec3 Localize()
	{
		Vec3 vec3 = super.Localize();
		// The height gap must be under 3: an entity at 64 accepts a point at 62 but not one at 60.
		if(vec3 != null && Math.abs(entity.field_70163_u - vec3.field_72448_b) < 3 && Util.IsBlockReachableForEntities(entity.field_70170_p, blockX, blockY, blockZ))
			return vec3;
		else
			return RandomPositionGenerator.func_75463_a(entity, 5, 4);// If no block to go to, just run around.
	}
}
