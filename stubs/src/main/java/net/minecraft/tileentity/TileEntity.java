// Plain stand-in for Minecraft 1.12.2's TileEntity: it keeps the tags read into it.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntity {
    private NBTTagCompound data = new NBTTagCompound();
    private boolean dirty;

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        for (String key : data.func_150296_c()) compound.func_74782_a(key, data.func_74781_a(key).func_74737_b());
        return compound;
    }

    public void func_145839_a(NBTTagCompound compound) { this.data = (NBTTagCompound) compound.func_74737_b(); }

    public void func_70296_d() { this.dirty = true; }
}
