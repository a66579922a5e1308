package net.minecraft;

/**
 * Stand-in for Minecraft's item stack (class_1799): an item id, a count, a max damage (0 when the
 * item cannot be damaged) and the damage taken.
 */
public class class_1799 {
    public static final class_1799 EMPTY = new class_1799("minecraft:air", 0, 0, 0);

    private final String itemId;
    private final int count;
    private final int maxDamage;
    private final int damage;

    public class_1799(String itemId, int count, int maxDamage, int damage) {
        this.itemId = itemId;
        this.count = count;
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public String getItemId() {
        return itemId;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    public boolean method_7963() {
        return maxDamage > 0;
    }

    public int method_7936() {
        return maxDamage;
    }

    public int method_7919() {
        return damage;
    }
}
