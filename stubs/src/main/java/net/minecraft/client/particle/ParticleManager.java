// Plain stand-in for Minecraft 1.12.2's ParticleManager: it keeps the effects it was asked to show.
package net.minecraft.client.particle;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class ParticleManager {
    public final Map<BlockPos, IBlockState> destroyEffects = new LinkedHashMap<>();

    public void func_180533_a(BlockPos pos, IBlockState state) {
        destroyEffects.put(pos, state);
    }
}
