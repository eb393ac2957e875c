/*
 * AI task that sends a creature to the nearest fire block and clears it. The base class's
 * func_75250_a finds the nearest fire in range through Localize and stores it in blockPos. This
 * class then also requires the doFireTick game rule, reachability, and that the block under the
 * fire is not a fire source. Each func_75246_d call steers toward that position, and in reach it
 * clears the block, plays a sound and stops navigation.
 */
package ugp.org.moburnables.entitys.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.math.BlockPos;

import ugp.org.moburnables.MoBurnables;
import ugp.org.moburnables.utility.Util;

public class EntityAIExtinguishFire extends EntityAILocalizeNearestBlock
{

	private double speed;

  public EntityAIExtinguishFire(EntityCreature creature, int distance, double speed) {
    super(creature, distance, Blocks.field_150480_ab);
    this.speed = speed;
  }

  @Override
  public boolean func_75250_a() {
    // Every condition after the base call reads blockPos, which the base call has just set, so the
    // order of the terms matters.
    return super.func_75250_a() && this.entity.field_70170_p.func_82736_K().func_82766_b("doFireTick")
        && Util.IsBlockReachableForEntities(entity.field_70170_p, blockPos)
        && !MoBurnables.IsFireSource(entity.field_70170_p, blockPos.func_177977_b());
  }

  @Override
  public void func_75246_d() {
    PathNavigate nav = entity.func_70661_as();

    // The task only acts while func_176201_c of the target's state is above zero or func_70027_ad
    // is true; otherwise this tick does nothing.
    if (this.entity.field_70170_p.func_180495_p(blockPos).func_177230_c().func_176201_c(this.entity.field_70170_p.func_180495_p(blockPos)) > 0
        || this.entity.func_70027_ad()) {
      // Path and look target are reissued only when func_82737_E is a multiple of 20, for example
      // at 40 or 60 but not at 41.
      if (this.entity.field_70170_p.func_82737_E() % 20L == 0L) {
        nav.func_75492_a(blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), speed);

        this.entity.func_70671_ap().func_75650_a(blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), 30.0F, entity.func_70646_bf());
      }
      
      // Distance runs from the eye position to the block's integer corner; with an eye height of
      // 1.6, the creature acts once it is within 2.6.
      if (Util.DistanceBetween(entity.field_70165_t, this.entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p())  <= 1.0F + this.entity.func_70047_e()) {
        this.entity.field_70170_p.func_175698_g(blockPos);
        entity.func_184185_a(SoundEvents.field_187646_bt, 0.75F, 3.0F);
        
		nav.func_75499_g();
      }
    }
  }
  
  // Only accepts fire roughly at the entity's eye level
  protected BlockPos Localize() 
  {
	  // Only the single nearest fire is tested, so a nearer fire outside the height band hides one
	  // inside it.
	  BlockPos pos = super.Localize();
	  // For example, eyes at y 65.6 accept fire at y 64 to 67, since the gap must be under 2; null
	  // makes the base func_75250_a fail.
	  if(pos != null && Math.abs(this.entity.field_70163_u + this.entity.func_70047_e() - pos.func_177956_o()) < 2.0) return pos;
	  
	  return null;
  }
}
