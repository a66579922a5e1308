/*
 * Runs the mod's main initializer four times against one config file (missing, partly written, cut
 * off and empty) and checks the file it writes or the settings it loads each time.
 */
package com.fenlazo.soulspeed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

/**
 * Starting the mod through InventoryHUD.onInitialize loads its settings from inventory-hud.json.
 */
class InventoryHUDTest {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("inventory-hud.json");

    @Test
    void onInitializeWritesDefaultsReadsChangesAndToleratesAMalformedOrEmptyFile() throws Exception {
        Files.deleteIfExists(FILE);
        new InventoryHUD().onInitialize();
        JsonObject written = JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
        assertTrue(written.get("showArmorHud").getAsBoolean());
        assertFalse(written.get("showPotionEffects").getAsBoolean());
        assertEquals(0.8f, written.get("hudOpacity").getAsFloat());

        // Keys left out of the file keep their defaults, so showInventoryPreview still reads true.
        Files.writeString(FILE, "{\"showArmorHud\": false, \"hudOpacity\": 0.5}");
        new InventoryHUD().onInitialize();
        assertFalse(InventoryHUD.CONFIG.isShowArmorHud());
        assertEquals(0.5f, InventoryHUD.CONFIG.getHudOpacity());
        assertTrue(InventoryHUD.CONFIG.isShowInventoryPreview());

        // After this cut-off JSON the armor flag is true again, not the false loaded just before,
        // so a parse failure falls back to defaults.
        Files.writeString(FILE, "{\"showArmorHud\": fals");
        new InventoryHUD().onInitialize();
        assertTrue(InventoryHUD.CONFIG.isShowArmorHud());

        // An empty file also gives defaults, so opacity returns to 0.8 from the 0.5 read earlier.
        Files.writeString(FILE, "");
        new InventoryHUD().onInitialize();
        assertTrue(InventoryHUD.CONFIG.isShowArmorHud());
        assertEquals(0.8f, InventoryHUD.CONFIG.getHudOpacity());
    }
}
