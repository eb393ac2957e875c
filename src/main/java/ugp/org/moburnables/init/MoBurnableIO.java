/*
 * Loads the mod's settings. It reads the Forge .cfg file into public static fields, writes a
 * README once, and parses a JSON array into FireInfoCategory objects, which are either registered
 * with MoBurnables or replace its defaults. Each public method takes a directory path and builds
 * its file name under it, and the config field is the only state they share.
 * InitializeCategoriesFile reads MoBurnables.getDefaults() anew for every JSON object, so an
 * object marked @defaults changes the fallbacks only for objects after it. AddBlocksFrom turns one
 * block id string or @-prefixed selector into entries in a category's adepts.
 */
package ugp.org.moburnables.init;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.config.Configuration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ugp.org.moburnables.FireInfoCategory;
import ugp.org.moburnables.MoBurnables;
import ugp.org.moburnables.SpecificBlock;
import ugp.org.moburnables.utility.LogUtil;
import ugp.org.moburnables.utility.Ref;
import ugp.org.moburnables.utility.Util;

/**
 * Holds only static members. Callers should read the public static fields after SyncAndLoadConfig
 * has run, because until then they hold Java's defaults of false and 0.
 */
public class MoBurnableIO {

    /**
     * Assigned on each SyncAndLoadConfig call and used only inside that method.
     */
    private static Configuration config;
    
    //Main config variables
    public static boolean useVanillaFire, enableBurnabilityDetectingAi, genModNether;
    //Advanced config variables
    public static boolean useAdvancedFireRendering, modifyFireSpredSpeedBasedOnBiome;
    /**
     * Integer settings, each given an inclusive range in SyncAndLoadConfig. burnBlockInWater takes
     * 0 (never burns away in water), 1 (may burn away) or 2 (always burns away), and
     * placeSmokingBlocksChance and throwableItemsExtinguishEffectivity are percentages from 0 to
     * 100.
     */
    public static int entityFireDetectionRadius, burnBlockInWater, placeSmokingBlocksChance, fireSpreadRadius, throwableItemsExtinguishEffectivity;
    
    /**
     * Opens the config file, fills every static setting field from it, then saves if anything was
     * added or changed. Each call builds a new Configuration, so calling it again re-reads the
     * file from disk.
     */
    public static void SyncAndLoadConfig(String configPath) {
        // The file is named Mo'Burnables.cfg in the given directory and is opened with the
        // mod's version as its config version.
        config = new Configuration(new File(configPath + "/Mo\'Burnables.cfg"), Ref.VERSION);

        // load must come before the getters so they return values already stored in the file; a
        // key missing from the file is created with the default given in its getter.
        config.load();

        // Keys live in two categories, moburnables main and moburnables. The key string is what
        // the file stores, and several differ from their field names
        // (enableBurnabilityDetectioningAi, modifyFireSpredSpeedInBiome, placeSmokingBlocks).
        // Changing a key string therefore makes existing files fall back to the default for that
        // setting.
        config.addCustomCategoryComment("moburnables main", "These variables may have big consequences in game!");
        useVanillaFire = config.getBoolean("useVanillaFire", "moburnables main", false, "Set this on true and mod will use vanilla fire!");
        enableBurnabilityDetectingAi = config.getBoolean("enableBurnabilityDetectioningAi", "moburnables main", true, "Set this on true to enable burnability detecting AI. This can be really useful in modpacks!");
        genModNether = config.getBoolean("genModNether", "moburnables main", true, "Set this on true to allow generate mod stuff in nether (flaming blooms, smoking blocks)!");
        config.addCustomCategoryComment("moburnables", "There are user variables to configurate this mod, the most of them will work correctly if \"useVanillaFire\" is on true!");
        useAdvancedFireRendering = config.getBoolean("useAdvancedFireRendering", "moburnables", true, "Set this on true to use advanced fire rendering!");
        modifyFireSpredSpeedBasedOnBiome = config.getBoolean("modifyFireSpredSpeedInBiome", "moburnables", true, "Set this on true and fire spread speed (encouragement value) will be modified based on biome temperature type.");
        // getInt takes key, category, default, min, max and comment in that order, so
        // entityFireDetectionRadius defaults to 12 within 0 to 99999.
        entityFireDetectionRadius = config.getInt("entityFireDetectionRadius", "moburnables", 12, 0, 99999, "This is max range that can entities (villagers, snowmans) detect and extinguish fire! Setting this variable too high will cause issues like lagging or even game crash! (0 = no entity fire enstinguishing, gamerule \"doFireTick\" must be true)");
        burnBlockInWater = config.getInt("burnBlockInWater", "moburnables", 1, 0, 2, "This property handles burning blocks in water! Set this on: 0 to not allow block to burn away in water, on 1 and blocks might burn away in water (it is no 100% chance) or on 2 and blocks will always burn away!");
        placeSmokingBlocksChance = config.getInt("placeSmokingBlocks", "moburnables", 15, 0, 100, "This is percentual chance that smoking block will be placed after some block burn away! (0 = no smoking blocks)");
        fireSpreadRadius = config.getInt("fireSpreadRadius", "moburnables", 1, 0, 99999, "This is maximal range that can fire spread from fire source! Setting this variable too high will cause issues like lagging or even game crash!");
        throwableItemsExtinguishEffectivity = config.getInt("throwableItemsExtinguishEffectivity", "moburnables", 50, 0, 100, "This is extinguish effectivity of throwable items like snowballs, potions and staff like that! (0 = no throwable item extinguish)");

        // Writes only when load or the getters added entries or altered values, so a complete file
        // is left untouched on disk.
        if (config.hasChanged()) {
            config.save();
        }
    }

