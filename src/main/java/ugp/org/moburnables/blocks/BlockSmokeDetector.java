/*
 * A block with a POWER property ranging from 0 to 10, which starts at 0 in the default state set
 * by the constructor. It has no metadata conversion or update logic of its own.
 */
package ugp.org.moburnables.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.creativetab.CreativeTabs;

public class BlockSmokeDetector extends Block {
   public static final PropertyInteger POWER = PropertyInteger.func_177719_a("power", 0, 10);

   public BlockSmokeDetector() {
      super(Material.field_151576_e);
      // The default state starts with power 0, the bottom of the range declared in func_180661_e.
      this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(POWER, 0));
      this.func_149647_a(CreativeTabs.field_78028_d);
      this.setHarvestLevel("pickaxe", 1);
      this.func_149711_c(3.5F);
      this.setRegistryName("smoke_sensor");
      this.func_149663_c("smoke_sensor");
   }

   protected BlockStateContainer func_180661_e() {
      return new BlockStateContainer(this, new IProperty[]{POWER});
   }

}
