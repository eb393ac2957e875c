/*
 * A plant that grows only on one fixed block type and ripens as its metadata climbs from 0 to 15
 * on scheduled ticks. At 15 it shows a fruited icon. A player can pick a ripe bloom, which resets
 * it to 0 and hands over an item. Breaking it, catching it in an explosion or hitting it with a
 * projectile instead sets off a small flaming explosion. Growth runs on its own tick chain:
 * placement schedules the first update and each update schedules the next.
 */
package ugp.org.moburnables.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import ugp.org.moburnables.MoBurnables;
import ugp.org.moburnables.proxy.network.PacketSpawnParticle;

public class BlockFlameBloom extends BlockBush
{
    protected IIcon normal;
    protected IIcon fruited;
    
    public BlockFlameBloom()
    {
        super(Material.field_151585_k);
        func_149711_c(0.0f);
        func_149715_a(.8f);
        func_149658_d("MoBurnables:flameBloom");
        func_149663_c("flame_bloom");
    }
    
    @Override
    public int func_149738_a(World w)
    {
        // Base delay of 40 ticks; the growth tick adds twice the metadata on top of it.
        return 40;
    }
    
    @Override
    public boolean func_149659_a(Explosion expl)
    {
        return false;
    }
    @Override
    public void func_149726_b(World world, int X, int Y, int Z)
    {
        // Starts the tick chain, so growth begins from placement.
        world.func_147464_a(X, Y, Z, this, this.func_149738_a(world));
    }
    @Override
    public boolean func_149742_c(World world, int X, int Y, int Z)
    {
        // Placement checks only the block directly below.
        return this.func_149854_a(world.func_147439_a(X, Y - 1, Z));
    }
    protected boolean func_149854_a(Block block)
    {
        return block == Blocks.field_150424_aL;
    }
    
    /* gathering the fruit */
    
    @Override
    public boolean func_149727_a(World world, int X, int Y, int Z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        int meta = world.func_72805_g(X, Y, Z);
        // Below 15 the click changes nothing, yet the method still returns true.
        if (meta >= 15)
        {
            world.func_72908_a(X, Y, Z, "random.pop", 0.2F, ((world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.7F + 1.0F) * 2.0F);
            // Resets growth to 0, so the bloom ripens again from the start.
            world.func_72921_c(X, Y, Z, 0, 3);
            player.field_71071_by.func_70441_a(new ItemStack(Items.field_151059_bz));
        }
        return true;
    }
    
    /* flaming explosions */
    
    @Override
    public void func_149664_b(World world, int X, int Y, int Z, int meta)
    {
        if (meta >= 15)
        {
            // One random value in [0, 1) sets both the explosion strength and the X/Z offset from
            // the block corner; for example, 0.4 gives strength 0.4 centred at X+0.4, Z+0.4.
            float power = world.field_73012_v.nextFloat();
            world.func_72908_a(X, Y, Z, "mob.ghast.fireball", 1.0f, 1.0f);
            MoBurnables.NETWORK.sendToAll(new PacketSpawnParticle("flame", X, Y, Z, 5));
            // Only on this path does block damage follow the mobGriefing game rule; the explosion
            // and projectile paths pass true.
            world.func_72885_a(null, X + power, Y, Z + power, power, true, world.func_82736_K().func_82766_b("mobGriefing"));
        }
    }
    @Override
    public void onBlockExploded(World world, int X, int Y, int Z, Explosion expl)
    {
        // Read before the explosion removes the block, which leaves meta 0.
        int meta = world.func_72805_g(X, Y, Z);
        super.onBlockExploded(world, X, Y, Z, expl);
        if (meta >= 15)
        {
            float power = world.field_73012_v.nextFloat();
            world.func_72908_a(X, Y, Z, "mob.ghast.fireball", 1.0f, 1.0f);
            world.func_72885_a(null, X + power, Y, Z + power, power, true, true);
        }
    }
    
    @Override
    public void func_149636_a(World world, EntityPlayer player, int X, int Y, int Z, int meta)
    {
        // A ripe bloom yields no harvest drops; breaking it sets off the explosion instead.
        if (meta < 15) super.func_149636_a(world, player, X, Y, Z, meta);
    }
    
    /* flower growth */
    
    @Override
    public void func_149674_a(World world, int X, int Y, int Z, Random rand)
    {
        int meta = world.func_72805_g(X, Y, Z);
        // Grows by 0 or 1 per tick, so ripening takes about 30 updates on average; 15 is the cap
        // because only values below 15 grow.
        if (meta < 15) world.func_72921_c(X, Y, Z, meta + rand.nextInt(2), 3);
        // Rescheduled even when ripe; the delay rises from 40 at meta 0 to 70 at meta 15.
        world.func_147464_a(X, Y, Z, this, func_149738_a(world) + meta * 2);
    }
    
    /* ember particles */
    
    @Override
    public void func_149734_b(World world, int X, int Y, int Z, Random rand)
    {
        // About one display tick in four shows a flame, raised 0.2 above a random point in the
        // block.
        if (rand.nextInt(4) == 0) world.func_72869_a("flame", X + rand.nextDouble(), Y + rand.nextDouble() + .2D, Z + rand.nextDouble(), 0, 0, 0);
    }
    
    /* explosive projectiles */
    
    @Override
    public void func_149670_a(World world, int X, int Y, int Z, Entity ent)
    {
        if (ent instanceof IProjectile)
        {
            int meta = world.func_72805_g(X, Y, Z);
            if (meta >= 15)
            {
                float power = world.field_73012_v.nextFloat();
                world.func_72908_a(X, Y, Z, "mob.ghast.fireball", 1.0f, 1.0f);
                world.func_72885_a(null, X + power, Y, Z + power, power, true, true);
                // The bloom is removed after exploding, so one projectile can set it off only
                // once.
                world.func_147468_f(X, Y, Z);
            }
        }
    }
    
    /* model textures */
    
    @Override
    public void func_149651_a(IIconRegister iconRegister)
    {
        normal = iconRegister.func_94245_a(this.func_149641_N());
        fruited = iconRegister.func_94245_a(this.func_149641_N() + "_Fruited");
    }
    @Override
    public IIcon func_149691_a(int side, int meta)
    {
        // The metadata alone picks the texture: 15 and above is fruited.
        if (meta >= 15) return fruited;
        return normal;
    }
}
