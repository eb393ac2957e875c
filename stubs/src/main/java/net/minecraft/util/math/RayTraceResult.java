// Plain stand-in for Minecraft 1.12.2's RayTraceResult, written from this mod's calls.
package net.minecraft.util.math;

public class RayTraceResult {
    private final BlockPos blockPos;

    public RayTraceResult(BlockPos blockPos) {
        this.blockPos = blockPos;
    }

    public BlockPos func_178782_a() { return blockPos; }
}
