/*
 * Logging helpers that send each argument to FMLLog under the mod id, one message per argument, at
 * the level the method names.
 */
package ugp.org.moburnables.utility;

import net.minecraftforge.fml.common.FMLLog;

import org.apache.logging.log4j.Level;

public class LogUtil
{

	public static void Log(Level logLevel, Object obj)
	{
		// Passing the text to "%s" keeps any % in it from being read as a format; null prints as
		// "null".
		FMLLog.log(Ref.MODID, logLevel, "%s", String.valueOf(obj));
	}

	public static void All(Object... obj)
	{
		for (Object o : obj)
			Log(Level.ALL, o);
	}

	public static void Debug(Object... obj)
	{
		for (Object o : obj)
			Log(Level.DEBUG, o);
	}

	public static void Error(Object... obj)
	{
		for (Object o : obj)
			Log(Level.ERROR, o);
	}

	public static void Warning(Object... obj)
	{
		for (Object o : obj)
			Log(Level.WARN, o);
	}

	public static void Fatal(Object... obj)
	{
		for (Object o : obj)
			Log(Level.FATAL, o);
	}

	public static void Info(Object... obj)
	{
		for (Object o : obj)
			Log(Level.INFO, o);
	}
}
