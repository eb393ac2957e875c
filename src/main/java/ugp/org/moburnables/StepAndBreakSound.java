/*
 * Block sound type whose break and step sounds can differ: the break name is whatever the parent
 * returns with every "dig." substring removed, and the step name is stored here and returned
 * unchanged.
 */
package ugp.org.moburnables;

import net.minecraft.block.Block;

public class StepAndBreakSound extends Block.SoundType
{
    private String stepSound;
    
    public StepAndBreakSound(String brakeSoundName, String stepSoundName, float volume, float frequency)
    {
        super(brakeSoundName, volume, frequency);
        stepSound = stepSoundName;
    }
    /**
     * The single-name form uses one string for both sounds, as the magma spawner does with its
     * slime sound.
     */
    public StepAndBreakSound(String soundName, float volume, float frequency)
    {
        super(soundName, volume, frequency);
        stepSound = soundName;
    }
    
    @Override
    public String func_150495_a() /* break sound */
    {
        return super.func_150495_a().replace("dig.", "");
    }
    @Override
    public String func_150498_e() /* step sound */
    {
        return stepSound;
    }
}
