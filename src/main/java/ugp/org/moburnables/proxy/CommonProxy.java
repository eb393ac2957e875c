package ugp.org.moburnables.proxy;

public abstract class CommonProxy
{
    public abstract void registerRenders();
}
