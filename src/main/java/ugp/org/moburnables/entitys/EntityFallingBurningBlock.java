/*
 * A falling-block entity that keeps the block state it came from. Each tick where the world's
 * field_72995_K flag is false, it sends large-smoke and flame particle packets to every client.
 * func_70071_h_ does all the work. On the first tick it removes the source block, then each tick
 * it applies gravity and moves. On landing it either places the state and copies saved tile data
 * into the new tile entity, or drops the block as an item. A fall that runs too long or leaves the
 * height range also ends in a drop.
 */
package ugp.org.moburnables.entitys;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ugp.org.moburnables.MoBurnables;
import ugp.org.moburnables.proxy.network.PacketSpawnParticle;

public class EntityFallingBurningBlock extends EntityFallingBlock {
   /**
    * Keeps the state taken from the world at spawn, or the one a saved world loads into the falling
    * block; this is what gets placed or dropped.
    */
   protected IBlockState field_175132_d;

   public EntityFallingBurningBlock(World worldIn) {
      super(worldIn);
   }

   /**
    * Reads the world state at pos twice: once for the parent constructor and once to keep in
    * field_175132_d.
    */
   public EntityFallingBurningBlock(World worldIn, BlockPos pos) {
      super(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), worldIn.func_180495_p(pos));
      this.field_175132_d = worldIn.func_180495_p(pos);
   }

   @SideOnly(Side.CLIENT)
   public boolean func_90999_ad() {
      return true;
   }

   public void func_70071_h_() {
      // An entity built without a position starts with no state, so it takes the one from
      // func_175131_l.
      if(this.field_175132_d == null) this.field_175132_d = this.func_175131_l();
      Block block = this.field_175132_d.func_177230_c();
      // A state of material field_151579_a gives nothing to fall, so the entity is removed at
      // once.
      if(this.field_175132_d.func_185904_a() == Material.field_151579_a) {
         this.func_70106_y();
      } else {
         this.field_70169_q = this.field_70165_t;
         this.field_70167_r = this.field_70163_u;
         this.field_70166_s = this.field_70161_v;
         // Only on the first tick, when the counter goes from 0 to 1. If the same block still
         // stands at the entity's position it is removed; otherwise, with the flag false, the
         // entity is removed without moving.
         if(this.field_145812_b++ == 0) {
            BlockPos blockpos = new BlockPos(this);
            if(this.field_70170_p.func_180495_p(blockpos).func_177230_c() == block) {
               this.field_70170_p.func_175698_g(blockpos);
            } else if(!this.field_70170_p.field_72995_K) {
               this.func_70106_y();
               return;
            }
         }

         if(!this.func_189652_ae()) {
            // Gravity subtracts 0.04 from vertical speed each tick unless func_189652_ae is true.
            this.field_70181_x -= 0.04F;
         }

         this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
         if(!this.field_70170_p.field_72995_K) {
            BlockPos landPos = new BlockPos(this);
            // Concrete powder counts as landed in mid-fall if the block at its position has the
            // inWater material. When its squared speed is above 1, a ray trace from the last to
            // the current position can also find that material, and landPos moves there.
            boolean isConcretePowder = this.field_175132_d.func_177230_c() == Blocks.field_192444_dS;
            boolean inWater = isConcretePowder && this.field_70170_p.func_180495_p(landPos).func_185904_a() == Material.field_151586_h;
            double speedSq = this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y;
            // These packets go out on every such tick of the fall, before any landing check.
            MoBurnables.NETWORK.sendToAll(new PacketSpawnParticle(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 4));
            MoBurnables.NETWORK.sendToAll(new PacketSpawnParticle(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v));
            if(isConcretePowder && speedSq > 1.0D) {
               RayTraceResult rayTrace = this.field_70170_p.func_72901_a(new Vec3d(this.field_70169_q, this.field_70167_r, this.field_70166_s), new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), true);
               if(rayTrace != null && this.field_70170_p.func_180495_p(rayTrace.func_178782_a()).func_185904_a() == Material.field_151586_h) {
                  landPos = rayTrace.func_178782_a();
                  inWater = true;
               }
            }

            if(!this.field_70122_E && !inWater) {
               // Timeout: more than 100 ticks with landPos y below 1 or above 256, or more than
               // 600 ticks at any height. For example, tick 601 ends the fall even at a normal
               // height.
               if(this.field_145812_b > 100 && !this.field_70170_p.field_72995_K && (landPos.func_177956_o() < 1 || landPos.func_177956_o() > 256) || this.field_145812_b > 600) {
                  // A drop also needs field_145813_c and the doEntityDrops game rule, or the block
                  // is simply lost.
                  if(this.field_145813_c && this.field_70170_p.func_82736_K().func_82766_b("doEntityDrops")) {
                     this.func_70099_a(new ItemStack(block, 1, block.func_180651_a(this.field_175132_d)), 0.0F);
                  }

                  this.func_70106_y();
               }
            } else {
               IBlockState landState = this.field_70170_p.func_180495_p(landPos);
               // If the spot 0.01 below is accepted by both func_175623_d and func_185759_i, the
               // entity keeps falling. The ground flag is cleared and the tick returns early, so
               // this tick skips the 0.98 damping.
               if(this.field_70170_p.func_175623_d(new BlockPos(this.field_70165_t, this.field_70163_u - 0.01F, this.field_70161_v)) && !inWater && BlockFalling.func_185759_i(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u - 0.01F, this.field_70161_v)))) {
                  this.field_70122_E = false;
                  return;
               } else {
                  // Bounce: horizontal speed is scaled by 0.7, and vertical speed is reversed and
                  // halved.
                  this.field_70159_w *= 0.7F;
                  this.field_70179_y *= 0.7F;
                  this.field_70181_x *= -0.5D;
                  // On field_180384_M nothing is placed and the entity is not removed; a
                  // BlockFalling only gets func_190974_b.
                  if(landState.func_177230_c() != Blocks.field_180384_M) {
                     this.func_70106_y();
                     // The three checks run in order, and func_180501_a changes the world only
                     // after the first two pass. If any check fails, including the placement
                     // itself, the drop branch runs instead.
                     if(this.field_70170_p.func_190527_a(block, landPos, true, EnumFacing.UP, this) && (inWater || !BlockFalling.func_185759_i(this.field_70170_p.func_180495_p(landPos.func_177977_b()))) && this.field_70170_p.func_180501_a(landPos, this.field_175132_d, 3)) {
                        if(block instanceof BlockFalling) {
                           ((BlockFalling)block).func_176502_a_(this.field_70170_p, landPos, this.field_175132_d, landState);
                        }

                        // field_145810_d holds saved tile data. It is merged over the new tile
                        // entity's own tag, skipping x, y and z so the tile keeps landPos.
                        if(this.field_145810_d != null && block.hasTileEntity(this.field_175132_d)) {
                           TileEntity tileEntity = this.field_70170_p.func_175625_s(landPos);
                           if(tileEntity != null) {
                              NBTTagCompound tileTag = tileEntity.func_189515_b(new NBTTagCompound());
                              for(String key : this.field_145810_d.func_150296_c()) {
                                 NBTBase nbtbase = this.field_145810_d.func_74781_a(key);
                                 if(!"x".equals(key) && !"y".equals(key) && !"z".equals(key)) {
                                    tileTag.func_74782_a(key, nbtbase.func_74737_b());
                                 }
                              }

                              tileEntity.func_145839_a(tileTag);
                              tileEntity.func_70296_d();
                           }
                        }
                     } else if(this.field_145813_c && this.field_70170_p.func_82736_K().func_82766_b("doEntityDrops")) {
                        this.func_70099_a(new ItemStack(block, 1, block.func_180651_a(this.field_175132_d)), 0.0F);
                     }
                  } else if(block instanceof BlockFalling) {
                     ((BlockFalling)block).func_190974_b(this.field_70170_p, landPos);
                  }
               }
            }
         }

         // Drag: each velocity component keeps 98% on every tick that gets this far.
         this.field_70159_w *= 0.98F;
         this.field_70181_x *= 0.98F;
         this.field_70179_y *= 0.98F;
      }
   }
}
