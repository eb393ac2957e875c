/*
 * AI task that throws snowballs at the nearest fire block instead of walking to it. Selection
 * reuses the base nearest-block search, adds the doFireTick, reachability and fire-source checks,
 * and requires func_70638_az to be null. Each update turns the creature's look toward the fire.
 * Every reloadTime counts of func_82737_E, it spawns one snowball aimed there.
 */
package ugp.org.moburnables.entitys.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.math.MathHelper;

import ugp.org.moburnables.MoBurnables;
import ugp.org.moburnables.utility.Util;

public class EntityAIExtinguishFireWithSnowBalls extends EntityAILocalizeNearestBlock
{

	protected int reloadTime;

  public EntityAIExtinguishFireWithSnowBalls(EntityCreature creature, int viewRadius, int shootInterval) {
    super(creature, viewRadius, Blocks.field_150480_ab);
    
    // This is used as a modulus in func_75246_d, so a zero interval makes that update throw
    // ArithmeticException.
    this.reloadTime = shootInterval;
	func_75248_a(4);
  }

  @Override
  public boolean func_75250_a() {
    return super.func_75250_a() && this.entity.func_70638_az() == null
        && this.entity.field_70170_p.func_82736_K().func_82766_b("doFireTick")
        && Util.IsBlockReachableForEntities(entity.field_70170_p, blockPos)
        && !MoBurnables.IsFireSource(entity.field_70170_p, blockPos.func_177977_b());
  }

  @Override
  public void func_75246_d() {
    this.entity.func_70671_ap().func_75650_a(blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), 30.0F, entity.func_70646_bf());

    if (this.entity.field_70170_p.func_82737_E() % reloadTime == 0L)
    {
        EntitySnowball entitysnowball = new EntitySnowball(this.entity.field_70170_p, this.entity);
        double x = blockPos.func_177958_n() - this.entity.field_70165_t;
        // The aim point is 0.45 below the block's y coordinate, measured from the snowball's own
        // spawn height.
        double y = blockPos.func_177956_o() - 0.45 - entitysnowball.field_70163_u;
        double z = blockPos.func_177952_p() - this.entity.field_70161_v;
        // Aim is raised by a fifth of the horizontal distance to offset the drop in flight; a fire
        // 10 blocks away raises it by 2.
        float aimLift = MathHelper.func_76133_a(x * x + z * z) * 0.2F;
        entitysnowball.func_70186_c(x, y + aimLift, z, 1.6F, 10.0F);
        // The pitch varies randomly between about 0.83 and 1.25, because nextFloat gives a divisor
        // between 0.8 and 1.2.
        entity.func_184185_a(SoundEvents.field_187805_fE, 1.0F, 1.0F / (entity.func_70681_au().nextFloat() * 0.4F + 0.8F));
        this.entity.field_70170_p.func_72838_d(entitysnowball);
    }
  }

}
