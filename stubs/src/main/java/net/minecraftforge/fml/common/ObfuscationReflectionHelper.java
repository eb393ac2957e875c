// Plain stand-in for Forge 1.12.2's ObfuscationReflectionHelper, written from this mod's calls.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
    /** The declared field of that name, made accessible. */
    public static Field findField(Class<?> clazz, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Unable to locate field " + fieldName + " in " + clazz.getName(), e);
        }
    }
}
