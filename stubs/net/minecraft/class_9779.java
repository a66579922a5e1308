package net.minecraft;

/**
 * Stand-in for Minecraft's render tick counter (class_9779); the mod only hands it on.
 */
public class class_9779 {
}
