/*
 * Holds the player-facing help text and the default JSON for burnable-block settings, plus the
 * static helpers used around them. Converters turn config strings into Material, particle and
 * Block values, and log and return null for names they cannot resolve. Spatial queries inspect
 * positions around a BlockPos. Most of them build on GetNeighbourPositionOf for the six face
 * neighbours and on IsBlock, which accepts SpecificBlock, Block, IBlockState, BlockPos, String or
 * Material matchers. Reflection helpers call non-public methods and rewrite static final fields,
 * and RegisterElement uses them to add a registry entry. The class itself holds no mutable fields.
 */
package ugp.org.moburnables.utility;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.IntIdentityHashBiMap;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import ugp.org.moburnables.SpecificBlock;

public final class Util
{
    /**
     * Help text for players covering the .cfg file and the .json format for burnable-block
     * entries, with defaults and examples. It is a single literal, and its CRLF line breaks are
     * kept inside the string.
     */
    public static final String README = "Thank you for downloading Mo'Burnables mod!\r\n\r\nThere are instructions for mod configuration.\r\n\r\n1. Configuration: \r\nFile with extension .cfg is main config file. Variables in this file will change behavior of mod in game.\r\n\r\n2. Adding custom burnable blocks: \r\nFile with extension .json is use to add custom burnable blocks or in other words make existing blocks burnable using some kind of JSON script. Before adding/editing whatever in this file you should first understand JSON syntax what is not hard. So if you want to add or edit some blocks just follow instructions. \r\nIn .json file create another JSON object, this JSON object is called FireInfoCategory! Then inside this JSON object create variable called \"blockID\u010f\u017c\u02dd and set it on ID of block that you want to modify, for example \"dirt\". You can use blocks unlocalized name or its numeric ID (blocks unlocalized name is not always same as blocks regular inventory name).\r\nYou can also specify blocks meta by typeing \"[id]::[meta]\". For example \"planks::3\" for jungle wood.\r\nYou can find these variables on \"https://minecraft-ids.example/\"!\r\nThen create another variable \"fireInfo\" and set it to new JSON object with variables \"encouragement\" and \"flammability\" or \"e\" and \"f\". \"Encouragement\" variable means how fast will block start burning (basically fire spread speed) and \"flammability\" means how fast block burn away. It should looks something like this {\"encouragement\": 5, \"flammability\": 20}\r\nOptional feature is to set \"fireInfo\" on some number for example 5, this will set both \"encouragement\" and \"flammability\" on this same number. This is usefull when u want to make block fire proof, just set it on 0.\r\nAlso one of theese variables \"encouragement\" or \"flammability\" can be missed but I do not recomand that! In this case missed variable will be set on its default value. But more about that later!\r\nFor more info you can visit \"https://minecraft.gamepedia.com/Fire#Spread\"!\r\n\r\nThere we go you have just made dirt block burnable, YAY!\r\nNow your .json file should looks like this:\r\n[\r\n    (other JSON objects can be here, each one is FireInfoCategory)\r\n    {\r\n        \"blockID\": \"dirt\",\r\n        \"fireInfo\": {\"encouragement\": 5, \"flammability\": 20}\r\n    }\r\n    (other JSON objects can be here, each one is FireInfoCategory)\r\n]\r\n\r\n2.1 Aditional:\r\nIf you want to make more blocks using same variables, set \"blockID\" on JSON array and write IDs/unlocalized names in to. For example: \"blockID\" : [\"dirt\", \"mycelium\"]\r\nOr if you wnat to make blocks burnable using theyr material, then set \"blockID\" on \"@[material]\". For example \"@wood\" and only vanilla materials are supported!\r\nAnd if you want to manage all blocks in game at once, set \"blockID\" on \"@a\", this will alos override all other JSON objets declared before this one!\r\nSet \"fireInfo\" variable on {\"encouragement\": -1, \"flammability\": -1} to make block/s burn forever like netherrack.\r\nNote: If you do not want to change fireinfo for block and also don't want AI to change it then just set \"blockID\" on blocks ID/unlocalized name to ignore (other variables including \"fireInfo\" are not needed but remember it will be set on defaults)! \r\nNote: \"blockID\" on \"@a\" will affect all blocks only fire blocks are exception!\r\n\r\nThere are also another variables that you can use like:\r\n    a) \"burnSound\" variable is sound that will be played when block burn away! Example: \"burnSound\" : \u010f\u017c\u02ddmob.bat.hurt\u010f\u017c\u02dd\r\n    All minecraft sound names can be find on \"https://www.minecraftforum.net/forums/mapping-and-modding-java-edition/mapping-and-modding-tutorials/2213619-1-8-all-playsound-sound-arguments\"!\r\n    b) \"burnParticles\" variable are particles that will spawn when block burn away! Example: \"burnParticles\" : \u010f\u017c\u02ddblockbreak\u010f\u017c\u02dd\r\n    It can be set on string or JSON array of strings with particle names. All minecraft particle names can be find on \"https://minecraft.gamepedia.com/Particles\"!\r\n    c) \"fallChance\" variable is percentual chance of block will fall down when it burn away! Example: \"fallChance\" : 25\r\n    d) \"fuelCycles\" variable is how many fuel cycles can block do in furnace before disappear (0 = no fuel). Example: \"fuelCycles\" : 300 \r\n    One fuel cycle is one game tick! As higher the \"fuelCycles\" be then block will keep burning longer in furnace.\r\n    Visit this page for more info: \"https://minecraft.gamepedia.com/Smelting#Fuel\"!\r\n    Note: Only blocks can become fuel! Some items can become also if the following abide:\r\n        1) Item can be placed as block or can exists in block form (bed, wheat).\r\n        2) Block form of item must have same unlocalized name as item.\r\n    e) \"replacementID\" variable is ID or IDs of blocks that will be placed when main block burn away. Example: \"replacementID\" : \"stone\"\r\n    The \"replacementID\" variable can be also set on JSON array! Block with same index with block in \"blockID\" will be placed. If there is more blocks than replacements then all in addition blocks will have replacement from last \"replacementID\" index!\r\n    So if there is 5 in \"blockID\" and only 1 in \"replacementID\" all blocks in \"blockID\" will have that one.\r\n    f) \"burnableSides\" variable contains burnable side or sides of block. The sides are: \"DOWN\", \"UP\", \"NORTH\", \"SOUTH\", \"WEST\", \"EAST\" or \"ALL\" for all of them (some of you might know that there is also another one called \"UNKNOWN\" but this one is not valid side and should not be used)!\r\n    The \"burnableSides\" variable can be also set on JSON array! For example: \"burnableSides\" : [\"DOWN\", \"UP\"]\r\nNote: Variables \"fireInfo\", \"burnSound\", \"burnParticles\", \"fallChance\", \"fuelCycles\", \"replacementID\" and \"burnableSides\" are optional but every FireInfoCategory/JSON object must contains valid \"blockID\" variable!\r\nNote: Order of variables or case sensitivity does not matter!\r\n\r\n3. Setting defaults:\r\nAs we already know, certain variables can be missed! In this case it will be set on defaul value.\r\nAnd these default values can be manualy set too. But defaultly wihout any setting they are:\r\na) \"fireInfo\": {\"e\": 0, \"f\": 0}\r\nb) \"burnSound\": \"mob.zombie.infect\"\r\nc) \"burnParticles\": [\"flame\", \"largesmoke\"]\r\nd) \"fallChance\": 5\r\ne) \"fuelCycles\": -1 (-1 = ignor)\r\nf) \"replacementID\": \"fire\"\r\ng) \"burnableSides\": \"all\"\r\nSo, if you want to change them create new JSON object and set \"blockID\" on \"@defaults\" and change variables that you want!\r\nSome variables can be missed also during this default setting, in this case missed variablesy will stay unchanged.\r\nFor example it can looks like this:\r\n[\r\n    (other JSON objects can be here, each one is FireInfoCategory)\r\n    {\r\n        \"blockID\": \"@defaults\",\r\n        \"fireInfo\": {\"encouragement\": 5, \"flammability\": 5},\r\n        \"burnSound\": \"mob.cow.say\",\r\n        \"burnParticles\": \"portal\",\r\n        \"fuelCycles\" : 0,\r\n        \"replacementID\": \"planks\"\r\n    }\r\n    (other JSON objects can be here, each one is FireInfoCategory)\r\n]\r\nNote: Remember FireInfoCategorys declared before defaults change will not be efected by. They will use values before that default setting.\r\nNote: \"blockID\" variable has not its default parameter because as we already know it must be always set manualy (every JFireInfoCategorys must contain it).\r\n\r\n4. Troubleshooting:\r\nIf you are receiving JSON error message in game output or your burnable blocks are not burnable in game follow this steps.\r\nCheck your .json file syntax! Even missing , can doomed all your work. You can try to check your JSON syntax online: \"https://jsonformatter.curiousconcept.com/\".\r\nIf there will be an error it will let you know and and you can easily fix it.\r\nIf your .json file is actually valid but things are still not going to work, then just remove .json file and run the game again. This should always help. If not, delete whole mod config directory (MoBurnables file in config file) and run the game once again. After this all files should be recreated.\r\nAnd if even this will not help (what is practically impossible), let me know in issues section: \"https://www.curseforge.com/minecraft/mc-mods/moburnables-mod/issues\"!\r\nIn case you find something else not working for example bug, use issues section too!";

