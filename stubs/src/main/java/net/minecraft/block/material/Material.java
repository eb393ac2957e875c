// Plain stand-in for Minecraft 1.12.2's Material, written from this mod's calls.
package net.minecraft.block.material;

public class Material {
    /**
     * Only these three traits are kept, whereas vanilla's Material also has map colour, burning,
     * translucency, solidity, light blocking, tool requirement and push mobility.
     */
    private static final int SOLID = 1, REPLACEABLE = 2, LIQUID = 4;

    public static final Material field_151579_a = new Material(REPLACEABLE); // AIR
    public static final Material field_151577_b = new Material(SOLID); // GRASS
    public static final Material field_151578_c = new Material(SOLID); // GROUND
    public static final Material field_151575_d = new Material(SOLID); // WOOD
    public static final Material field_151576_e = new Material(SOLID); // ROCK
    public static final Material field_151573_f = new Material(SOLID); // IRON
    public static final Material field_151574_g = new Material(SOLID); // ANVIL
    public static final Material field_151586_h = new Material(REPLACEABLE | LIQUID); // WATER
    public static final Material field_151587_i = new Material(REPLACEABLE | LIQUID); // LAVA
    public static final Material field_151584_j = new Material(SOLID); // LEAVES
    public static final Material field_151585_k = new Material(0); // PLANTS
    public static final Material field_151582_l = new Material(REPLACEABLE); // VINE
    public static final Material field_151583_m = new Material(SOLID); // SPONGE
    public static final Material field_151580_n = new Material(SOLID); // CLOTH
    public static final Material field_151581_o = new Material(REPLACEABLE); // FIRE
    public static final Material field_151595_p = new Material(SOLID); // SAND
    public static final Material field_151594_q = new Material(0); // CIRCUITS
    public static final Material field_151593_r = new Material(0); // CARPET
    public static final Material field_151592_s = new Material(SOLID); // GLASS
    public static final Material field_151591_t = new Material(SOLID); // REDSTONE_LIGHT
    public static final Material field_151590_u = new Material(SOLID); // TNT
    public static final Material field_151589_v = new Material(SOLID); // CORAL
    public static final Material field_151588_w = new Material(SOLID); // ICE
    public static final Material field_151598_x = new Material(SOLID); // PACKED_ICE
    public static final Material field_151597_y = new Material(REPLACEABLE); // SNOW
    public static final Material field_151596_z = new Material(SOLID); // CRAFTED_SNOW
    public static final Material field_151570_A = new Material(SOLID); // CACTUS
    public static final Material field_151571_B = new Material(SOLID); // CLAY
    public static final Material field_151572_C = new Material(SOLID); // GOURD
    public static final Material field_151566_D = new Material(SOLID); // DRAGON_EGG
    public static final Material field_151567_E = new Material(0); // PORTAL
    public static final Material field_151568_F = new Material(SOLID); // CAKE
    public static final Material field_151569_G = new Material(0); // WEB
    public static final Material field_76233_E = new Material(SOLID); // PISTON
    public static final Material field_175972_I = new Material(SOLID); // BARRIER
    public static final Material field_189963_J = new Material(REPLACEABLE); // STRUCTURE_VOID

    private final int flags;

    private Material(int flags) {
        this.flags = flags;
    }

    /** blocksMovement */
    public boolean func_76230_c() { return (flags & SOLID) != 0; }

    /** isReplaceable */
    public boolean func_76222_j() { return (flags & REPLACEABLE) != 0; }

    /** isLiquid */
    public boolean func_76224_d() { return (flags & LIQUID) != 0; }
}
