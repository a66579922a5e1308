package net.minecraft;

/**
 * Stand-in for Minecraft's status effect (class_1291): a translation key.
 */
public class class_1291 {
    private final String translationKey;

    public class_1291(String translationKey) {
        this.translationKey = translationKey;
    }

    public String method_5567() {
        return translationKey;
    }
}
