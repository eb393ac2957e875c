/*
 * Shared constants; MODID tags every message LogUtil writes.
 */
package ugp.org.moburnables.utility;

public class Ref
{
	public static final String MODID = "moburnables";

	public static final String VERSION = "1.4.0";
	public static final String CLIENT = "ugp.org.moburnables.proxy.ClientProxy";
}
