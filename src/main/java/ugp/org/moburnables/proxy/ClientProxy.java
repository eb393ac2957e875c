/*
 * Client proxy overriding the common render hook; its override registers nothing.
 */
package ugp.org.moburnables.proxy;

public class ClientProxy extends CommonProxy
{
	@Override
	public void registerRenders()
	{
	}
}