    public static final String DEFAULT_CATEGORIES_LIST = "[\r\n    /*#Comment*/\r\n    /*Auto-generated FireInfoCategories JSON file!*/\r\n    /*For more info visit README! Warning most of mentioned (variables) things would not work in this pre-release!*/\r\n    {   \r\n        \"blockID\": [\"cocoa\", \"nether_wart\"],\r\n        \"fireInfo\": 0\r\n    },\r\n  \t{\r\n\t\t\"blockID\": [\"crafting_table\", \"jukebox\", \"noteblock\", \"fence_gate\", \"wooden_door\", \"trapdoor\"],\r\n\t\t\"fireInfo\": {\"e\": 5, \"f\": 20}\r\n\t},\r\n    {\r\n        \"blockID\": [\"trapped_chest\", \"chest\", \"daylight_detector\"],\r\n        \"fireInfo\": {\"e\": 4, \"f\": 20}\r\n    },\r\n\t{\r\n\t\t\"blockID\": [\"standing_sign\", \"wall_sign\", \"sapling\", \"reeds\"],\r\n\t\t\"fireInfo\": {\"e\": 5, \"f\": 22}\r\n\t},\r\n\t{\r\n        \"blockID\": [\"pumpkin_stem\", \"melon_stem\", \"potatoes\", \"carrots\", \"bed\"],\r\n        \"fireInfo\": {\"e\": 10, \"f\": 30},\r\n        \"fuelCycles\" : 200\r\n    },\r\n\t{\r\n\t\t\"blockID\": [\"wheat\", \"ladder\", \"sponge\"],\r\n\t\t\"fireInfo\": {\"e\": 25, \"f\": 60},\r\n\t    \"fuelCycles\" : 200\r\n\t},\r\n\t{\r\n\t    \"blockID\": \"@leaves\",\r\n\t    \"fireInfo\": {\"e\": 30, \"f\": 60},\r\n\t    \"fallChance\": 0\r\n\t},\r\n    {   \r\n        \"blockID\": \"web\",\r\n        \"fireInfo\": {\"e\": 1, \"f\": 70}\r\n    },\r\n\t{\r\n\t    \"blockID\": [\"tripwire\", \"deadbush\"],\r\n\t    \"fireInfo\": {\"e\": 60, \"f\": 100}\r\n\t},\r\n    {\r\n        \"blockID\": [\"glass\", \"stained_glass\", \"glass_pane\", \"stained_glass_pane\"],\r\n        \"fireInfo\": {\"e\": 2, \"f\": 200},\r\n        \"burnSound\": \"dig.glass\",\r\n        \"burnParticles\": \"blockbreak\",\r\n        \"fallChance\": 0,\r\n        \"replacementID\" : \"air\"\r\n    }\r\n]";

