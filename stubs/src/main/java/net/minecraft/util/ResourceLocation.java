// Plain stand-in for Minecraft 1.12.2's ResourceLocation, written from this mod's calls.
package net.minecraft.util;

public class ResourceLocation {
    protected final String field_110626_a;
    protected final String field_110625_b;

    /** "domain:path", or "path" in the minecraft domain. */
    public ResourceLocation(String location) {
        this(location.indexOf(':') < 0 ? "minecraft" : location.substring(0, location.indexOf(':')), location.substring(location.indexOf(':') + 1));
    }

    public ResourceLocation(String domain, String path) {
        // Lowercases in the default locale, where Minecraft's ResourceLocation uses Locale.ROOT.
        this.field_110626_a = domain.isEmpty() ? "minecraft" : domain.toLowerCase();
        this.field_110625_b = path.toLowerCase();
    }

    public boolean equals(Object obj) {
        return obj instanceof ResourceLocation && field_110626_a.equals(((ResourceLocation) obj).field_110626_a) && field_110625_b.equals(((ResourceLocation) obj).field_110625_b);
    }

    public int hashCode() { return 31 * field_110626_a.hashCode() + field_110625_b.hashCode(); }

    public String toString() { return field_110626_a + ":" + field_110625_b; }
}
