// Plain stand-in for Minecraft 1.12.2's Block (with Forge's additions), written from this mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import java.util.Random;

public class Block {
    /** Every block by registry name and numeric id, iterated in id order. */
    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();

    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;
    private String unlocalizedName = "null";
    private ResourceLocation registryName;
    protected float field_149782_v;
    protected int field_149784_t;
    private CreativeTabs creativeTab;
    private String harvestTool;
    private int harvestLevel = -1;

    public Block(Material material) {
        this.field_149764_J = material;
        this.field_176227_L = this.func_180661_e();
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    public static Block func_149634_a(Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : Blocks.field_150350_a;
    }

    public static int func_149682_b(Block block) {
        return field_149771_c.func_148757_b(block);
    }

    /** By registry name ("minecraft:" when none is given), else by numeric id, else null. */
    public static Block func_149684_b(String name) {
        ResourceLocation location = new ResourceLocation(name);
        if (field_149771_c.func_148741_d(location)) return field_149771_c.func_82594_a(location);
        try {
            return field_149771_c.func_148754_a(Integer.parseInt(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public IBlockState func_176223_P() { return defaultState; }

    protected final void func_180632_j(IBlockState state) { this.defaultState = state; }

    public Material func_149688_o(IBlockState state) { return field_149764_J; }

    public int func_176201_c(IBlockState state) {
        if (!field_176227_L.func_177623_d().isEmpty())
            throw new IllegalArgumentException("Don't know how to convert " + state + " back into data...");
        return 0;
    }

    public IBlockState func_176203_a(int meta) { return func_176223_P(); }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[0]); }

    /** Null for a block that does not block movement. */
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        // Minecraft's base method gives the full block box whatever the material, and blocks such
        // as air override it to null; this stub chooses by material instead.
        return field_149764_J.func_76230_c() ? new AxisAlignedBB(new BlockPos(0, 0, 0)) : null;
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {}

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}

    public boolean func_149698_L() { return true; }

    public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }

    public boolean func_149744_f(IBlockState state) { return false; }

    public int func_149738_a(World world) { return 10; }

    public int func_180651_a(IBlockState state) { return 0; }

    public String func_149739_a() { return "tile." + unlocalizedName; }

    public Block func_149663_c(String name) { this.unlocalizedName = name; return this; }

    public Block func_149711_c(float hardness) { this.field_149782_v = hardness; return this; }

    public Block func_149715_a(float value) { this.field_149784_t = (int) (15.0F * value); return this; }

    public Block func_149647_a(CreativeTabs tab) { this.creativeTab = tab; return this; }

    /** A name without a domain takes the id of the mod being loaded. */
    public final Block setRegistryName(String name) {
        int colon = name.indexOf(':');
        return colon < 0 ? setRegistryName(Loader.instance().activeModId(), name) : setRegistryName(name.substring(0, colon), name.substring(colon + 1));
    }

    public final Block setRegistryName(String modID, String name) {
        // Forge throws when a registry name is already set; this stub overwrites it.
        this.registryName = new ResourceLocation(modID, name);
        return this;
    }

    public final ResourceLocation getRegistryName() { return registryName; }

    public void setHarvestLevel(String toolClass, int level) {
        this.harvestTool = toolClass;
        this.harvestLevel = level;
    }

    /**
     * Forge gives true for a block that implements ITileEntityProvider; this stub always gives
     * false.
     */
    public boolean hasTileEntity(IBlockState state) { return false; }

    /** Netherrack burns forever on its top side. */
    public boolean isFireSource(World world, BlockPos pos, EnumFacing side) {
        // Forge also counts the top of bedrock in the End as a fire source; this stub does not.
        return side == EnumFacing.UP && this == func_149684_b("netherrack");
    }
}
