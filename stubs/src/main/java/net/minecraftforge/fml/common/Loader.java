// Plain stand-in for Forge 1.12.2's Loader: its main loads the @Mod class named on the command line, as FML does.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    /** The game folder; "run" under the working directory unless this system property names another. */
    public static final String GAME_DIR_PROPERTY = "minecraft.gameDir";
    /** The side this game runs as: CLIENT unless this system property says SERVER (a dedicated server). */
    public static final String SIDE_PROPERTY = "minecraft.side";
    private static final Loader INSTANCE = new Loader();
    private String activeModId = "minecraft";

    public static Loader instance() { return INSTANCE; }

    public File getConfigDir() {
        return new File(System.getProperty(GAME_DIR_PROPERTY, "run"), "config");
    }

    /** The id of the mod being loaded, "minecraft" outside a load. */
    public String activeModId() { return activeModId; }

    /**
     * Creates the mod, fills each @SidedProxy field with the class named for the game's side, then
     * calls the @Mod.EventHandler methods for pre-init, init and post-init, in that order.
     */
    public static void main(String[] args) throws Throwable {
        Class.forName("net.minecraft.init.Blocks"); // bootstrap: the vanilla blocks are registered first
        Minecraft.func_71410_x(); // the game and its main thread come before the mods
        Side side = Side.valueOf(System.getProperty(SIDE_PROPERTY, "CLIENT"));
        Class<?> modClass = Class.forName(args[0]);
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) throw new IllegalArgumentException(args[0] + " has no @Mod annotation");
        INSTANCE.activeModId = mod.modid();
        try {
            Object instance = modClass.getDeclaredConstructor().newInstance();
            for (Field field : modClass.getDeclaredFields())
                if (field.isAnnotationPresent(SidedProxy.class)) {
                    SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                    field.set(instance, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
                }
            for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
                for (Method method : modClass.getMethods())
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                        method.invoke(instance, event);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        } finally {
            INSTANCE.activeModId = "minecraft";
        }
    }
}
