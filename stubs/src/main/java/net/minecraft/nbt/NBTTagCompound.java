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

    /** setString */
    public void func_74778_a(String key, String value) { tagMap.put(key, new Value(value)); }

    /** getString: "" when missing */
    public String func_74779_i(String key) { return tagMap.get(key) instanceof Value ? String.valueOf(((Value) tagMap.get(key)).value) : ""; }

    /** setByte */
    public void func_74774_a(String key, byte value) { tagMap.put(key, new Value(value)); }

    /** getByte: 0 when missing */
    public byte func_74771_c(String key) { return tagMap.get(key) instanceof Value ? ((Number) ((Value) tagMap.get(key)).value).byteValue() : 0; }

    /** A string or number tag; it never changes, so it is its own copy. */
    private static final class Value extends NBTBase {
        final Object value;

        Value(Object value) { this.value = value; }

        public NBTBase func_74737_b() { return this; }
    }

    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> entry : tagMap.entrySet()) copy.func_74782_a(entry.getKey(), entry.getValue().func_74737_b());
        return copy;
    }
}
