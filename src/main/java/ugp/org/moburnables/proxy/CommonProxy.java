package ugp.org.moburnables.proxy;

public class CommonProxy
{
    /** A dedicated server renders nothing. */
    public void registerRenders() {}
}