    /**
     * Maps a config material name to a Material constant by checking it against a fixed list of
     * names. The name is upper-cased first, so "wood", "Wood" and "WOOD" all reach the WOOD
     * branch, while other spellings or names with spaces do not match. A null name fails at the
     * upper-casing step instead of being logged.
     */
    public static Material GetMaterialFrom(String name)
    {
        name = name.toUpperCase();
        // Each branch compares the whole upper-cased name, and the names are distinct, so the
        // order of the chain does not change which constant is returned.
        if (name.equals("AIR")) return Material.field_151579_a;
        else if (name.equals("ANVIL")) return Material.field_151574_g;
        else if (name.equals("BARRIER")) return Material.field_175972_I;
        else if (name.equals("CACTUS")) return Material.field_151570_A;
        else if (name.equals("CAKE")) return Material.field_151568_F;
        else if (name.equals("CIRCUITS")) return Material.field_151594_q;
        else if (name.equals("CARPET")) return Material.field_151593_r;
        else if (name.equals("CLAY")) return Material.field_151571_B;
        else if (name.equals("CLOTH")) return Material.field_151580_n;
        else if (name.equals("CORAL")) return Material.field_151589_v;
        else if (name.equals("CRAFTED_SNOW")) return Material.field_151596_z;
        else if (name.equals("DRAGON_EGG")) return Material.field_151566_D;
        else if (name.equals("FIRE")) return Material.field_151581_o;
        else if (name.equals("GLASS")) return Material.field_151592_s;
        else if (name.equals("GOURD")) return Material.field_151572_C;
        else if (name.equals("GRASS")) return Material.field_151577_b;
        else if (name.equals("GROUND")) return Material.field_151578_c;
        else if (name.equals("ICE")) return Material.field_151588_w;
        else if (name.equals("IRON")) return Material.field_151573_f;
        else if (name.equals("LAVA")) return Material.field_151587_i;
        else if (name.equals("LEAVES")) return Material.field_151584_j;
        else if (name.equals("PACKED_ICE")) return Material.field_151598_x;
        else if (name.equals("PISTON")) return Material.field_76233_E;
        else if (name.equals("PLANTS")) return Material.field_151585_k;
        else if (name.equals("PORTAL")) return Material.field_151567_E;
        else if (name.equals("REDSTONE_LIGHT")) return Material.field_151591_t;
        else if (name.equals("ROCK")) return Material.field_151576_e;
        else if (name.equals("SAND")) return Material.field_151595_p;
        else if (name.equals("SNOW")) return Material.field_151597_y;
        else if (name.equals("SPONGE")) return Material.field_151583_m;
        else if (name.equals("STRUCTURE_VOID")) return Material.field_189963_J;
        else if (name.equals("TNT")) return Material.field_151590_u;
        else if (name.equals("VINE")) return Material.field_151582_l;
        else if (name.equals("WATER")) return Material.field_151586_h;
        else if (name.equals("WEB")) return Material.field_151569_G;
        else if (name.equals("WOOD")) return Material.field_151575_d;
        // Reached only when no branch matched. The error is only logged, so callers get null and
        // have to handle it themselves.
        LogUtil.Error("Material \"" + name + "\" is not supported or does not exists!");
        return null;
    }

    /**
     * Looks the name up through func_186831_a first, then as an enum constant name such as
     * "FLAME". An unknown name is logged and gives null.
     */
    public static EnumParticleTypes GetParticleFrom(String name)
    {
        EnumParticleTypes particle = EnumParticleTypes.func_186831_a(name);
        // valueOf throws IllegalArgumentException for an unknown constant name; that exception is
        // swallowed, so the null from the first lookup stands and is reported below. valueOf
        // matches constant names exactly, case included, so "Flame" does not match FLAME in this
        // step.
        if(particle == null) try { particle = EnumParticleTypes.valueOf(name); } catch (IllegalArgumentException e) {}
        if(particle == null) LogUtil.Error("Particle \"" + name + "\" does not exists!");
        return particle;
    }

    /**
     * Writes at pos whatever block.func_176203_a(meta) returns, through world.func_175656_a. meta
     * is passed on without any range check here.
     */
    public static void setBlock(World world, BlockPos pos, Block block, int meta)
    {
        world.func_175656_a(pos, block.func_176203_a(meta));
    }

