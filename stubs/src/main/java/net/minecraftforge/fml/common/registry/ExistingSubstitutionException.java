// Plain stand-in for Forge 1.12.2's ExistingSubstitutionException, written from this mod's calls.
package net.minecraftforge.fml.common.registry;

public class ExistingSubstitutionException extends Exception {
}
