/*
 * Drives the mod through the Forge lifecycle and holds its shared static state: the target fire
 * block, the default category and the list of fire info categories. preInit loads the config,
 * points fire at the block in Blocks.field_150480_ab and builds the defaults. init subscribes the
 * event handlers, registers the fuel handler and packets, copies vanilla fire values and loads the
 * categories. postInit then applies every category to fire, so category values override the copied
 * vanilla ones. Fuel burn times, the villager and snow golem tasks and the category lookups all
 * read these same statics.
 */
package ugp.org.moburnables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.IFuelHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ExistingSubstitutionException;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import ugp.org.moburnables.entitys.ai.EntityAIExtinguishFire;
import ugp.org.moburnables.entitys.ai.EntityAIExtinguishFireWithSnowBalls;
import ugp.org.moburnables.init.BlockRegistry;
import ugp.org.moburnables.init.BurnabilityDetectingAI;
import ugp.org.moburnables.init.MoBurnableIO;
import ugp.org.moburnables.proxy.CommonProxy;
import ugp.org.moburnables.proxy.network.PacketExplosion;
import ugp.org.moburnables.proxy.network.PacketSetBlockTo;
import ugp.org.moburnables.proxy.network.PacketSpawnParticle;
import ugp.org.moburnables.utility.LogUtil;
import ugp.org.moburnables.utility.Ref;
import ugp.org.moburnables.utility.Util;

@Mod(modid = Ref.MODID,
	version = Ref.VERSION,
	useMetadata = true,
	canBeDeactivated = true, 
	acceptedMinecraftVersions = "[1.12.2]"
)
public class MoBurnables {

	/**
	 * The channel is named after the mod id; init registers three packet types on it with
	 * discriminators 0, 1 and 2.
	 */
	public static final SimpleNetworkWrapper NETWORK = new SimpleNetworkWrapper(Ref.MODID);
	public static final String CONFIG_PATH = Loader.instance().getConfigDir().getPath() + "/" + Ref.MODID;

	@SidedProxy(clientSide = Ref.CLIENT, serverSide = "ugp.org.moburnables.proxy.CommonProxy")
	public static CommonProxy proxy;
	public static BlockFire fire;
	public static IFuelHandler fuelHandler = new IFuelHandler() {

		public int getBurnTime(ItemStack fuel) {
			// Maps the item to its block. When that gives Blocks.field_150350_a, the block is
			// instead looked up by name from the string func_77977_a returns, with "item."
			// replaced. The item damage becomes the meta, and the last matching category wins.
			FireInfoCategory category = Util.GetLastObject(GetCategoryThatContains(new SpecificBlock((Block.func_149634_a(fuel.func_77973_b()) == Blocks.field_150350_a ? Util.GetBlockFromNameHandleNull(fuel.func_77977_a().replaceAll("item.", "")) : Block.func_149634_a(fuel.func_77973_b())), fuel.func_77952_i())));
			// Items that are in no category fall back to the defaults' burn time, which is -1 for
			// the built-in defaults.
			return category == null ? getDefaults().getFuelBurnTime() : category.getFuelBurnTime();
		}
	};
	
	/**
	 * Copy-on-write, so postInit and the lookups iterate over a snapshot, and additions made
	 * meanwhile do not throw.
	 */
	private static List<FireInfoCategory> fireInfoCategories = new CopyOnWriteArrayList<>();
	
