// Plain stand-in for Minecraft 1.12.2's RegistryNamespaced, written from this mod's calls.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.util.IntIdentityHashBiMap;

public class RegistryNamespaced<K, V> implements Iterable<V> {
    protected final IntIdentityHashBiMap<V> underlyingIntegerMap = new IntIdentityHashBiMap<>();
    private final Map<K, V> registryObjects = new HashMap<>();
    private final Map<V, K> inverseObjectRegistry = new IdentityHashMap<>();

    /** register: a value under a name that is taken takes the old value's place and keeps its id. */
    public void func_177775_a(int id, K key, V value) {
        V old = registryObjects.get(key);
        if (old != null) {
            id = underlyingIntegerMap.func_186815_a(old);
            inverseObjectRegistry.remove(old);
        }
        underlyingIntegerMap.func_186814_a(value, id);
        registryObjects.put(key, value);
        inverseObjectRegistry.put(value, key);
    }

    /** getObject */
    public V func_82594_a(K key) { return registryObjects.get(key); }

    /** getNameForObject */
    public K func_177774_c(V value) { return inverseObjectRegistry.get(value); }

    /** containsKey */
    public boolean func_148741_d(K key) { return registryObjects.containsKey(key); }

    /** getIDForObject */
    public int func_148757_b(V value) { return underlyingIntegerMap.func_186815_a(value); }

    /** getObjectById */
    public V func_148754_a(int id) { return underlyingIntegerMap.func_186813_a(id); }

    public Iterator<V> iterator() { return underlyingIntegerMap.iterator(); }
}
