package net.minecraft;

/**
 * Stand-in for Minecraft's sprite (class_1058): a region of a texture atlas, known here by name.
 */
public record class_1058(String name) {
}
