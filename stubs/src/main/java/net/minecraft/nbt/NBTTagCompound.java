// Plain stand-in for Minecraft 1.12.2's NBTTagCompound, written from this mod's calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<>();

    public Set<String> func_150296_c() { return tagMap.keySet(); }

    public NBTBase func_74781_a(String key) { return tagMap.get(key); }

    public void func_74782_a(String key, NBTBase value) { tagMap.put(key, value); }

    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> entry : tagMap.entrySet()) copy.func_74782_a(entry.getKey(), entry.getValue().func_74737_b());
        return copy;
    }
}
