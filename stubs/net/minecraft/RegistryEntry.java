package net.minecraft;

/**
 * Stand-in for Minecraft's registry entry; comp_349 is the value it holds.
 */
public record RegistryEntry<T>(T comp_349) {
}