    /**
     * Resolves a config block name to a Block in two stages. It tries Block.func_149684_b(name)
     * first, and only if that gives null does it scan Block.field_149771_c linearly. An unresolved
     * name is logged and returns null, so callers must check the result.
     */
    public static Block GetBlockFromNameHandleNull(String name)
    {
        if(Block.func_149684_b(name) != null) return Block.func_149684_b(name);

        Iterator<Block> iter = Block.field_149771_c.iterator();
        while (iter.hasNext())
        {
            Block b = iter.next();
            // The scan compares func_149739_a() with "tile." stripped, ignoring case, so the name
            // "Dirt" matches a value of "tile.dirt". If several blocks match, the first one in
            // iteration order is returned.
            if (b.func_149739_a().replaceAll("tile.", "").equalsIgnoreCase(name)) return b;
        }
        LogUtil.Error("Block with name/ID \"" + name + "\" does not exist!");
        return null;
    }

    /**
     * Returns null for a null or empty list. A list whose last element is null also gives null, so
     * the caller cannot tell the two cases apart.
     */
    public static <T> T GetLastObject(List<T> objs)
    {
        if(objs == null || objs.isEmpty()) return null;
        return objs.get(objs.size() - 1);
    }

    /**
     * True when at least one of the six face neighbours passes IsBlockAccesableForEntities. pos
     * itself is not tested, and the result is false only when all six fail.
     */
    public static boolean IsBlockReachableForEntities(World world, BlockPos pos)
    {
        for(BlockPos vec : GetNeighbourPositionOf(world, pos))
            if(IsBlockAccesableForEntities(world, vec)) return true;

        return false;
    }
    /**
     * Checks only the six face neighbours from GetNeighboursOf, so a liquid at pos itself or on a
     * diagonal does not count. Any subclass of BlockLiquid matches.
     */
    public static boolean IsBlockInLiquid(IBlockAccess world, BlockPos pos)
    {
        for (Block block : GetNeighboursOf(world, pos))
            if (block instanceof BlockLiquid) return true;

        return false;
    }
    /**
     * Compares each neighbouring Block with the given objects by identity, so only Block instances
     * can ever match. String, IBlockState, SpecificBlock or Material entries passed here are never
     * equal to a Block. A null or empty neighbours array gives false; IsBlock instead has a
     * fallback for an empty list.
     */
    public static boolean IsBlockNeighbouringWith(IBlockAccess world, BlockPos pos, Object... neighbours)
    {
        for (Block block : GetNeighboursOf(world, pos))
            for (int x = 0; (neighbours != null) && (x < neighbours.length); x++)
                if (block == neighbours[x]) return true;
        return false;
    }
    /**
     * Reads the state at each face neighbour and compares its func_185904_a() result with material
     * by reference. The first match returns true.
     */
    public static boolean IsBlockNeighbouringWith(IBlockAccess world, BlockPos pos, Material material)
    {
        for(BlockPos p : GetNeighbourPositionOf(world, pos))
            if(world.func_180495_p(p).func_185904_a() == material) return true;

        return false;
    }
    /**
     * Starts the search with an empty list of ignored sides; the overload below does the work.
     */
    public static boolean IsBlockConnectedWith(IBlockAccess world, BlockPos pos, final int range, Object[] blocks, Object... splitters)
    {
        return IsBlockConnectedWith(world, pos, range, new ArrayList<EnumFacing>(), blocks, splitters);
    }
    /**
     * Walks outward from pos along the six axis directions, up to range positions each way,
     * looking for a position next to one of blocks. At every step it recurses from the stepped
     * position with both directions of that axis added to a fresh copy of ignorSites, so deeper
     * calls branch only along the remaining axes. Once all three axes are ignored, a call skips
     * every loop and does only the final neighbour test. A position that matches splitters ends
     * the walk in that direction.
     */
    public static boolean IsBlockConnectedWith(IBlockAccess world, BlockPos pos, final int range, List<EnumFacing> ignorSites, Object[] blocks, Object... splitters)
    {
        // The walk starts at pos itself, so the first step recurses at pos with the x axis
        // ignored. With pos.x 10 and range 3 it visits x = 10, 11 and 12. A range of 0 or less
        // skips all six loops.
        for(int x = pos.func_177958_n(); (x < (pos.func_177958_n() + range)) && !ignorSites.contains(EnumFacing.EAST); x++)       //range how far should it go
        {
            if (IsBlockNeighbouringWith(world, pos, blocks)) return true;
            // Each recursive call gets its own copy of the list with EAST and WEST added. Sibling
            // branches therefore never see each other's ignored sides, and the caller's list stays
            // unchanged.
            if (IsBlockConnectedWith(world, new BlockPos(x, pos.func_177956_o(), pos.func_177952_p()), range, new ArrayList<EnumFacing>(ignorSites) {{ add(EnumFacing.EAST); add(EnumFacing.WEST); }}, blocks, splitters)) return true;
            // The splitter test comes after the recursive call, so a splitter position is still
            // searched before the walk stops. With an empty splitters array, IsBlock's empty-list
            // fallback decides where the walks stop.
            if(IsBlock(world, new BlockPos(x, pos.func_177956_o(), pos.func_177952_p()), splitters)) break;
        }

        // Mirror of the walk above toward decreasing x. It also starts at pos.x, so pos is
        // recursed from once per direction.
        for(int x = pos.func_177958_n(); (x > (pos.func_177958_n() - range)) && !ignorSites.contains(EnumFacing.WEST); x--)      //range how far should it go
        {
            if(IsBlockNeighbouringWith(world, pos, blocks)) return true;
            if(IsBlockConnectedWith(world, new BlockPos(x, pos.func_177956_o(), pos.func_177952_p()), range, new ArrayList<EnumFacing>(ignorSites) {{ add(EnumFacing.EAST); add(EnumFacing.WEST); }}, blocks, splitters)) return true;
            if(IsBlock(world, new BlockPos(x, pos.func_177956_o(), pos.func_177952_p()), splitters)) break;
        }

        // The y walks add UP and DOWN to the ignored sides, and the z walks further down add SOUTH
        // and NORTH, always matching the axis being stepped.
        for(int y = pos.func_177956_o(); (y < (pos.func_177956_o() + range)) && !ignorSites.contains(EnumFacing.UP); y++)         //range how far should it go
        {
            if(IsBlockNeighbouringWith(world, pos, blocks)) return true;
            if(IsBlockConnectedWith(world, new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()), range, new ArrayList<EnumFacing>(ignorSites) {{ add(EnumFacing.UP); add(EnumFacing.DOWN); }}, blocks, splitters)) return true;
            if(IsBlock(world, new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()), splitters)) break;
        }

        for(int y = pos.func_177956_o(); (y > (pos.func_177956_o() - range)) && !ignorSites.contains(EnumFacing.DOWN); y--)       //range how far should it go
        {
            if(IsBlockNeighbouringWith(world, pos, blocks)) return true;
            if(IsBlockConnectedWith(world, new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()), range,  new ArrayList<EnumFacing>(ignorSites) {{ add(EnumFacing.UP); add(EnumFacing.DOWN); }}, blocks, splitters)) return true;
            if(IsBlock(world, new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()), splitters)) break;
        }

        for(int z = pos.func_177952_p(); (z < (pos.func_177952_p() + range)) && !ignorSites.contains(EnumFacing.SOUTH); z++)       //range how far should it go
        {
            if(IsBlockNeighbouringWith(world, pos, blocks)) return true;
            if(IsBlockConnectedWith(world, new BlockPos(pos.func_177958_n(), pos.func_177956_o(), z), range,  new ArrayList<EnumFacing>(ignorSites) {{ add(EnumFacing.SOUTH); add(EnumFacing.NORTH); }}, blocks, splitters)) return true;
            if(IsBlock(world, new BlockPos(pos.func_177958_n(), pos.func_177956_o(), z), splitters)) break;
        }

        for(int z = pos.func_177952_p(); (z > (pos.func_177952_p() - range)) && !ignorSites.contains(EnumFacing.NORTH); z--)       //range how far should it go
        {
            if(IsBlockNeighbouringWith(world, pos, blocks)) return true;
            if(IsBlockConnectedWith(world, new BlockPos(pos.func_177958_n(), pos.func_177956_o(), z), range, new ArrayList<EnumFacing>(ignorSites) {{ add(EnumFacing.SOUTH); add(EnumFacing.NORTH); }}, blocks, splitters)) return true;
            if(IsBlock(world, new BlockPos(pos.func_177958_n(), pos.func_177956_o(), z), splitters)) break;
        }

        // Reached when no walk returned true, including when range is not positive or all three
        // axes are already ignored.
        return IsBlockNeighbouringWith(world, pos, blocks);
    }
    /**
     * Looks for a horizontal 2x2 square of matching blocks that contains pos, trying four squares
     * in the order +x+z, -x+z, +x-z, -x-z. The first square whose four positions all pass IsBlock
     * is returned, listed as pos, its x neighbour, its z neighbour, then the diagonal. Example:
     * pos (5,64,5), where (4,64,5), (5,64,6) and (4,64,6) match but (6,64,5) does not, gives the
     * second square. With no full square the list is empty, never null.
     */
    public static List<BlockPos> IsBlockPartOf2x2Formation(IBlockAccess world, BlockPos pos, Object... blocks)
    {
        List<BlockPos> resault = new ArrayList<>();

        if (IsBlock(world, pos, blocks) && IsBlock(world, pos.func_177982_a(1, 0, 0), blocks) && IsBlock(world, pos.func_177982_a(0, 0, 1), blocks) && IsBlock(world, pos.func_177982_a(1, 0, 1), blocks))
        {
            resault.add(pos);
            resault.add(pos.func_177982_a(1, 0, 0));
            resault.add(pos.func_177982_a(0, 0, 1));
            resault.add(pos.func_177982_a(1, 0, 1));
            return resault;
        }
        else if (IsBlock(world, pos, blocks) && IsBlock(world, pos.func_177982_a(-1, 0, 0), blocks) && IsBlock(world, pos.func_177982_a(0, 0, 1), blocks) && IsBlock(world, pos.func_177982_a(-1, 0, 1), blocks))
        {
            resault.add(pos);
            resault.add(pos.func_177982_a(-1, 0, 0));
            resault.add(pos.func_177982_a(0, 0, 1));
            resault.add(pos.func_177982_a(-1, 0, 1));
            return resault;
        }
        else if (IsBlock(world, pos, blocks) && IsBlock(world, pos.func_177982_a(1, 0, 0), blocks) && IsBlock(world, pos.func_177982_a(0, 0, -1), blocks) && IsBlock(world, pos.func_177982_a(1, 0, -1), blocks))
        {
            resault.add(pos);
            resault.add(pos.func_177982_a(1, 0, 0));
            resault.add(pos.func_177982_a(0, 0, -1));
            resault.add(pos.func_177982_a(1, 0, -1));
            return resault;
        }
        else if (IsBlock(world, pos, blocks) && IsBlock(world, pos.func_177982_a(-1, 0, 0), blocks) && IsBlock(world, pos.func_177982_a(0, 0, -1), blocks) && IsBlock(world, pos.func_177982_a(-1, 0, -1), blocks))
        {
            resault.add(pos);
            resault.add(pos.func_177982_a(-1, 0, 0));
            resault.add(pos.func_177982_a(0, 0, -1));
            resault.add(pos.func_177982_a(-1, 0, -1));
            return resault;
        }
        return resault;
    }
    /**
     * Tests the six face neighbours with IsBlock and lists the matching sides in the order EAST,
     * WEST, UP, DOWN, SOUTH, NORTH. This order differs from GetNeighbourPositionOf, where DOWN
     * comes before UP. An empty blocks array applies IsBlock's fallback to each side.
     */
    public static List<EnumFacing> GetSidesThatAreNeighboringWith(IBlockAccess world, BlockPos pos, Object... blocks)
    {
        List<EnumFacing> resault = new ArrayList<EnumFacing>();
        if(IsBlock(world, pos.func_177982_a(1, 0, 0), blocks)) resault.add(EnumFacing.EAST);
        if(IsBlock(world, pos.func_177982_a(-1, 0, 0), blocks)) resault.add(EnumFacing.WEST);
        if(IsBlock(world, pos.func_177982_a(0, 1, 0), blocks)) resault.add(EnumFacing.UP);
        if(IsBlock(world, pos.func_177982_a(0, -1, 0), blocks)) resault.add(EnumFacing.DOWN);
        if(IsBlock(world, pos.func_177982_a(0, 0, 1), blocks)) resault.add(EnumFacing.SOUTH);
        if(IsBlock(world, pos.func_177982_a(0, 0, -1), blocks)) resault.add(EnumFacing.NORTH);
        return resault;
    }
    /**
     * Blocks come in the same order as the positions from GetNeighbourPositionOf, so index i in
     * both lists refers to the same face. Duplicates are kept.
     */
    public static List<Block> GetNeighboursOf(IBlockAccess world, BlockPos pos)
    {
        List<Block> neighbours = new ArrayList();
        for(BlockPos p : GetNeighbourPositionOf(world, pos)) neighbours.add(world.func_180495_p(p).func_177230_c());

        return neighbours;
    }
    /**
     * Pure offset arithmetic: world is never read, and only the six face neighbours are produced,
     * without diagonals. Callers iterating this list see them in the order written below.
     */
    public static List<BlockPos> GetNeighbourPositionOf(IBlockAccess world, BlockPos pos)
    {
        List<BlockPos> neighbours = new ArrayList();

        neighbours.add(pos.func_177982_a(1, 0, 0));  // +x east
        neighbours.add(pos.func_177982_a(-1, 0, 0)); // -x west
        neighbours.add(pos.func_177982_a(0, -1, 0)); // -y down
        neighbours.add(pos.func_177982_a(0, 1, 0));  // +y up
        neighbours.add(pos.func_177982_a(0, 0, -1)); // -z north
        neighbours.add(pos.func_177982_a(0, 0, 1));  // +z south

        return neighbours;
    }
    /**
     * Adds the squared axis differences and passes the sum to MathHelper.func_76133_a. For (0,0,0)
     * and (3,4,0) the sum passed is 9 + 16 = 25.
     */
    public static double DistanceBetween(double X, double Y, double Z, double X1, double Y1, double Z1)
    {
        double dx = X - X1;
        double dy = Y - Y1;
        double dz = Z - Z1;
        return MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
    }

    /**
     * True when pos itself matches tolerableBlocksNear. Otherwise it is true only when all ten
     * positions around pos match: the six face neighbours plus the four horizontal diagonals on
     * pos's layer. A single non-matching position among those ten makes it false, and diagonals
     * above or below pos are never checked.
     */
    public static boolean IsBlockAlone(IBlockAccess world, BlockPos pos, Object... tolerableBlocksNear)
    {
        return (IsBlock(world, pos, tolerableBlocksNear)) || (IsBlock(world, pos.func_177982_a(1, 0, 0), tolerableBlocksNear) && IsBlock(world, pos.func_177982_a(-1, 0, 0), tolerableBlocksNear) &&
                IsBlock(world, pos.func_177982_a(0, -1, 0), tolerableBlocksNear) && IsBlock(world, pos.func_177982_a(0, 1, 0), tolerableBlocksNear) &&
                IsBlock(world, pos.func_177982_a(0, 0, -1), tolerableBlocksNear) && IsBlock(world, pos.func_177982_a(0, 0, 1), tolerableBlocksNear) &&
                IsBlock(world, pos.func_177982_a(1, 0, 1), tolerableBlocksNear) && IsBlock(world, pos.func_177982_a(-1, 0, -1), tolerableBlocksNear) &&
                IsBlock(world, pos.func_177982_a(-1, 0, 1), tolerableBlocksNear) && IsBlock(world, pos.func_177982_a(1, 0, -1), tolerableBlocksNear));
    }
    /**
     * First tests the face neighbours with the identity-based IsBlockNeighbouringWith. Then it
     * tests with IsBlock every position func_177980_a yields between the corners pos-(r,r,r) and
     * pos+(r,r,r). For pos (10,64,10) and radius 2 the corners are (8,62,8) and (12,66,12). The
     * first hit returns true.
     */
    public static boolean IsBlockInRadius(IBlockAccess world, BlockPos pos, int radius, Object... blocks)
    {
        if(IsBlockNeighbouringWith(world, pos, blocks)) return true;
        for(BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(-radius, -radius, -radius), pos.func_177982_a(radius, radius, radius)))
            if(IsBlock(world, p, blocks)) return true;

        return false;
    }
    /**
     * Takes the positions from GetPositionOfAllBlocksInRadius, in the same order, and maps each to
     * the Block of its state. Duplicates are kept.
     */
    public static List<Block> GetAllBlocksInRadius(IBlockAccess world, BlockPos pos, int radius, Object... blocksToFind)
    {
        List<Block> resault = new ArrayList<Block>();
        for(BlockPos p : GetPositionOfAllBlocksInRadius(world, pos, radius, blocksToFind)) resault.add(world.func_180495_p(p).func_177230_c());
        return resault;
    }
    /**
     * Returns null when nothing in the radius matches. With an empty blocksToFind every position
     * counts, so pos itself wins whenever func_177980_a yields it.
     */
    public static BlockPos GetPositionOfNearest(IBlockAccess world, BlockPos pos, int radius, Object... blocksToFind)
    {
        return GetVectorNearestTo(pos, GetPositionOfAllBlocksInRadius(world, pos, radius, blocksToFind));
    }
    /**
     * A null or empty blocksToFind adds every position between the corners without testing it. In
     * IsBlock, by contrast, an empty list means its fallback test.
     */
    public static List<BlockPos> GetPositionOfAllBlocksInRadius(IBlockAccess world, BlockPos pos, int radius, Object... blocksToFind)
    {
        List<BlockPos> resault = new ArrayList<BlockPos>();
        for(BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(-radius, -radius, -radius), pos.func_177982_a(radius, radius, radius)))
            if((blocksToFind == null || blocksToFind.length <= 0) || IsBlock(world, p, blocksToFind)) resault.add(p);

        return resault;
    }
    /**
     * Checks the state at pos against each matcher in turn. Every non-Material entry is turned
     * into a SpecificBlock, whose IsBlock(world, pos) decides; Material entries are compared
     * directly with the material of the state at pos. Entries of any other type are logged and
     * skipped, so a bad entry does not stop later entries from matching.
     */
    public static boolean IsBlock(IBlockAccess world, BlockPos pos, Object... blocks)
    {
        // With a null or empty list the method instead returns world.func_175623_d(pos). Callers
        // such as IsBlockAlone and GetSidesThatAreNeighboringWith therefore test something
        // different when given no blocks.
        if(blocks != null && blocks.length > 0)
            for(int x = 0; (blocks != null) && (x < blocks.length); x++)
            {
                SpecificBlock b = null;
                // A SpecificBlock is used as given. Block, IBlockState and String entries are
                // wrapped in a new SpecificBlock on every call, and a BlockPos entry goes through
                // the SpecificBlock(world, pos) constructor.
                if (blocks[x] instanceof SpecificBlock) b = (SpecificBlock) blocks[x];
                else if (blocks[x] instanceof  Block) b = new SpecificBlock((Block)blocks[x]);
                else if (blocks[x] instanceof  IBlockState) b = new SpecificBlock((IBlockState)blocks[x]);
                else if (blocks[x] instanceof  BlockPos && !pos.equals(blocks[x])) b = new SpecificBlock(world, (BlockPos) blocks[x]);
                else if (blocks[x] instanceof  String) b = new SpecificBlock((String) blocks[x]);
                else if (blocks[x] instanceof Material && world.func_180495_p(pos).func_185904_a() == blocks[x]) return true;

                // A Material entry that did not match leaves b null. This guard keeps it from
                // being logged as invalid and moves on to the next entry.
                if(!(blocks[x] instanceof Material))
                {
                    if(b == null) LogUtil.Error(blocks[x] + " is invalid object to create block from!");
                    else if (b.IsBlock(world, pos)) return true;
                }
            }
        else return world.func_175623_d(pos);
        return false;
    }

    /**
     * IsBlock also accepts Material entries and covers this check. With null or empty materials
     * this method compares against the constant GetMaterialFrom returns for "AIR".
     */
    @Deprecated
    public static boolean IsBlockOfMaterial(IBlockAccess world, BlockPos pos, Material... materials)
    {
        if(materials != null && materials.length > 0)
        {
            for (int x = 0; (materials != null) && (x < materials.length); x++)
                if (world.func_180495_p(pos).func_185904_a() == materials[x])
                    return true;
            return false;
        }

        return world.func_180495_p(pos).func_185904_a() == Material.field_151579_a;
    }

    /**
     * True wherever func_185890_d(world, pos) on the state at pos returns null; no other property
     * of the block is consulted.
     */
    public static boolean IsBlockAccesableForEntities(World world, BlockPos pos)
    {
        return world.func_180495_p(pos).func_185890_d(world, pos) == null;
    }

    /**
     * A radius of zero or less returns a new empty list without querying world. Otherwise
     * func_72872_a receives entityClass and the box built from pos, passed through
     * func_186662_g(radius).
     */
    public static List<Entity> GetNearEntitys(World world, BlockPos pos, int radius, Class<? extends Entity> entityClass)
    {
        return radius > 0 ? world.func_72872_a(entityClass, new AxisAlignedBB(pos).func_186662_g(radius)) : new ArrayList<Entity>();
    }

    /**
     * Finds the closest entry by a linear search comparing square roots of func_177951_i. The
     * comparison is strict, so of several equally close entries the earliest is kept. Null or
     * empty input gives null, and the list is only read.
     */
    public static BlockPos GetVectorNearestTo(final BlockPos pos, List<BlockPos> vectors)
    {
        if(vectors == null || vectors.isEmpty()) return null;

        BlockPos closest = vectors.get(0);
        for(BlockPos blockPos : vectors) if((Math.sqrt(pos.func_177951_i(blockPos)) < Math.sqrt(pos.func_177951_i(closest)))) closest = blockPos;

        return closest;
    }

    /**
     * Takes max before min. For max 10 and min 4 the result is nextDouble() * 6 + 4, in [4, 10).
     * With max below min the span is negative: max 2 and min 5 give a value in (2, 5]. Equal
     * bounds always return min.
     */
    public static double RNG(int max, int min, Random rand)
    {
        return rand.nextDouble() * (max - min) + min;
    }

    /**
     * Creates a new Random on every call. Pass a shared Random to the other overload when calling
     * many times or when results must be repeatable.
     */
    public static boolean Chance(int chance)
    {
        return Chance(chance, new Random());
    }

    /**
     * chance is a percentage. nextInt(100) yields 0..99, so chance 25 is true for 25 of the 100
     * values. A chance of 0 or below is never true, and 100 or above is always true.
     */
    public static boolean Chance(int chance, Random rand)
    {
        return (rand.nextInt(100) < chance);
    }
    /**
     * Returns a new array holding all of arr1 followed by all of arr2, leaving both inputs
     * unchanged. Both arrays must be non-null; null elements are copied as they are.
     */
    public static Block[] MergeBlockArrays(Block[] arr1, Block... arr2)
    {
        Block[] arr = new Block[arr1.length + arr2.length];
        System.arraycopy(arr1, 0, arr, 0, arr1.length);
        System.arraycopy(arr2, 0, arr, arr1.length, arr2.length);
        return arr;
    }

    /**
     * Times one run of task on the calling thread and returns milliseconds with a fraction, so
     * 2,500,000 ns gives 2.5. An exception thrown by task passes straight through, and no time is
     * returned.
     */
    public static double BenchmarkOf(Runnable task)
    {
        double start = System.nanoTime();

        task.run();

        double end = System.nanoTime();
        return (end - start) / 1000000;
    }

    /**
     * Adds key and value to registry under the id returned by nextId on the registry's
     * IntIdentityHashBiMap. That map is read from the field named underlyingIntegerMap, and nextId
     * is reached through CallUnpublicMethod. Any failure is rethrown as an IllegalStateException
     * naming the key.
     */
    public static <K,V> void RegisterElement(RegistryNamespaced<K,V> registry, K key, V value)
    {
        try
        {
            // The field is looked up on RegistryNamespaced itself, so reading it works for any
            // registry instance of that class or a subclass.
            IntIdentityHashBiMap map = (IntIdentityHashBiMap) ObfuscationReflectionHelper.findField(RegistryNamespaced.class, "underlyingIntegerMap").get(registry);
            // If nextId cannot be called, the null result fails the Integer cast or unboxing, and
            // that exception goes on to the caller, so an element is never taken as registered
            // when it is not.
            registry.func_177775_a((Integer) CallUnpublicMethod(map, IntIdentityHashBiMap.class, "nextId"), key, value);
        }
        catch (Exception e) { throw new IllegalStateException("Unable to register " + key, e); }
    }

    /**
     * Looks the method up on obj's runtime class only, so a method declared in a superclass is not
     * found; use the overload taking objCls for that. obj must be non-null here.
     */
    public static Object CallUnpublicMethod(Object obj, String methodName, Object... args)
    {
        return CallUnpublicMethod(obj, obj.getClass(), methodName, args);
    }

    /**
     * Derives parameter types from the arguments. Integer, Double, Float, Character, Boolean and
     * Byte map to their primitive types, and every other argument maps to its own runtime class.
     * The lookup then needs an exact match, so a parameter declared as a supertype of an
     * argument's class, or as a boxed Integer, is not found. A null argument throws from
     * getClass() before any lookup.
     */
    public static Object CallUnpublicMethod(Object obj, Class objCls, String methodName, Object... args)
    {
        Class[] argsClasses = new Class[args.length];
        for(int i = 0; i < args.length; i++)
        {
            if(args[i] instanceof Integer) argsClasses[i] = int.class;
            else if(args[i] instanceof Double) argsClasses[i] = double.class;
            else if(args[i] instanceof Float) argsClasses[i] = float.class;
            else if(args[i] instanceof Character) argsClasses[i] = char.class;
            else if(args[i] instanceof Boolean) argsClasses[i] = boolean.class;
            else if(args[i] instanceof Byte) argsClasses[i] = byte.class;
            else argsClasses[i] = args[i].getClass();
        }
        return CallUnpublicMethod(obj, objCls, methodName, argsClasses, args);
    }

    /**
     * getDeclaredMethod finds only methods declared directly on objCls, private ones included, and
     * setAccessible lifts the access check. obj may be null when the method is static. Any
     * reflective failure, or an exception from the method itself, is printed and gives null, so
     * null cannot tell a failure apart from a method that returned null or is void.
     */
    public static Object CallUnpublicMethod(Object obj, Class objCls, String methodName, Class[] argsClasses , Object... args)
    {
        try
        {
            Method method = objCls.getDeclaredMethod(methodName, argsClasses);
            method.setAccessible(true);
            return method.invoke(obj, args);
        }
        catch (Exception e) { e.printStackTrace(); }

        return null;
    }

    /**
     * Clears the FINAL bit in the field's modifiers through reflection on Field's own modifiers
     * field, then writes newValue. The field must be static, because set is called with a null
     * target. Failures are only printed, so the caller is not told when the value was not written.
     */
    public static void setFinalStatic(Field field, Object newValue)
    {
        try
        {
            field.setAccessible(true);

            Field modifiersField = Field.class.getDeclaredField("modifiers");
            modifiersField.setAccessible(true);
            // The mask keeps every other modifier bit. For example, public static final (0x19)
            // becomes public static (0x9).
            modifiersField.set(field, field.getModifiers() & ~Modifier.FINAL);

            field.set(null, newValue);
        }
        catch (Exception e) {e.printStackTrace();}
    }
}
