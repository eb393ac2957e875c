// Plain stand-in for Minecraft 1.12.2's EntityLiving: its AI tasks run on each update.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    private final PathNavigate navigator = new PathNavigate();
    private final EntityLookHelper lookHelper = new EntityLookHelper();
    private EntityLivingBase attackTarget;

    public EntityLiving(World world) {
        super(world);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        // Vanilla runs the task list only on the server, from the living update.
        field_70714_bg.func_75774_a();
    }

    public PathNavigate func_70661_as() { return navigator; }

    public EntityLookHelper func_70671_ap() { return lookHelper; }

    public int func_70646_bf() { return 40; }

    public EntityLivingBase func_70638_az() { return attackTarget; }

    public void func_70624_b(EntityLivingBase target) { this.attackTarget = target; }
}