    /**
     * Writes the fixed instructions text to README.txt in the given directory, but only when that
     * file is missing or empty, so a non-empty README is never overwritten. A failure is logged
     * and does not propagate.
     */
    public static void InitializeREADMEFile(String filePath) {
        try {
            File f = new File(filePath + "/README.txt");
            // createNewFile makes an empty file only if none exists. Its boolean result is ignored
            // because the length check below decides whether to write.
            f.createNewFile();
            if (f.length() <= 0) {
                PrintWriter printer = new PrintWriter(f);
                // The text uses \r\n line breaks. It documents the JSON format that
                // InitializeCategoriesFile parses: the keys blockID, fireInfo, burnSound,
                // burnParticles, fallChance, fuelCycles, replacementID and burnableSides, plus the
                // @material, @a and @defaults selectors.
                printer.print("Thank you for downloading Mo'Burnables mod!\r\n\r\n"
                        + "There are instructions for mod configuration.\r\n\r\n"
                        + "1. Configuration: \r\nFile with extension .cfg is main config file. Variables in this file will change behavior of mod in game.\r\n\r\n"
                        + "2. Adding custom burnable blocks: \r\nFile with extension .json is use to add custom burnable blocks or in other words make existing blocks burnable using some kind of JSON script. Before adding/editing whatever in this file you should first understand JSON syntax what is not hard. So if you want to add or edit some blocks just follow instructions. "
                        + "\r\nIn .json file create another JSON object, this JSON object is called FireInfoCategory! Then inside this JSON object create variable called \"blockIDďż˝ and set it on ID of block that you want to modify, for example \"dirt\". You can use blocks unlocalized name or its numeric ID (blocks unlocalized name is not always same as blocks regular inventory name)."
                        + "\r\nYou can also specify blocks meta by typeing \"[id]::[meta]\". For example \"planks::3\" for jungle wood."
                        + "\r\nYou can find these variables on \"https://minecraft-ids.grahamedgecombe.com/\"!"
                        + "\r\nThen create another variable \"fireInfo\" and set it to new JSON object with variables \"encouragement\" and \"flammability\" or \"e\" and \"f\". \"Encouragement\" variable means how fast will block start burning (basically fire spread speed) and \"flammability\" means how fast block burn away. It should looks something like this {\"encouragement\": 5, \"flammability\": 20}"
                        + "\r\nOptional feature is to set \"fireInfo\" on some number for example 5, this will set both \"encouragement\" and \"flammability\" on this same number. This is usefull when u want to make block fire proof, just set it on 0."
                        + "\r\nAlso one of theese variables \"encouragement\" or \"flammability\" can be missed but I do not recomand that! In this case missed variable will be set on its default value. But more about that later!"
                        + "\r\nFor more info you can visit \"https://minecraft.gamepedia.com/Fire#Spread\"!"
                        + "\r\n\r\nThere we go you have just made dirt block burnable, YAY!"
                        + "\r\nNow your .json file should looks like this:\r\n"
                        + "[\r\n"
                        + "    (other JSON objects can be here, each one is FireInfoCategory)\r\n"
                        + "    {\r\n"
                        + "        \"blockID\": \"dirt\",\r\n"
                        + "        \"fireInfo\": {\"encouragement\": 5, \"flammability\": 20}\r\n"
                        + "    }\r\n"
                        + "    (other JSON objects can be here, each one is FireInfoCategory)\r\n"
                        + "]\r\n\r\n"
                        + "2.1 Aditional:\r\n"
                        + "If you want to make more blocks using same variables, set \"blockID\" on JSON array and write IDs/unlocalized names in to. For example: \"blockID\" : [\"dirt\", \"mycelium\"]"
                        + "\r\nOr if you wnat to make blocks burnable using theyr material, then set \"blockID\" on \"@[material]\". For example \"@wood\" and only vanilla materials are supported!"
                        + "\r\nAnd if you want to manage all blocks in game at once, set \"blockID\" on \"@a\", this will alos override all other JSON objets declared before this one!"
                        + "\r\nSet \"fireInfo\" variable on {\"encouragement\": -1, \"flammability\": -1} to make block/s burn forever like netherrack."
                        + "\r\nNote: If you do not want to change fireinfo for block and also don't want AI to change it then just set \"blockID\" on blocks ID/unlocalized name to ignore (other variables including \"fireInfo\" are not needed but remember it will be set on defaults)! "
                        + "\r\nNote: \"blockID\" on \"@a\" will affect all blocks only fire blocks are exception!\r\n"
                        + "\r\nThere are also another variables that you can use like:"
                        + "\r\n    a) \"burnSound\" variable is sound that will be played when block burn away! Example: \"burnSound\" : ďż˝mob.bat.hurtďż˝"
                        + "\r\n    All minecraft sound names can be find on \"https://www.minecraftforum.net/forums/mapping-and-modding-java-edition/mapping-and-modding-tutorials/2213619-1-8-all-playsound-sound-arguments\"!"
                        + "\r\n    b) \"burnParticles\" variable are particles that will spawn when block burn away! Example: \"burnParticles\" : ďż˝blockbreakďż˝"
                        + "\r\n    It can be set on string or JSON array of strings with particle names. All minecraft particle names can be find on \"https://minecraft.gamepedia.com/Particles\"!"
                        + "\r\n    c) \"fallChance\" variable is percentual chance of block will fall down when it burn away! Example: \"fallChance\" : 25"
                        + "\r\n    d) \"fuelCycles\" variable is how many fuel cycles can block do in furnace before disappear (0 = no fuel). Example: \"fuelCycles\" : 300 "
						+ "\r\n    One fuel cycle is one game tick! As higher the \"fuelCycles\" be then block will keep burning longer in furnace."
						+ "\r\n    Visit this page for more info: \"https://minecraft.gamepedia.com/Smelting#Fuel\"!"
						+ "\r\n    Note: Only blocks can become fuel! Some items can become also if the following abide:"
						+ "\r\n        1) Item can be placed as block or can exists in block form (bed, wheat)."
						+ "\r\n        2) Block form of item must have same unlocalized name as item."
                        + "\r\n    e) \"replacementID\" variable is ID or IDs of blocks that will be placed when main block burn away. Example: \"replacementID\" : \"stone\""
                        + "\r\n    The \"replacementID\" variable can be also set on JSON array! Block with same index with block in \"blockID\" will be placed. If there is more blocks than replacements then all in addition blocks will have replacement from last \"replacementID\" index!"
                        + "\r\n    So if there is 5 in \"blockID\" and only 1 in \"replacementID\" all blocks in \"blockID\" will have that one."
                        + "\r\n    f) \"burnableSides\" variable contains burnable side or sides of block. The sides are: \"DOWN\", \"UP\", \"NORTH\", \"SOUTH\", \"WEST\", \"EAST\" or \"ALL\" for all of them (some of you might know that there is also another one called \"UNKNOWN\" but this one is not valid side and should not be used)!"
                        + "\r\n    The \"burnableSides\" variable can be also set on JSON array! For example: \"burnableSides\" : [\"DOWN\", \"UP\"]\r\n"
                        + "Note: Variables \"fireInfo\", \"burnSound\", \"burnParticles\", \"fallChance\", \"fuelCycles\", \"replacementID\" and \"burnableSides\" are optional but every FireInfoCategory/JSON object must contains valid \"blockID\" variable!\r\n"
                        + "Note: Order of variables or case sensitivity does not matter!\r\n"
                        + "\r\n3. Setting defaults:\r\n"
                        + "As we already know, certain variables can be missed! In this case it will be set on defaul value."
                        + "\r\nAnd these default values can be manualy set too. But defaultly wihout any setting they are:"
                        + "\r\na) \"fireInfo\": {\"e\": 0, \"f\": 0}"
                        + "\r\nb) \"burnSound\": \"mob.zombie.infect\""
                        + "\r\nc) \"burnParticles\": [\"flame\", \"largesmoke\"]"
                        + "\r\nd) \"fallChance\": 5"
                        + "\r\ne) \"fuelCycles\": -1 (-1 = ignor)"
                        + "\r\nf) \"replacementID\": \"fire\""
                        + "\r\ng) \"burnableSides\": \"all\""
                        + "\r\nSo, if you want to change them create new JSON object and set \"blockID\" on \"@defaults\" and change variables that you want!"
                        + "\r\nSome variables can be missed also during this default setting, in this case missed variablesy will stay unchanged."
                        + "\r\nFor example it can looks like this:\r\n"
                        + "[\r\n"
                        + "    (other JSON objects can be here, each one is FireInfoCategory)\r\n"
                        + "    {\r\n"
                        + "        \"blockID\": \"@defaults\",\r\n"
                        + "        \"fireInfo\": {\"encouragement\": 5, \"flammability\": 5},\r\n"
                        + "        \"burnSound\": \"mob.cow.say\",\r\n"
                        + "        \"burnParticles\": \"portal\",\r\n"
						+ "        \"fuelCycles\" : 0,\r\n"
                        + "        \"replacementID\": \"planks\"\r\n"
                        + "    }\r\n"
                        + "    (other JSON objects can be here, each one is FireInfoCategory)\r\n"
                        + "]\r\n"
                        + "Note: Remember FireInfoCategorys declared before defaults change will not be efected by. They will use values before that default setting.\r\n"
                        + "Note: \"blockID\" variable has not its default parameter because as we already know it must be always set manualy (every JFireInfoCategorys must contain it).\r\n"
                        + "\r\n4. Troubleshooting:\r\n"
                        + "If you are receiving JSON error message in game output or your burnable blocks are not burnable in game follow this steps."
                        + "\r\nCheck your .json file syntax! Even missing , can doomed all your work. You can try to check your JSON syntax online: \"https://jsonformatter.curiousconcept.com/\"."
                        + "\r\nIf there will be an error it will let you know and and you can easily fix it."
                        + "\r\nIf your .json file is actually valid but things are still not going to work, then just remove .json file and run the game again. This should always help. If not, delete whole mod config directory (MoBurnables file in config file) and run the game once again. After this all files should be recreated."
                        + "\r\nAnd if even this will not help (what is practically impossible), let me know in issues section: \"https://www.curseforge.com/minecraft/mc-mods/moburnables-mod/issues\"!"
                        + "\r\nIn case you find something else not working for example bug, use issues section too!");
                // Closing flushes the PrintWriter; without it the text may never reach the file.
                printer.close();
            }
        } catch (IOException e) {
            // Catches the IOException from createNewFile or from opening the PrintWriter, so
            // startup continues without the README.
            LogUtil.Error("README error: " + e);
        }
    }

