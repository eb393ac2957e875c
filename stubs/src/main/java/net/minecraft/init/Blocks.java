// Plain stand-in for Minecraft 1.12.2's Blocks: registers the vanilla blocks this mod names, with their fire infos.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.BlockStem;
import net.minecraft.block.material.Material;

/**
 * Loading this class registers the blocks, unlike vanilla, where the registry is filled during
 * bootstrap and these fields only look blocks up by name. Only the blocks listed here are
 * registered.
 */
public class Blocks {
    public static final Block field_150350_a = register(0, "air", "air", new Block(Material.field_151579_a));
    public static final BlockFire field_150480_ab = register(51, "fire", "fire", new BlockFire());
    public static final Block field_180384_M = register(36, "piston_extension", "pistonExtension", new Block(Material.field_76233_E));
    public static final Block field_192444_dS = register(252, "concrete_powder", "concretePowder", new BlockFalling(Material.field_151595_p));

    static {
        register(1, "stone", "stone", new Block(Material.field_151576_e));
        register(3, "dirt", "dirt", new Block(Material.field_151578_c));
        register(5, "planks", "wood", new Block(Material.field_151575_d));
        register(6, "sapling", "sapling", new BlockSapling());
        register(9, "water", "water", new BlockLiquid(Material.field_151586_h));
        register(11, "lava", "lava", new BlockLiquid(Material.field_151587_i));
        register(12, "sand", "sand", new BlockFalling(Material.field_151595_p));
        register(17, "log", "log", new Block(Material.field_151575_d));
        register(18, "leaves", "leaves", new Block(Material.field_151584_j));
        register(19, "sponge", "sponge", new Block(Material.field_151583_m));
        register(20, "glass", "glass", new Block(Material.field_151592_s));
        register(25, "noteblock", "musicBlock", new Block(Material.field_151575_d));
        register(26, "bed", "bed", new BlockBed());
        register(30, "web", "web", new Block(Material.field_151569_G));
        register(31, "tallgrass", "tallgrass", new Block(Material.field_151582_l));
        register(32, "deadbush", "deadbush", new Block(Material.field_151582_l));
        register(35, "wool", "cloth", new Block(Material.field_151580_n));
        register(46, "tnt", "tnt", new Block(Material.field_151590_u));
        register(53, "oak_stairs", "stairsWood", new BlockStairs(Material.field_151575_d));
        register(54, "chest", "chest", new Block(Material.field_151575_d));
        register(58, "crafting_table", "workbench", new Block(Material.field_151575_d));
        register(59, "wheat", "crops", new BlockCrops());
        register(63, "standing_sign", "sign", new Block(Material.field_151575_d));
        register(64, "wooden_door", "doorOak", new Block(Material.field_151575_d));
        register(65, "ladder", "ladder", new Block(Material.field_151594_q));
        register(68, "wall_sign", "sign", new Block(Material.field_151575_d));
        register(83, "reeds", "reeds", new Block(Material.field_151585_k));
        register(84, "jukebox", "jukebox", new Block(Material.field_151575_d));
        register(87, "netherrack", "netherrack", new Block(Material.field_151576_e));
        register(95, "stained_glass", "stainedGlass", new Block(Material.field_151592_s));
        register(96, "trapdoor", "trapdoor", new Block(Material.field_151575_d));
        register(102, "glass_pane", "thinGlass", new Block(Material.field_151592_s));
        register(104, "pumpkin_stem", "pumpkinStem", new BlockStem());
        register(105, "melon_stem", "pumpkinStem", new BlockStem());
        register(107, "fence_gate", "fenceGate", new Block(Material.field_151575_d));
        register(110, "mycelium", "mycel", new Block(Material.field_151577_b));
        register(115, "nether_wart", "netherStalk", new Block(Material.field_151585_k));
        register(126, "wooden_slab", "woodSlab", new BlockSlab(Material.field_151575_d));
        register(127, "cocoa", "cocoa", new Block(Material.field_151585_k));
        register(132, "tripwire", "tripWire", new Block(Material.field_151594_q));
        register(141, "carrots", "carrots", new BlockCrops());
        register(142, "potatoes", "potatoes", new BlockCrops());
        register(146, "trapped_chest", "chestTrap", new Block(Material.field_151575_d));
        register(151, "daylight_detector", "daylightDetector", new Block(Material.field_151575_d));
        register(160, "stained_glass_pane", "thinStainedGlass", new Block(Material.field_151592_s));
        register(161, "leaves2", "leaves", new Block(Material.field_151584_j));
        register(162, "log2", "log", new Block(Material.field_151575_d));
        register(171, "carpet", "woolCarpet", new Block(Material.field_151593_r));

        // The vanilla fire infos: name, encouragement, flammability.
        for (String info : new String[] {"planks 5 20", "wooden_slab 5 20", "fence_gate 5 20", "oak_stairs 5 20", "log 5 5", "log2 5 5",
                "leaves 30 60", "leaves2 30 60", "tnt 15 100", "tallgrass 60 100", "deadbush 60 100", "wool 30 60", "carpet 60 20"}) {
            // Vanilla's fire setup also gives fire infos to flowers, vines, bookshelves, fences,
            // double slabs, double plants, hay and coal blocks, none of which are registered here.
            String[] part = info.split(" ");
            field_150480_ab.func_180686_a(Block.func_149684_b(part[0]), Integer.parseInt(part[1]), Integer.parseInt(part[2]));
        }
    }

    private static <T extends Block> T register(int id, String name, String unlocalizedName, T block) {
        block.setRegistryName("minecraft", name).func_149663_c(unlocalizedName);
        Block.field_149771_c.func_177775_a(id, block.getRegistryName(), block);
        return block;
    }
}
