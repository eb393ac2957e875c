// Plain stand-in for Minecraft 1.12.2's CreativeTabs, written from this mod's calls.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78028_d = new CreativeTabs("redstone");

    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }
}
