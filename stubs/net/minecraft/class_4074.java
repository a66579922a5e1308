package net.minecraft;

/**
 * Stand-in for Minecraft's status effect sprite manager (class_4074): one sprite per effect, named
 * here after the effect's translation key, the only name the stand-in effect has.
 */
public class class_4074 {
    public class_1058 method_18663(RegistryEntry<class_1291> effect) {
        return new class_1058(effect.comp_349().method_5567());
    }
}
