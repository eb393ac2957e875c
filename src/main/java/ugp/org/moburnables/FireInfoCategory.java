/*
 * Groups blocks (adepts) that share one encouragement and flammability pair, and carries extras
 * for the group: replacement blocks, burnable sides, burn sound, particles, fall chance and fuel
 * burn time. The shorter constructors wrap plain blocks as SpecificBlock and take every extra from
 * MoBurnables.getDefaults(), so those defaults get built on first use if none exist yet.
 * ApplyOnAll and ApplyOn push the pair onto a BlockFire for each adept and log each block.
 * GetReplacementFor pairs adepts with replacements by list position.
 */
package ugp.org.moburnables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;

import ugp.org.moburnables.blocks.BlockMoFire;
import ugp.org.moburnables.utility.LogUtil;
import ugp.org.moburnables.utility.Util;

public class FireInfoCategory extends BlockMoFire.FireInfo {

	/**
	 * Copy-on-write, so MoBurnables.AddFireInfoCategory can remove adepts from this list while a
	 * loop is iterating over it.
	 */
	protected List<SpecificBlock> adepts = new CopyOnWriteArrayList<>();
	protected List<SpecificBlock> replacements = new CopyOnWriteArrayList<>();
	protected List<EnumFacing> burnableSides = new ArrayList<>();
	protected String burnSoundName;
	protected String[] burnParticlesName;
	protected int fallChance, fuelBurnTime;
	protected String name = "";
	
	public FireInfoCategory(int encouragement, int flammability, Block... adepts) {
		this(encouragement, flammability, SpecificBlock.BlocksToSpecificBlocks(adepts));
	}
	
	public FireInfoCategory(int encouragement, int flammability, SpecificBlock[] adepts) {
		this(encouragement, flammability, null, null, MoBurnables.getDefaults().getBurnSoundName(), MoBurnables.getDefaults().getBurnParticlesName(), MoBurnables.getDefaults().getFallChance(), MoBurnables.getDefaults().getFuelBurnTime(), adepts);
	}
	
	public FireInfoCategory(int encouragement, int flammability, SpecificBlock replacement, List<EnumFacing> burnableSides, String burnSound, String[] burnParticles, int fallChance, int fuelBurnTime, SpecificBlock... adepts) {
		super(encouragement, flammability);
		if(replacement != null)
			this.replacements.add(replacement);
		if(burnableSides != null)
			this.burnableSides.addAll(burnableSides);
		this.fallChance = fallChance;
		this.fuelBurnTime = fuelBurnTime;
		this.burnSoundName = burnSound;
		this.burnParticlesName = burnParticles;
		this.GetAdepts().addAll(Arrays.asList(adepts));
	}
	
	public String toString() {
		// The name suffix appears only once a non-empty name has been set.
		return super.toString() + (name.isEmpty() ? "" : (" (" + name + ")"));
	}
	
	public String toTotalString() {
		return getClass().getSimpleName()
				+ " ["
				+ encouragement + ", " + flammability + ", " + GetAdepts() + ", " + GetReplacements() + ", " + getBurnSoundName() + ", " + getBurnParticlesName() + ", " + getFallChance() + ", " + getFuelBurnTime()
				+ "]"
				+ (name.isEmpty() ? "" : (" (" + name + ")"));
	}
	
	public List<SpecificBlock> GetAdepts() {return adepts;}
	public List<SpecificBlock> GetReplacements() {return replacements;}
	public List<EnumFacing> GetBurnableSides() {return burnableSides;}

	/**
	 * Adepts and replacements pair up by index, and indexOf uses the argument's equals, so an
	 * argument with meta -1 matches the first adept of the same block. With adepts [A, B] and
	 * replacements [R], B has index 1, which is past the end of replacements, so the last
	 * replacement R is returned.
	 */
	public SpecificBlock GetReplacementFor(SpecificBlock adept) {
		int rIndex = GetAdepts().indexOf(adept);
		if(rIndex > -1 && rIndex < GetReplacements().size()) return GetReplacements().get(rIndex);
		return Util.GetLastObject(GetReplacements());
	}
	
	public void ApplyOnAll() {ApplyOnAll(Blocks.field_150480_ab);}
	public void ApplyOnAll(BlockFire fire) {
		for(SpecificBlock block : GetAdepts())
			ApplyOn(block, fire);
	}
	
	/**
	 * Indexes out of range, including negative ones, are ignored without any log.
	 */
	public void ApplyOn(int index, BlockFire fire) {
		if(index > -1 && index < GetAdepts().size())
			ApplyOn(GetAdepts().get(index), fire);
	}
	
	protected void ApplyOn(SpecificBlock block, BlockFire fire) {
		try {
			fire.func_180686_a(block.block, this.encouragement, this.flammability);
			// Flammability of zero or below is logged as fireproof, except -1, which
			// MoBurnables.IsFireSource reads, together with encouragement -1, as a fire source.
			if(this.flammability <= 0 && this.flammability != -1)
				LogUtil.Info("Classifying " + block +" as fireproof!");
			else
				LogUtil.Info("Classifying " + this + " for " + block);
		} catch (Exception e) {
			LogUtil.Error("Unable to classify " + this + " for " + block + "! Reason: " + e);
		}
	}

	public String getBurnSoundName() {
		return burnSoundName;
	}
	public void setBurnSoundName(String name) {
		this.burnSoundName = name;
	}

	public String[] getBurnParticlesName() {
		return burnParticlesName;
	}
	public void setBurnParticlesName(String[] parNames) {
		this.burnParticlesName = parNames;
	}
	
	public int getFallChance() {
		return fallChance;
	}

	public void setFallChance(int fallChance) {
		this.fallChance = fallChance;
	}

	public int getFuelBurnTime() {
		return fuelBurnTime;
	}

	public void setFuelBurnTime(int fuelBurnTime) {
		this.fuelBurnTime = fuelBurnTime;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
