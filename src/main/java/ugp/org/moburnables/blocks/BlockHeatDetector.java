/*
 * A block that keeps an integer POWER in its state, stored as the metadata number itself, and
 * resets it on a repeating cycle from how far the nearest block of one material is, searched by
 * Util.GetPositionOfNearest with a range of 3. func_176213_c starts the cycle, and each run of
 * func_180650_b ends by passing itself to world.func_175684_a again with the delay of 5 from
 * func_149738_a. func_180656_a returns the stored number, so it always reflects the last run.
 */
package ugp.org.moburnables.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ugp.org.moburnables.utility.Util;

public class BlockHeatDetector extends Block {
   /**
    * The range 0 to 15 covers every value func_180650_b can set: a source at another position is
    * at least 1 away, so the most is (4 - 1) * 5 = 15.
    */
   public static final PropertyInteger POWER = PropertyInteger.func_177719_a("power", 0, 15);

   public BlockHeatDetector() {
      super(Material.field_151576_e);
      this.func_149647_a(CreativeTabs.field_78028_d);
      this.setHarvestLevel("pickaxe", 1);
      this.func_149711_c(3.5F);
      this.setRegistryName("heat_source_sensor");
      this.func_149663_c("heat_source_sensor");
   }

   protected BlockStateContainer func_180661_e() {
      return new BlockStateContainer(this, new IProperty[]{POWER});
   }

   /**
    * Meta and POWER are the same number in both directions, so a saved state comes back with the
    * same power.
    */
   public IBlockState func_176203_a(int meta) {
      return this.func_176223_P().func_177226_a(POWER, meta);
   }

   public int func_176201_c(IBlockState state) {
      return state.func_177229_b(POWER);
   }

   public int func_149738_a(World worldIn) {
      return 5;
   }

   /**
    * Starts the cycle with the same call and delay that func_180650_b uses to queue itself again.
    */
   public void func_176213_c(World world, BlockPos pos, IBlockState state) {
      world.func_175684_a(pos, this, this.func_149738_a(world));
   }

   public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
      BlockPos heatSourcePos = Util.GetPositionOfNearest(world, pos, 3, Material.field_151581_o);
       if (heatSourcePos == null) {
         // No source found, so power falls to 0, with the same flag 3 as the other branch.
         world.func_180501_a(pos, state = state.func_177226_a(POWER, 0), 3);
      } else {
          // Power follows any source other than the sensor's own block, beside it, above or below.
          if(heatSourcePos.func_177958_n() != pos.func_177958_n() || heatSourcePos.func_177956_o() != pos.func_177956_o() || heatSourcePos.func_177952_p() != pos.func_177952_p()) {
              int distance = MathHelper.func_76128_c(Math.sqrt(heatSourcePos.func_177951_i(pos)));
              // Distance is the floored straight-line distance, e.g. squared distance 5 gives 2
              // and power (4 - 2) * 5 = 10; a distance of 4 or more gives 0.
              int power = Math.max(0, (4 - distance) * 5);
             world.func_180501_a(pos, state = state.func_177226_a(POWER, power), 3);
          }
      }

      System.out.println(heatSourcePos);
      // Queues the next run whether or not a source was found, so polling never stops once
      // func_176213_c has started it.
      world.func_175684_a(pos, this, this.func_149738_a(world));
   }

   public boolean func_149698_L() {
      return super.func_149698_L();
   }

   /**
    * Returns the same number on every side, because it reads the POWER value through
    * func_176201_c.
    */
   public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
      return this.func_176201_c(state);
   }

   public boolean func_149744_f(IBlockState state) {
      return true;
   }
}