    /**
     * Makes sure FireInfoCategories.json exists, then turns each object in its top-level array
     * into a FireInfoCategory. Every field falls back to the current defaults when its key is
     * missing, and a missing or bad blockid skips that one object. An error outside the per-key
     * handlers stops parsing of the remaining objects and is logged, while categories already
     * registered stay in place.
     */
    public static void InitializeCategoriesFile(String filePath) {
        try {
            File fl = new File(filePath + "/FireInfoCategories.json");
            // As with the README, an existing non-empty file is kept as the user wrote it; only a
            // missing or empty file gets Util.DEFAULT_CATEGORIES_LIST.
            fl.createNewFile();
            if (fl.length() <= 0) {
                LogUtil.Info("Initializing \"FireInfoCategories.json\" in config directory!");
                PrintWriter printer = new PrintWriter(fl);
                printer.print(Util.DEFAULT_CATEGORIES_LIST);
                printer.close();
            }
            JSONArray categories = new JSONArray(Files.readAllLines(fl.toPath()).stream().collect(Collectors.joining()).toLowerCase().replaceAll(Pattern.quote("/*") + ".*?" + Pattern.quote("*/"), ""));
            for (int i = 0; i < categories.length(); i++) {
                JSONObject jObj = categories.getJSONObject(i);
                // Starts from the default encouragement and flammability as they are at this
                // point, so a @defaults object earlier in the file already applies. If fireinfo is
                // missing or invalid, these values are what the category keeps.
                FireInfoCategory fg = new FireInfoCategory(MoBurnables.getDefaults().encouragement, MoBurnables.getDefaults().flammability);

                //Getting fireInfo
                try {
                    // A missing key throws JSONException, which the catch below ignores without
                    // logging, leaving fg at the defaults.
                    Object inf = jObj.get("fireinfo");
                    if (inf instanceof JSONObject) {
                        // Each of e and f is read from its short key first, then from its long
                        // key, and otherwise keeps the default with a warning. Values are
                        // concatenated to strings before parsing, so numbers and numeric strings
                        // both work: {"e": "5", "flammability": 20} gives 5 and 20.
                        int e = MoBurnables.getDefaults().encouragement, f = MoBurnables.getDefaults().flammability;
                        if (((JSONObject) inf).has("e")) {
                            e = Integer.parseInt("" + ((JSONObject) inf).get("e"));
                        } else if (((JSONObject) inf).has("encouragement")) {
                            e = Integer.parseInt("" + ((JSONObject) inf).get("encouragement"));
                        } else {
                            LogUtil.Warning("\"fireinfo\" variable does not have \"encouragement\" variable. Setting it on default " + e);
                        }
                        if (((JSONObject) inf).has("f")) {
                            f = Integer.parseInt("" + ((JSONObject) inf).get("f"));
                        } else if (((JSONObject) inf).has("flammability")) {
                            f = Integer.parseInt("" + ((JSONObject) inf).get("flammability"));
                        } else {
                            LogUtil.Warning("\"fireinfo\" variable does not have \"flammability\" variable. Setting it on default " + f);
                        }
                        fg = new FireInfoCategory(e, f);
                    } else {
                        // A plain value sets both numbers: fireinfo 0 gives (0, 0), and -1 gives
                        // (-1, -1).
                        int both = Integer.parseInt("" + inf);
                        fg = new FireInfoCategory(both, both);
                    }
                } catch (Exception e) {
                    // Only NumberFormatException is reported. Other exceptions, including
                    // JSONException for the missing key, leave fg at its defaults with no log
                    // entry.
                    if (e instanceof NumberFormatException) {
                        LogUtil.Error("\"fireinfo\" variable cant be " + jObj.get("fireinfo"));
                    }
                }

                //Getting the blocks
                boolean isDef = false;
                // isDef becomes true when any blockid entry equals @defaults. The object then
                // replaces the defaults instead of being registered, even if other entries in the
                // same array were already added to its adepts.
                try {
                    Object blockid = jObj.get("blockid");
                    // An array adds blocks from each entry in order. A single value is treated as
                    // one entry, and numbers become strings such as "3".
                    if (blockid instanceof JSONArray) {
                        JSONArray blockids = (JSONArray) blockid;
                        for (int j = 0; j < blockids.length(); j++) {
                            String s = "" + blockids.get(j);
                            if (s.equals("@defaults")) {
                                isDef = true;
                            } else {
                                AddBlocksFrom(s, fg);
                            }
                        }
                    } else {
                        String s = "" + blockid;
                        if (s.equals("@defaults")) {
                            isDef = true;
                        } else {
                            AddBlocksFrom(s, fg);
                        }
                    }
                } catch (Exception e) {
                    // A JSONException here means the blockid key is absent; any other exception
                    // comes from reading or resolving the entries. Both cases continue to the next
                    // object, so nothing from this one is registered or set as defaults, though
                    // blocks from earlier array entries may already be in fg's adepts.
                    if (e instanceof JSONException) {
                        LogUtil.Error("FireInfoCategory in other words JSON object " + i + " does not have \"blockid\" variable. Abandoning this one!");
                        continue;
                    } else {
                        LogUtil.Error("\"blockid\" variable cant be " + jObj.get("blockid") + ". Abandoning this one!");
                        continue;
                    }
                }

                //Getting the replacements
                try {
                    // Entries whose SpecificBlock resolves to a null block are dropped without a
                    // message.
                    Object replacementsId = jObj.get("replacementid");
                    if (replacementsId instanceof JSONArray) {
                        JSONArray blockids = (JSONArray) replacementsId;
                        for (int j = 0; j < blockids.length(); j++) {
                            SpecificBlock b = new SpecificBlock("" + blockids.get(j));
                            if (b.block != null) {
                                fg.GetReplacements().add(b);
                            }
                        }
                    } else {
                        SpecificBlock b = new SpecificBlock("" + replacementsId);
                        if (b.block != null) {
                            fg.GetReplacements().add(b);
                        }
                    }
                } catch (Exception e) {
                    // A missing key is expected and stays silent. Other errors are logged, and
                    // replacements added before the failure are kept.
                    if (!(e instanceof JSONException)) {
                        LogUtil.Error("\"replacementid\" variable cant be " + jObj.get("replacementid"));
                    }
                }
                // Defaults are used only when nothing was resolved, so one valid entry replaces
                // the whole default list for this category.
                if (fg.GetReplacements().isEmpty()) {
                    fg.GetReplacements().addAll(MoBurnables.getDefaults().GetReplacements());
                }

                //Getting the burnable sides
                try {
                    // Accepted forms are an array mixing names and numbers, the string "all" for
                    // every EnumFacing value, a single name, or a number. Names were lowercased at
                    // load and are uppercased again for EnumFacing.valueOf, so "up" becomes UP; an
                    // unknown name throws IllegalArgumentException and is logged below. Numbers
                    // are parsed and passed to EnumFacing.func_82600_a.
                    Object burnableSides = jObj.get("burnablesides");
                    if (burnableSides instanceof JSONArray) {
                        JSONArray sides = (JSONArray) burnableSides;
                        for (int j = 0; j < sides.length(); j++) {
                            if (sides.get(j) instanceof String) {
                                fg.GetBurnableSides().add(EnumFacing.valueOf(sides.getString(j).toUpperCase()));
                            } else {
                                fg.GetBurnableSides().add(EnumFacing.func_82600_a(Integer.parseInt("" + sides.get(j))));
                            }
                        }
                    } else if (burnableSides instanceof String) {
                        if (burnableSides.equals("all")) {
                            fg.GetBurnableSides().addAll(Arrays.asList(EnumFacing.values()));
                        } else {
                            fg.GetBurnableSides().add(EnumFacing.valueOf(((String) burnableSides).toUpperCase()));
                        }
                    } else {
                        fg.GetBurnableSides().add(EnumFacing.func_82600_a(Integer.parseInt("" + burnableSides)));
                    }
                } catch (Exception e) {
                    if (!(e instanceof JSONException)) {
                        LogUtil.Error("\"burnablesides\" variable cant be " + jObj.get("burnablesides"));
                    }
                }
                // When no side was added, for example because the key is missing or the first
                // array entry failed, the default sides are copied in.
                if (fg.GetBurnableSides().isEmpty()) {
                    fg.GetBurnableSides().addAll(MoBurnables.getDefaults().GetBurnableSides());
                }

                //Set the BurnSoundName
                try {
                    // Any value is stored as its string form, so a number or array becomes text
                    // instead of being rejected; only a missing key falls back to the default
                    // sound.
                    fg.setBurnSoundName("" + jObj.get("burnsound"));
                } catch (JSONException e) {
                    fg.setBurnSoundName(MoBurnables.getDefaults().getBurnSoundName());
                }

                //Particles
                try {
                    // An array is copied entry by entry into a String array. Any other value
                    // becomes a one-element array, so "portal" gives {"portal"}.
                    Object burnparticles = jObj.get("burnparticles");
                    if (burnparticles instanceof JSONArray) {
                        String[] pars = new String[((JSONArray) burnparticles).length()];
                        for (int j = 0; j < ((JSONArray) burnparticles).length(); j++) {
                            pars[j] = "" + ((JSONArray) burnparticles).get(j);
                        }
                        fg.setBurnParticlesName(pars);
                    } else {
                        fg.setBurnParticlesName(new String[]{"" + burnparticles});
                    }
                } catch (JSONException e) {
                    fg.setBurnParticlesName(MoBurnables.getDefaults().getBurnParticlesName());
                }

                //FallChance
                try {
                    // A missing key or a parse failure leaves the default fall chance, and only
                    // failures other than a missing key are logged.
                    fg.setFallChance(Integer.parseInt("" + jObj.get("fallchance")));
                } catch (Exception e) {
                    if (!(e instanceof JSONException)) {
                        LogUtil.Error("\"fallchance\" variable cant be " + jObj.get("fallchance"));
                    }
                    fg.setFallChance(MoBurnables.getDefaults().getFallChance());
                }

				//CanBurnInFurnace
                try {
                    // The fuelcycles value is stored through setFuelBurnTime, with the same
                    // fallback and logging as fallchance.
                    fg.setFuelBurnTime(Integer.parseInt("" + jObj.get("fuelcycles")));
                } catch (Exception e) {
                    if (!(e instanceof JSONException)) {
                        LogUtil.Error("\"fuelcycles\" variable cant be " + jObj.get("fuelcycles"));
                    }
                    fg.setFuelBurnTime(MoBurnables.getDefaults().getFuelBurnTime());
                }

                // A @defaults object is stored whole, and its unset fields were already filled
                // from the previous defaults by the fallbacks above. That is how keys left out of
                // a @defaults object keep their earlier values.
                if (isDef) {
                    MoBurnables.setDefaults(fg);
                } else {
                    MoBurnables.AddFireInfoCategory(fg);
                }
            }
        } catch (Exception e) {
            // Reached on I/O errors, malformed JSON text, or a top-level entry that is not an
            // object. Categories handled before the failing point stay registered.
            LogUtil.Error("Error occurred while initializing JSON file: " + e);
        }
    }

