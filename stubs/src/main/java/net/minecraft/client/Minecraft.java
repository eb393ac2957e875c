// Plain stand-in for Minecraft 1.12.2's client: one player in one world, and a particle manager. The server
// shares that world and its main thread here.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;

public class Minecraft implements IThreadListener {
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g = new EntityPlayerSP(new WorldServer());
    public ParticleManager field_71452_i = new ParticleManager();

    public static Minecraft func_71410_x() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public void func_152344_a(Runnable task) {
        ((WorldServer) field_71439_g.field_70170_p).func_152344_a(task);
    }
}
