package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's client player: worn armor, both hands, spectator mode, the inventory
 * and the active status effects, all set by the host.
 */
public class ClientPlayer {
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public class_1799 mainHand = class_1799.EMPTY;
    public class_1799 offHand = class_1799.EMPTY;
    public boolean spectator;
    public final Inventory inventory = new Inventory();
    public final List<class_1293> effects = new ArrayList<>();

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public boolean method_7325() {
        return spectator;
    }

    public Inventory method_31548() {
        return inventory;
    }

    public Collection<class_1293> method_6026() {
        return effects;
    }

    /** Slots 0-8 are the hotbar, 9-35 the main inventory. */
    public static class Inventory {
        public final class_1799[] slots = new class_1799[36];

        public Inventory() {
            Arrays.fill(slots, class_1799.EMPTY);
        }

        public int method_5439() {
            return slots.length;
        }

        public class_1799 method_5438(int slot) {
            return slots[slot];
        }
    }
}
