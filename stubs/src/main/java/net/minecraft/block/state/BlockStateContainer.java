// Plain stand-in for Minecraft 1.12.2's BlockStateContainer, written from this mod's calls.
package net.minecraft.block.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockStateContainer {
    private final Block block;
    private final List<IProperty<?>> properties;

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        // Properties keep the order given, whereas vanilla sorts them by name.
        this.properties = Arrays.asList(properties);
    }

    /** getProperties */
    public Collection<IProperty<?>> func_177623_d() { return properties; }

    /** The state with every property at its first allowed value. */
    public IBlockState func_177621_b() {
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (IProperty<?> property : properties) values.put(property, property.func_177700_c().iterator().next());
        return new StateImplementation(block, values);
    }

    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> values;

        protected StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> values) {
            this.block = block;
            this.values = values;
        }

        public Block func_177230_c() { return block; }

        public Material func_185904_a() { return block.func_149688_o(this); }

        public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) { return block.func_180646_a(this, world, pos); }

        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property))
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.getRegistryName());
            if (!property.func_177700_c().contains(value))
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block.getRegistryName() + ", it is not an allowed value");
            // Each call builds a new state that is equal by value. Vanilla precomputes every
            // combination and returns one shared instance per combination, so states there can be
            // compared with == but here only with equals.
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
            changed.put(property, value);
            return new StateImplementation(block, changed);
        }

        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!values.containsKey(property))
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.getRegistryName());
            return (T) values.get(property);
        }

        public boolean equals(Object obj) {
            return obj instanceof StateImplementation && ((StateImplementation) obj).block == block && ((StateImplementation) obj).values.equals(values);
        }

        public int hashCode() { return 31 * block.hashCode() + values.hashCode(); }

        public String toString() { return block.getRegistryName() + (values.isEmpty() ? "" : values.toString()); }
    }
}
