/*
 * A growing magma block that hangs below a fire source and is removed without one. On scheduled
 * ticks, and only when difficulty is above zero, its metadata climbs to 15. A ripe lone block then
 * resets and spawns a small magma cube. A 2x2 formation waits until every member is ripe, then
 * resets them all and spawns a larger cube. The metadata also lowers the bottom of the bounds, so
 * the block reaches further down as it grows; touching entities are burnt and slowed.
 */
package ugp.org.moburnables.blocks;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ugp.org.moburnables.MoBurnables;
import ugp.org.moburnables.StepAndBreakSound;
import ugp.org.moburnables.utility.Util;

public class BlockMagmaSpawner extends Block
{
    protected IIcon top;
    protected IIcon side;
    
    public BlockMagmaSpawner()
    {
        super(Material.field_151569_G);
        func_149647_a(CreativeTabs.field_78026_f);
        this.setHarvestLevel("pickaxe", 1);
        func_149711_c(3.5f);
        func_149752_b(6f);
        func_149663_c("magmer");
        func_149658_d("MoBurnables:magmer");
        // The same slime sound serves for breaking and stepping, through the single-name
        // constructor.
        func_149672_a(new StepAndBreakSound("mob.slime.attack", 1f, .75f));
    }
    
    /* collision box */
    
    @Override
    public AxisAlignedBB func_149668_a(World world, int X, int Y, int Z)
    {
        // No collision box, so entities can move into the block's space.
        return null;
    }
    
    /* block transparency */
    
    @Override
    public boolean func_149662_c()
    {
        return false;
    }
    
    /* conditions for placing */
    
    @Override
    public boolean func_149718_j(World world, int X, int Y, int Z)
    {
        // Staying needs a fire source directly above, as judged by MoBurnables.IsFireSource.
        return MoBurnables.IsFireSource(world, X, Y + 1, Z);
    }
    @Override
    public boolean func_149742_c(World world, int X, int Y, int Z)
    {
        // Placing also needs the Util.IsBlock check on the position below.
        return func_149718_j(world, X, Y, Z) && Util.IsBlock(world, X, Y - 1, Z);
    }
    
    /* breaking consistency rules */
    
    @Override
    public void func_149726_b(World world, int X, int Y, int Z)
    {
        // Removed at once if placed without fire above; the update is scheduled regardless.
        if (!this.func_149718_j(world, X, Y, Z)) world.func_147468_f(X, Y, Z);
        world.func_147464_a(X, Y, Z, this, this.func_149738_a(world));
    }
    @Override
    public void func_149695_a(World world, int X, int Y, int Z, Block block)
    {
        // Every neighbour change re-checks for fire above, so taking away the fire removes this
        // block.
        if (!this.func_149718_j(world, X, Y, Z)) world.func_147468_f(X, Y, Z);
    }
    
    /* magma formations & magma cube spawning */
    
    @Override
    public void func_149674_a(World world, int X, int Y, int Z, Random rand)
    {
        int meta = world.func_72805_g(X, Y, Z);
        // At difficulty 0 nothing grows or spawns, which also keeps SpawnMagmaCube from reaching
        // rand.nextInt(0).
        if (world.field_73013_u.func_151525_a() > 0)
        {
            if (meta < 15)
            {
                // Rises by 0 or 1 per tick; only values below 15 grow, so 15 is never passed.
                world.func_72921_c(X, Y, Z, meta + rand.nextInt(2), 3);
            }
            else if (meta >= 15)
            {
                // An empty list means this block belongs to no 2x2 formation.
                List<Vec3> form = Util.IsBlockPartOf2x2Formation(world, X, Y, Z, this);
                if (form.isEmpty())
                {
                    world.func_72921_c(X, Y, Z, 0, 3);
                    // A lone block spawns a size-2 cube a quarter block below its centre.
                    SpawnMagmaCube(world, X + .5D, Y - .25D, Z + .5D, 2, rand);
                }
                else
                {
                    boolean isFormationGrow = true;
                    for (Vec3 v: form)
                    {
                        // Any listed member below 15 holds back the whole formation.
                        if (world.func_72805_g((int) v.field_72450_a, (int) v.field_72448_b, (int) v.field_72449_c) < 15) isFormationGrow = false;
                    }
                    if (isFormationGrow)
                    {
                        for (Vec3 v: form)
                        {
                            world.func_72921_c((int) v.field_72450_a, (int) v.field_72448_b, (int) v.field_72449_c, 0, 3);
                        }
                        // A formation spawns a size-4 cube a full block down, where its stretched
                        // bounds end.
                        SpawnMagmaCube(world, X + .5D, Y - 1D, Z + .5D, 4, rand);
                    }
                }
            }
        }
        // The extra random delay shrinks with difficulty: nextInt(20 - 4*difficulty) gives 0..15
        // at difficulty 1 and 0..7 at difficulty 3, and the bound stays positive for difficulties
        // 0 to 3.
        world.func_147464_a(X, Y, Z, this, func_149738_a(world) + world.field_73012_v.nextInt(20 - world.field_73013_u.func_151525_a() * 4));
    }

