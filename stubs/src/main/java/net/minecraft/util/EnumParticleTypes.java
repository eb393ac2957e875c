// Plain stand-in for Minecraft 1.12.2's EnumParticleTypes, written from this mod's calls.
package net.minecraft.util;

public enum EnumParticleTypes {
    SMOKE_LARGE("largesmoke"), FLAME("flame"), BLOCK_DUST("blockdust");

    private final String particleName;

    EnumParticleTypes(String particleName) {
        this.particleName = particleName;
    }

    /** getByName: null for an unknown name. */
    public static EnumParticleTypes func_186831_a(String name) {
        for (EnumParticleTypes type : values())
            if (type.particleName.equals(name)) return type;
        return null;
    }
}
