/*
 * Drives the mod's key bindings through the test client, then compares the settings screen's drawn
 * lines. A press only takes effect when tick fires the end-of-tick listeners, so each pressKey is
 * followed by tick. H flips the flags and rewrites the config file. J opens the settings screen,
 * whose lines are then checked.
 */
package com.fenlazo.soulspeed.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.fenlazo.soulspeed.InventoryHUD;
import com.fenlazo.soulspeed.screen.ConfigScreen;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * H and J pressed on the stand-in client, handled by the tick listener that KeyInputHandler registers.
 */
class KeyInputHandlerTest {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("inventory-hud.json");
    private static final List<String> FLAGS = List.of("showArmorHud", "showToolDurability", "showPotionEffects", "showInventoryPreview");

    @Test
    void hSetsEveryFlagOppositeToArmorAndSavesAndJOpensTheSettingsScreen() throws Exception {
        // Starting with no file gives defaults, where armor is on. One H turns all four flags off,
        // including potion effects, which was already off. A second H turns them all on.
        Files.deleteIfExists(FILE);
        Launcher.start();
        class_310 client = Launcher.scene();

        client.pressKey(GLFW.GLFW_KEY_H);
        client.tick();
        assertFlags(false);
        client.pressKey(GLFW.GLFW_KEY_H);
        client.tick();
        assertFlags(true);

        client.pressKey(GLFW.GLFW_KEY_J);
        client.tick();
        assertInstanceOf(ConfigScreen.class, client.currentScreen);
        // Only the last ten lines are compared, because the HUD callbacks draw first in the same
        // frame. The screen's background fill, widgets and title follow them.
        List<String> lines = client.frame();
        assertEquals(List.of(
            "fill 0 0 854 480 #C0101010",
            "widget \"Armor HUD: ON\" 267 50 150 20",
            "widget \"Tool Durability: ON\" 437 50 150 20",
            "widget \"Potion Effects: ON\" 267 80 150 20",
            "widget \"Inventory Preview: ON\" 437 80 150 20",
            "widget \"Texture Caching: ON\" 267 110 150 20",
            "widget \"Smart Rendering: ON\" 437 110 150 20",
            "widget \"HUD Opacity: 80%\" 267 140 320 20",
            "widget \"Done\" 352 450 150 20",
            "text \"Inventory HUD+ Settings\" 427 20 #00FFFFFF"),
            lines.subList(lines.size() - 10, lines.size()));
    }

    /**
     * Checks the in-memory config and the file on disk, so a toggle that is not saved fails here.
     */
    private static void assertFlags(boolean expected) throws Exception {
        JsonObject saved = JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
        assertEquals(expected, InventoryHUD.CONFIG.isShowPotionEffects());
        for (String flag : FLAGS) {
            assertEquals(expected, saved.get(flag).getAsBoolean(), flag);
        }
    }
}
