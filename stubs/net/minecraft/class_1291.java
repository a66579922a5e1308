package net.minecraft;

/**
 * Stand-in for Minecraft's status effect (class_1291): a translation key and a category.
 */
public class class_1291 {
    private final String translationKey;
    private final Category category;

    public class_1291(String translationKey, Category category) {
        this.translationKey = translationKey;
        this.category = category;
    }

    public String method_5567() {
        return translationKey;
    }

    public Category method_18792() {
        return category;
    }

    public enum Category {
        BENEFICIAL,
        HARMFUL,
        NEUTRAL
    }
}
