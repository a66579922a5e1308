package net.minecraft;

/**
 * Stand-in for Minecraft's text renderer; the stand-in draw context needs no font.
 */
public class TextRenderer {
}
