package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's text (class_2561), literal or translatable. A translatable text reads
 * LANGUAGE, which the launcher fills from the mod's en_us.json, and falls back to its key.
 */
public class class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;
    private final String literal;

    private class_2561(String key, String literal) {
        this.key = key;
        this.literal = literal;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, null);
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(null, literal);
    }

    public String getString() {
        return literal != null ? literal : LANGUAGE.getOrDefault(key, key);
    }
}
