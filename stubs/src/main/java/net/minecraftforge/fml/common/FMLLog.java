// Plain stand-in for Forge 1.12.2's FMLLog: prints level, log name and message on standard output.
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.Level;

public class FMLLog {
    public static void log(String targetLog, Level level, String format, Object... data) {
        System.out.println("[" + level + "] [" + targetLog + "]: " + (data.length > 0 ? String.format(format, data) : format));
    }
}
