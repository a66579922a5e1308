/*
 * Opens a settings screen over a parent screen and works its controls by list index. Widget 0 is
 * the armor toggle, 6 the opacity slider and 7 Done. Each change is checked in the label, the
 * in-memory config, the saved file or the current screen.
 */
package com.fenlazo.soulspeed.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenlazo.soulspeed.InventoryHUD;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.Launcher;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.ClickableWidget;
import net.minecraft.class_310;
import net.minecraft.class_357;
import net.minecraft.class_4185;

import org.junit.jupiter.api.Test;

/**
 * The settings screen's controls, on the stand-in client with the mod started.
 */
class ConfigScreenTest {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("inventory-hud.json");

    @Test
    void togglesAndSliderRelabelAndSaveAndDoneReturnsToTheParent() throws Exception {
        Files.deleteIfExists(FILE);
        Launcher.start();
        class_310 client = Launcher.scene();
        ConfigScreen parent = new ConfigScreen(null);
        client.method_1507(new ConfigScreen(parent));

        // Pressing the toggle relabels it to OFF and rewrites the file at once.
        ClickableWidget armor = client.currentScreen.getWidgets().get(0);
        ((class_4185) armor).press();
        assertEquals("Armor HUD: OFF", armor.getMessage().getString());
        assertFalse(saved().get("showArmorHud").getAsBoolean());

        ClickableWidget slider = client.currentScreen.getWidgets().get(6);
        ((class_357) slider).setValue(0.456);
        assertEquals("HUD Opacity: 46%", slider.getMessage().getString());
        assertEquals(0.456f, InventoryHUD.CONFIG.getHudOpacity());
        assertEquals(0.456f, saved().get("hudOpacity").getAsFloat());
        // The frame also draws the HUD behind the open screen. This fill's alpha byte follows the
        // new opacity.
        assertTrue(client.frame().contains("fill 9 89 25 91 #3A000000"));

        ((class_4185) client.currentScreen.getWidgets().get(7)).press();
        // Done brings back the same parent instance rather than closing to no screen.
        assertSame(parent, client.currentScreen);
    }

    private static JsonObject saved() throws Exception {
        return JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
    }
}
