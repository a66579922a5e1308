package net.minecraft;

/**
 * Stand-in for Minecraft's status effect instance (class_1293). A duration of -1 is infinite.
 */
public class class_1293 {
    private final RegistryEntry<class_1291> effect;
    private final int duration;
    private final int amplifier;

    /**
     * Wraps a bare effect; Minecraft's constructor takes the registry entry itself.
     */
    public class_1293(class_1291 effect, int duration, int amplifier) {
        this.effect = new RegistryEntry<>(effect);
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public RegistryEntry<class_1291> method_5579() {
        return effect;
    }

    public int method_5578() {
        return amplifier;
    }

    public int method_5584() {
        return duration;
    }

    public boolean method_48559() {
        return duration == -1;
    }
}