    /**
     * Adds the blocks named by s to fg's adepts. An id whose SpecificBlock has a null block adds
     * nothing, and so does a material name that GetMaterialFrom does not map, without any message.
     */
    static void AddBlocksFrom(String s, FireInfoCategory fg) {
        // Every @ is removed before the material lookup, so "@wood" asks Util.GetMaterialFrom for
        // "wood", while "@a" matches every block regardless of the lookup.
        if (s.startsWith("@")) {//Getting blocks using material
            final List<SpecificBlock> allBlocks = new ArrayList<>();
            Block.field_149771_c.forEach(new Consumer<Block>() {
                // Evaluated once when the consumer is created, not once per block.
                Material m = Util.GetMaterialFrom(s.replaceAll("@", ""));

                @Override
                public void accept(Block b) {
                    // Each block's material, reached through func_176223_P().func_185904_a(), is
                    // compared by reference with m. A null m matches nothing unless s is @a.
                    if (s.equals("@a") || (m != null && b.func_176223_P().func_185904_a() == m)) {
                        allBlocks.add(new SpecificBlock(b));
                    }
                }

            });
            // Matches are collected in a local list first and then added with one addAll call.
            fg.GetAdepts().addAll(allBlocks);
        } else {//Getting block using block ID
            // Anything without a leading @ goes to SpecificBlock's string constructor, and only a
            // non-null block is added.
            SpecificBlock b = new SpecificBlock("" + s);
            if (b.block != null) {
                fg.GetAdepts().add(b);
            }
        }
    }
}