	private static FireInfoCategory defaults;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent ev) {
		MoBurnableIO.SyncAndLoadConfig(MoBurnables.CONFIG_PATH);
		MoBurnableIO.InitializeREADMEFile(CONFIG_PATH);
		// fire must be set before getDefaults runs, because the built-in defaults take
		// MoBurnables.fire as their replacement and would otherwise store a null block.
		fire = Blocks.field_150480_ab;
		defaults = getDefaults();
		BlockRegistry.Register(ev);
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent ev) throws ExistingSubstitutionException {
		MinecraftForge.EVENT_BUS.register(this);
		GameRegistry.registerFuelHandler(fuelHandler);

		// Discriminators must stay unique on the channel; packet 0 is handled on the client, and
		// packets 1 and 2 on the server.
		NETWORK.registerMessage(PacketSpawnParticle.class, PacketSpawnParticle.class, 0, Side.CLIENT);
		NETWORK.registerMessage(PacketSetBlockTo.class, PacketSetBlockTo.class, 1, Side.SERVER);
		NETWORK.registerMessage(PacketExplosion.class, PacketExplosion.class, 2, Side.SERVER);
		
		// Runs before postInit applies the categories, so category values overwrite any vanilla
		// values copied here for the same block.
		RebuildVanillaFireInfosFor(fire);
		MoBurnableIO.InitializeCategoriesFile(CONFIG_PATH);
		if(MoBurnableIO.enableBurnabilityDetectingAi)
			BurnabilityDetectingAI.LetAItoDecide(fire);

		proxy.registerRenders();
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent ev) {
		
		for(FireInfoCategory fireInfoCat : fireInfoCategories)
			fireInfoCat.ApplyOnAll(fire);
	}
	
	@SubscribeEvent
	public void fuelBurningEvent(FurnaceFuelBurnTimeEvent ev) {
		// Every furnace fuel query is answered by fuelHandler, including the fallback value for
		// items that are not listed.
		ev.setBurnTime(fuelHandler.getBurnTime(ev.getItemStack()));
		ev.setResult(Event.Result.ALLOW);
	}
	/**
	* This Event is fired when an Entity is added to a to-be-ticked Chunk in a World.
	*/
	@SubscribeEvent
	public void onEntityJoinWorld(EntityJoinWorldEvent ev) {
		Entity en = ev.getEntity();
		// A radius of 0 or less disables both extinguishing tasks; each task is added with
		// priority 1.
		if(MoBurnableIO.entityFireDetectionRadius > 0 && en instanceof EntityVillager)
			((EntityVillager)en).field_70714_bg/* aiTasks */.func_75776_a(/* addTask */1, new EntityAIExtinguishFire((EntityCreature) en, MoBurnableIO.entityFireDetectionRadius, 0.75D));
		// Snow golems throw snowballs instead, every 30 ticks.
		if(MoBurnableIO.entityFireDetectionRadius > 0 && en instanceof EntitySnowman)
			((EntitySnowman)en).field_70714_bg.func_75776_a(1, new EntityAIExtinguishFireWithSnowBalls((EntityCreature) en, MoBurnableIO.entityFireDetectionRadius, 30));
	}
	
	@SubscribeEvent
	public void onEntityBlockPlace(BlockEvent ev) {
		// Only place events caused by entities are handled, and the nearest position within 3 of
		// either material is printed to standard output.
		if(ev instanceof BlockEvent.EntityPlaceEvent)
			System.out.println(Util.GetPositionOfNearest(ev.getWorld(), ev.getPos(), 3, Material.field_151581_o, Material.field_151587_i));
	}
	
	/**
	 * Returns every category that has an adept matching the given block.
	 */
	public static List<FireInfoCategory> GetCategoryThatContains(SpecificBlock block) {
		List<FireInfoCategory> resault = new ArrayList<>();
		for(FireInfoCategory fireInfoCat : fireInfoCategories)
			for(SpecificBlock adept : fireInfoCat.GetAdepts())
				if(adept.equals(block))
					resault.add(fireInfoCat);
		return resault;
	}
	
	public static FireInfoCategory GetCategoryByFireInfo(int encouragement, int flammability) {
		// Returns the first category with exactly this pair, or null when none matches.
		for(FireInfoCategory fireInfoCat : fireInfoCategories)
			if(fireInfoCat.encouragement == encouragement && fireInfoCat.flammability == flammability)
				return fireInfoCat;
		return null;
	}
	
	public static List<FireInfoCategory> GetFireInfoCategories() {return fireInfoCategories;}
	public static void AddFireInfoCategory(FireInfoCategory category) {
		// Null categories and categories without adepts are dropped silently.
		if(category == null || category.GetAdepts().isEmpty()) return;
		// Exclude any block-metas that already exist in this app!
		for(FireInfoCategory fireInfoCat : fireInfoCategories)	// Categories
			for(SpecificBlock adept : category.GetAdepts())		// Adepts of this
				for(SpecificBlock other : fireInfoCat.GetAdepts())
					if(adept.block == other.block && adept.meta == other.meta)
						fireInfoCat.GetAdepts().remove(adept);
		fireInfoCategories.add(category);
	}
	
	public static void RebuildVanillaFireInfosFor(BlockFire fire) {
		Block.field_149771_c.forEach(new Consumer<Block>() {
			BlockFire vanillaFire = Blocks.field_150480_ab;
			public void accept(Block block) {
				// Copies only when the target is not the vanilla fire block, and only for blocks
				// whose func_176532_c value is positive. func_176534_d fills the encouragement
				// slot and func_176532_c the flammability slot, the same argument order ApplyOn
				// uses.
				if(fire != this.vanillaFire)
					if(this.vanillaFire.func_176532_c(block) > 0)
						fire.func_180686_a(block, this.vanillaFire.func_176534_d(block), this.vanillaFire.func_176532_c(block));
			}
		});
	}

	/**
	 * Returns true if the block at the given position is a fire source,
	 * or if both of its fire infos are -1.
	 */
	public static boolean IsFireSource(World world, BlockPos pos) {
		// The second test needs both fire values of the block at pos to be -1; a single -1 is not
		// enough.
		return  world.func_180495_p(pos).func_177230_c().isFireSource(world, pos, EnumFacing.UP) ||
				(fire.func_176532_c(world.func_180495_p(pos).func_177230_c()) == -1 && fire.func_176534_d(world.func_180495_p(pos).func_177230_c()) == -1);
	}
	
	public static FireInfoCategory getDefaults() {
		// Built lazily with encouragement 0, flammability 0, the fire block as replacement, all
		// six sides burnable, fall chance 5 and fuel burn time -1. setDefaults logs the result.
		if(defaults == null)
			setDefaults(new FireInfoCategory(0, 0, new SpecificBlock(MoBurnables.fire), Arrays.asList(EnumFacing.values()), "mob.zombie.infect", new String[] {"flame", "largesmoke"}, 5, -1));
		return defaults;
	}
	public static void setDefaults(FireInfoCategory def) {
		defaults = def;
		LogUtil.Info("Defaults were set to " + def.toTotalString());
	}
}
