// Plain stand-in for Minecraft 1.12.2's AxisAlignedBB, written from this mod's calls.
package net.minecraft.util.math;

public class AxisAlignedBB {
    public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

    /** The unit cube of the block at pos. */
    public AxisAlignedBB(BlockPos pos) {
        this.field_72340_a = pos.func_177958_n();
        this.field_72338_b = pos.func_177956_o();
        this.field_72339_c = pos.func_177952_p();
        this.field_72336_d = pos.func_177958_n() + 1;
        this.field_72337_e = pos.func_177956_o() + 1;
        this.field_72334_f = pos.func_177952_p() + 1;
    }
}