    /* scorching */
    
    @Override
    public void func_149670_a(World world, int X, int Y, int Z, Entity ent)
    {
        if (ent instanceof EntityMagmaCube)
        {
            // Magma cubes pass untouched and are not even slowed.
            return;
        }
        else if (!ent.func_70045_F())
        {
            ent.func_70097_a(DamageSource.field_76372_a, 1F);
            // Burn time is 0 to 2*difficulty; at difficulty 0, nextInt(1) always gives 0.
            ent.func_70015_d(world.field_73012_v.nextInt(world.field_73013_u.func_151525_a() * 2 + 1));
        }
        // Every other entity, fire-immune or not, loses half its velocity on each touch.
        ent.field_70159_w /= 2D;
        ent.field_70181_x /= 2D;
        ent.field_70179_y /= 2D;
    }
    
    /* magma particles */
    
    @Override
    public void func_149734_b(World world, int X, int Y, int Z, Random rand)
    {
        world.func_72869_a("dripLava", X + rand.nextDouble(), Y + 1D, Z + rand.nextDouble(), 0, 0, 0);
    }

    /* dynamic block collision box & rendering */
    
    @Override
    public void func_149719_a(IBlockAccess world, int X, int Y, int Z)
    {
        int meta = world.func_72805_g(X, Y, Z);
        // Formation blocks stretch twice as far down. At meta 15 the bottom is .99 - 2 = -1.01,
        // one block lower, against -0.01 for a lone block. Meta 0 leaves only a thin slab from .99
        // to 1.
        if (!Util.IsBlockPartOf2x2Formation(world, X, Y, Z, this).isEmpty())
        {
            this.func_149676_a(0f, .99f - (float) meta / 15f * 2, 0f, 1f, 1f, 1f);
        }
        else this.func_149676_a(0f, .99f - (float) meta / 15f, 0f, 1f, 1f, 1f);
    }

    /* Droppeble items */
    
    @Override
    public int quantityDropped(int meta, int fortune, Random rand)
    {
        // Meta 15 gives nextInt(3 + 1 + fortune), so 0 to 3 items without fortune; meta 0 to 3
        // gives 0 to fortune items.
        return rand.nextInt((meta >> 2) + 1 + fortune);
    }
    @Override
    public Item func_149650_a(int meta, Random rand, int fortune)
    {
        return Items.field_151064_bs;
    }
    
    /* model textures */
    
    @Override
    public IIcon func_149691_a(int side, int meta)
    {
        // The bottom face shows the top texture only while the block is still thin (meta 0 or 1);
        // the top face always does.
        if (side == 0 && meta < 2) return this.top;
        return (side == 1) ? this.top : this.side;
    }
    @Override
    public void func_149651_a(IIconRegister register)
    {
        this.top = register.func_94245_a(func_149641_N() + "Top");
        this.side = register.func_94245_a(func_149641_N() + "Side");
    }
    
    /**
     * Each effect lasts 100 + nextInt(100 * difficulty) ticks, for example 100 to 299 at
     * difficulty 2, and the first two have amplifier difficulty - 1. Difficulty must be above
     * zero, since nextInt(0) throws.
     */
    public EntityMagmaCube SpawnMagmaCube(World world, double X, double Y, double Z, int size, Random rand)
    {
        EntityMagmaCube cube = new EntityMagmaCube(world);
        cube.func_70107_b(X, Y, Z);
        cube.func_70690_d(new PotionEffect(Potion.field_76428_l.func_76396_c(), rand.nextInt(100 * world.field_73013_u.func_151525_a()) + 100, world.field_73013_u.func_151525_a() - 1));
        cube.func_70690_d(new PotionEffect(Potion.field_76429_m.func_76396_c(), rand.nextInt(100 * world.field_73013_u.func_151525_a()) + 100, world.field_73013_u.func_151525_a() - 1));
        cube.func_70690_d(new PotionEffect(Potion.field_76420_g.func_76396_c(), rand.nextInt(100 * world.field_73013_u.func_151525_a()) + 100));
        // The size is set through Util.CallUnpublicMethod with the name "setSlimeSize" on
        // EntitySlime, before the cube is added to the world.
        Util.CallUnpublicMethod(cube, EntitySlime.class, "setSlimeSize", size);
        world.func_72838_d(cube);
        return cube;
    }
}
