// Plain stand-in for Minecraft 1.12.2's client: one player in one world, and a particle manager.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g = new EntityPlayerSP(new World());
    public ParticleManager field_71452_i = new ParticleManager();

    public static Minecraft func_71410_x() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }
}
