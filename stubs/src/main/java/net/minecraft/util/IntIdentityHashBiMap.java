// Plain stand-in for Minecraft 1.12.2's IntIdentityHashBiMap, written from this mod's calls.
package net.minecraft.util;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class IntIdentityHashBiMap<K> implements Iterable<K> {
    private final TreeMap<Integer, K> byId = new TreeMap<>();
    private final Map<K, Integer> ids = new IdentityHashMap<>();

    /** The lowest id not taken yet. */
    private int nextId() {
        int id = 0;
        while (byId.containsKey(id)) id++;
        return id;
    }

    /** put: the value takes this id, replacing what held it. */
    public void func_186814_a(K value, int id) {
        K old = byId.put(id, value);
        if (old != null) ids.remove(old);
        ids.put(value, id);
    }

    /** getId: -1 for an unknown value. */
    public int func_186815_a(K value) {
        return ids.getOrDefault(value, -1);
    }

    /** get: null for an unknown id. */
    public K func_186813_a(int id) {
        return byId.get(id);
    }

    public Iterator<K> iterator() {
        return byId.values().iterator();
    }
}
