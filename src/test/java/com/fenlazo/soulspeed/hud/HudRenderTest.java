/*
 * Checks what the HUD callbacks draw for the fixed scene from Launcher.scene: armor rows with
 * durability bars, the held tool's count, the bottom-right inventory preview, potion effects, and
 * the states that hide everything. The mod starts once per class. Before each test the shared
 * config is replaced and the single client's scene is reset, so settings changed in one test do
 * not carry into the next.
 */
package com.fenlazo.soulspeed.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenlazo.soulspeed.InventoryHUD;
import com.fenlazo.soulspeed.config.ModConfig;

import java.nio.file.Files;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The HUD elements as the callbacks of InventoryHUDClient draw them in the stand-in client's frame.
 */
class HudRenderTest {
    private class_310 client;

    @BeforeAll
    static void startMod() throws Exception {
        Files.deleteIfExists(FabricLoader.getInstance().getConfigDir().resolve("inventory-hud.json"));
        Launcher.start();
    }

    @BeforeEach
    void setScene() {
        // Resets settings in memory only; the file written by startMod is left as it is.
        InventoryHUD.CONFIG = new ModConfig();
        client = Launcher.scene();
    }

    @Test
    void armorPiecesKeepTheirRowsAndBarsFollowTheirBands() {
        // Damage 0, 25 and 75 of 100 give bars 16, 12 and 4 pixels wide (ending at x 25, 21, 13),
        // in green, yellow and red. Rows start at y 5, 23 and 59, so the empty leggings slot still
        // keeps its 18-pixel row.
        client.field_1724.equipment.put(class_1304.field_6169, new class_1799("test:helmet", 1, 100, 0));
        client.field_1724.equipment.put(class_1304.field_6174, new class_1799("test:chestplate", 1, 100, 25));
        client.field_1724.equipment.put(class_1304.field_6166, new class_1799("test:boots", 1, 100, 75));
        assertEquals(List.of(
            "item test:helmet 9 5 16", "fill 9 22 25 24 #66000000", "fill 9 22 25 24 #CC00FF00",
            "item test:chestplate 9 23 16", "fill 9 40 25 42 #66000000", "fill 9 40 21 42 #CCFFFF00",
            "item test:boots 9 59 16", "fill 9 76 25 78 #66000000", "fill 9 76 13 78 #CCFF0000"),
            client.frame().subList(0, 9));
    }

    @Test
    void toolShowsDurabilityAndTheOffHandKeepsItsRow() {
        // The scene's pickaxe has 1561 max damage and 361 taken, leaving 1200.
        assertTrue(client.frame().contains("text \"1200/1561\" 27 76 #CC00FF00"));

        // A stick cannot be damaged, so nothing is drawn at y 72, yet the shield stays at y 90 and
        // does not move up.
        client.field_1724.mainHand = new class_1799("minecraft:stick", 1, 0, 0);
        List<String> lines = client.frame();
        assertFalse(lines.contains("item minecraft:stick 9 72 16"));
        assertTrue(lines.contains("item minecraft:shield 9 90 16"));
    }

    @Test
    void inventoryPreviewEndsAtItsBottomRightAnchor() {
        List<String> lines = client.frame();
        assertEquals(List.of(
            "fill 691 423 847 477 #66000000",
            "item minecraft:torch 693 425 16",
            "item minecraft:bread 829 425 16",
            "item minecraft:cobblestone 761 442 16",
            "item minecraft:oak_log 829 459 16"),
            lines.subList(lines.size() - 5, lines.size()));
    }

    @Test
    void potionEffectsAreOffByDefaultAndShowTheirOwnIconLevelAndDurationWhenOn() {
        assertTrue(client.frame().stream().noneMatch(line -> line.startsWith("sprite")));

        InventoryHUD.CONFIG.setShowPotionEffects(true);
        InventoryHUD.CONFIG.setPotionEffectsX(0.01f);
        // Duration -1 is infinite, so this effect gets no time line. Amplifier 0 adds no level.
        // Speed's amplifier 1 shows as 2, and its 3725 ticks show as 3m06s.
        client.field_1724.effects.add(new class_1293(
            new class_1291("effect.minecraft.night_vision"), -1, 0));
        List<String> lines = client.frame();
        assertEquals(List.of(
            "text \"effect.minecraft.speed 2\" 29 7 #00FFFFFF",
            "text \"3m06s\" 29 17 #00AAAAAA",
            "fill 9 25 147 43 #66000000",
            "sprite effect.minecraft.night_vision 9 25 18 18",
            "text \"effect.minecraft.night_vision\" 29 27 #00FFFFFF"),
            lines.subList(lines.size() - 5, lines.size()));
    }

    @Test
    void nothingIsDrawnWhileHiddenSpectatingDebuggingOrPaused() {
        InventoryHUD.CONFIG.setShowPotionEffects(true);
        // Each gate runs on a freshly reset scene, so only one condition holds at a time. Potion
        // effects are switched on so they must be hidden too.
        List<Runnable> gates = List.of(
            () -> client.field_1690.field_1842 = true,
            () -> client.field_1724.spectator = true,
            () -> client.debugHud.shown = true,
            () -> client.paused = true);
        for (Runnable gate : gates) {
            client = Launcher.scene();
            gate.run();
            assertEquals(List.of(), client.frame());
        }
    }
}
