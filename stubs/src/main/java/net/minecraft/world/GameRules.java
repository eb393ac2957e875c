// Plain stand-in for Minecraft 1.12.2's GameRules, written from this mod's calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new HashMap<>();

    /** getBoolean: a rule never set is true, as the boolean rules this mod reads are by default. */
    public boolean func_82766_b(String name) {
        return Boolean.parseBoolean(rules.getOrDefault(name, "true"));
    }

    /** setOrCreateGameRule */
    public void func_82764_b(String name, String value) {
        rules.put(name, value);
    }
}
