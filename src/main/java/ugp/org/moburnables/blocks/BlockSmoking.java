/*
 * A short-lived smoke block. It stays only where BlockRegistry.fire could stay or
 * Blocks.field_150480_ab lies below, with no air or other smoking block beneath and no liquid at
 * its position. It starts at metadata 15 and loses 0 or 1 per scheduled tick until it is removed
 * at 0. While a fire source sits under it, ticks return early. It has no collision box,
 * canRenderInPass refuses every pass, other blocks can replace it, and its smoke scales with the
 * metadata. Falling living entities and thrown entities can put it out.
 */
package ugp.org.moburnables.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.particle.EntityBreakingFX;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import ugp.org.moburnables.MoBurnables;
import ugp.org.moburnables.init.BlockRegistry;
import ugp.org.moburnables.init.MoBurnableIO;
import ugp.org.moburnables.proxy.network.PacketSetBlockTo;
import ugp.org.moburnables.utility.Util;

public class BlockSmoking extends Block
{
    public BlockSmoking()
    {
        super(Material.field_151581_o);
        func_149663_c("smoking_block");
        func_149658_d("coal_block");
    }
    
    @Override
    public AxisAlignedBB func_149668_a(World world, int X, int Y, int Z)
    {
        return null;
    }
    
    @Override
    public boolean canRenderInPass(int pass)
    {
        return false;
    }
    @Override
    public boolean func_149662_c()
    {
        return false;
    }
    @Override
    public boolean func_149703_v()
    {
        return false;
    }
    @Override
    public boolean func_149747_d(IBlockAccess world, int X, int Y, int Z, int side)
    {
        return false;
    }
    @Override
    public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side)
    {
        return false;
    }
    @Override
    public boolean func_149686_d()
    {
        return false;
    }
    @Override
    public boolean func_149659_a(Explosion expl)
    {
        return false;
    }
    @Override
    public boolean isReplaceable(IBlockAccess world, int x, int y, int z)
    {
        return true;
    }
    
    @Override
    public int func_149738_a(World world)
    {
        return 40;
    }
    
    @Override
    public boolean func_149718_j(World world, int X, int Y, int Z)
    {
        // All three must hold: fire support, no air or smoking block directly below so smoke does
        // not float or stack, and no liquid at the position.
        return ((BlockRegistry.fire.func_149718_j(world, X, Y, Z) || Util.IsBlock(world, X, Y - 1, Z, Blocks.field_150480_ab)) && !Util.IsBlock(world, X, Y - 1, Z, Blocks.field_150350_a, BlockRegistry.smokingBlock)) && !Util.IsBlockInLiquid(world, X, Y, Z);
    }
    
    @Override
    public void func_149726_b(World world, int X, int Y, int Z)
    {
        if (!func_149718_j(world, X, Y, Z)) world.func_147468_f(X, Y, Z);
        // The first tick falls 40 to 49 ticks later.
        world.func_147464_a(X, Y, Z, this, func_149738_a(world) + world.field_73012_v.nextInt(10));
        // Every new smoking block starts at full strength, 15.
        world.func_72921_c(X, Y, Z, 15, 3);
    }
    @Override
    public void func_149695_a(World world, int X, int Y, int Z, Block block)
    {
        if (!func_149718_j(world, X, Y, Z)) world.func_147468_f(X, Y, Z);
        else if (world.func_147439_a(X, Y + 1, Z) == Blocks.field_150480_ab) world.func_147449_b(X, Y, Z, Blocks.field_150480_ab);
    }

    @Override
    public void func_149674_a(World world, int X, int Y, int Z, Random rand)
    {
        // Returning here also skips rescheduling, so decay stops over a fire source.
        if (MoBurnables.IsFireSource(world, X, Y - 1, Z)) return;
        int meta = world.func_72805_g(X, Y, Z);
        if (meta <= 0 || !func_149718_j(world, X, Y, Z)) world.func_147468_f(X, Y, Z);
        // Decays by 0 or 1 per tick, so going from 15 to 0 takes about 30 ticks on average.
        world.func_72921_c(X, Y, Z, meta - rand.nextInt(2), 3);
        // The next delay is 40 plus 0 to meta-1, so updates come faster as the smoke thins;
        // nextInt needs meta above 0, which this check ensures.
        if (meta > 0) world.func_147464_a(X, Y, Z, this, func_149738_a(world) + rand.nextInt(meta));
    }

    @Override
    public void func_149734_b(World world, int X, int Y, int Z, Random rand)
    {
        // One large-smoke particle per metadata point: 15 puffs at full strength, none at 0.
        for (int l = 0; l < world.func_72805_g(X, Y, Z); l++)
        {
            world.func_72869_a("largesmoke", X + rand.nextDouble(), Y + rand.nextDouble() / 2D, Z + rand.nextDouble(), 0, rand.nextDouble() * 0.1, 0);
        }
        // A fizz plays about once in 80 display ticks.
        if (rand.nextInt(80) == 0) world.func_72980_b((double) X, (double) Y, (double) Z, "random.fizz", rand.nextFloat() / 2F, rand.nextFloat() * 0.7F, false);
    }
    
    @Override
    public void func_149670_a(World world, int X, int Y, int Z, Entity ent)
    {
        // Entities that are not fire-immune take a point of fire damage about once in 60 touches.
        if (!ent.func_70045_F() && world.field_73012_v.nextInt(60) == 0)
        {
            ent.func_70097_a(DamageSource.field_76372_a, 1F);
        }
        // A living entity falling faster than 0.37 per tick has a one-in-two chance of putting the
        // smoke out.
        if (ent instanceof EntityLivingBase && ent.field_70181_x < -.37 && world.field_73012_v.nextBoolean())
        {
            world.func_147468_f(X, Y, Z);
        }
        // The client-only particle class is tested on the client alone; a server does not have it.
        else if ((world.field_72995_K && ent instanceof EntityBreakingFX || ent instanceof EntityThrowable) && world.func_82737_E() % 10 == 0 && Util.Chance(MoBurnableIO.throwableItemsExtinguishEffectivity, world.field_73012_v))
        {
            // A client asks the server; the server removes the block itself.
            if (world.field_72995_K) MoBurnables.NETWORK.sendToServer(new PacketSetBlockTo(X, Y, Z, Blocks.field_150350_a, 0));
            else world.func_147468_f(X, Y, Z);
            // The fizz plays on whichever side ran this branch.
            world.func_72980_b((double) X, (double) Y, (double) Z, "random.fizz", world.field_73012_v.nextFloat() / 2F, 1F, false);
        }
    }
}
