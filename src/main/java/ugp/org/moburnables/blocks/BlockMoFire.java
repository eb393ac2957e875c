/*
 * A fire block registered under minecraft:fire that holds blockInfo, a concurrent map from
 * SpecificBlock keys to FireInfo pairs of encouragement and flammability. The map's get is
 * overridden to scan entries instead of hashing, so a lookup also matches a stored key that has
 * the same block object and meta. containsKey relies on that scan, so both methods agree on which
 * keys count as present.
 */
package ugp.org.moburnables.blocks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.BlockFire;

import ugp.org.moburnables.SpecificBlock;

public class BlockMoFire extends BlockFire {
   public final ConcurrentHashMap<SpecificBlock, FireInfo> blockInfo =
   new ConcurrentHashMap<SpecificBlock, FireInfo>() {
	   // Scans every entry. The first entry with the same block object and meta is returned at
	   // once. An entry that matches only by equals is kept as a fallback, and if neither kind is
	   // found, the normal hashed lookup decides.
	   public FireInfo get(Object key) {
		   FireInfo ret = null;
		   if(key instanceof SpecificBlock) {
			   SpecificBlock block = (SpecificBlock)key;
			   for(Map.Entry<SpecificBlock, FireInfo> ent : entrySet()) {
				   if(ent.getKey().equals(key))
					   ret = ent.getValue();
				   if(ent.getKey().block == block.block && ent.getKey().meta == block.meta)
					   return ent.getValue();
			   }
		   }
		   return ret == null ? super.get(key) : ret;
	   }

	   // A key is present whenever the lenient lookup above finds a value for it
	   public boolean containsKey(Object key) {
		   return get(key) != null;
	   }

	   
   };

   public BlockMoFire() {
      this.func_149711_c(0.0F);
      this.func_149715_a(1.0F);
      this.setRegistryName("minecraft", "fire");
      this.func_149663_c("fire");
   }

   /**
    * Two fixed numbers per key. The map stores them but does not interpret them.
    */
   public static class FireInfo {
      public final int encouragement;
      public final int flammability;

      public FireInfo(int enco, int flam) {
         this.encouragement = enco;
         this.flammability = flam;
      }

      /**
       * Equal when both numbers match. Any other object falls back to Object's identity
       * comparison.
       */
      public boolean equals(Object obj) {
         if(obj instanceof FireInfo) {
            return this.encouragement == ((FireInfo)obj).encouragement && this.flammability == ((FireInfo)obj).flammability;
         } 
            return super.equals(obj);
		
      }

      public String toString() {
         return this.getClass().getSimpleName() + " [" + this.encouragement + ", " + this.flammability + "]";
      }
   }
}
