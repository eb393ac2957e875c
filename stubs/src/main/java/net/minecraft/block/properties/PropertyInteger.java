// Plain stand-in for Minecraft 1.12.2's PropertyInteger, written from this mod's calls.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyInteger implements IProperty<Integer> {
    private final String name;
    private final List<Integer> allowedValues = new ArrayList<>();

    protected PropertyInteger(String name, int min, int max) {
        this.name = name;
        // Unlike vanilla, a negative min or a max not above min is not rejected.
        for (int i = min; i <= max; i++) allowedValues.add(i);
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    public String func_177701_a() { return name; }

    public Collection<Integer> func_177700_c() { return allowedValues; }

    public String toString() { return name; }
}
