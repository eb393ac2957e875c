// Plain stand-in for Minecraft 1.12.2's EntityLookHelper, written from this mod's calls.
package net.minecraft.entity.ai;

public class EntityLookHelper {
    private double posX, posY, posZ;
    private boolean isLooking;

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.isLooking = true;
    }
}
