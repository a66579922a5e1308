/*
 * Registers two key bindings, defaulting to H and J, under one category, plus an end-of-tick
 * listener that polls both. The first flips all four HUD visibility flags in the shared config and
 * saves them. The second shows the config screen. This depends on InventoryHUD.CONFIG being loaded
 * before the first tick.
 */
package com.fenlazo.soulspeed.event;

import com.fenlazo.soulspeed.InventoryHUD;
import com.fenlazo.soulspeed.config.ModConfig;
import com.fenlazo.soulspeed.screen.ConfigScreen;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * Handles key input for Inventory HUD+.
 * Provides keybinds for toggling features and opening config screen.
 */
public class KeyInputHandler {
    private static final String CATEGORY = "key.categories.inventory-hud";
    
    /**
     * These fields are assigned inside register, before the tick listener that reads them is
     * added.
     */
    private static class_304 toggleHudKey;
    private static class_304 configKey;
    
    public static void register() {
        // Register keybinds
        toggleHudKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.inventory-hud.toggle",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_H,
            CATEGORY
        ));
        
        configKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.inventory-hud.config",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_J,
            CATEGORY
        ));
        
        // Register tick event
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (toggleHudKey.method_1436()) {
                // The armor flag alone decides the new state for all four. For example, if armor
                // is shown and potions are hidden, one press hides all four, and the next press
                // shows all four.
                boolean currentState = InventoryHUD.CONFIG.isShowArmorHud();
                InventoryHUD.CONFIG.setShowArmorHud(!currentState);
                InventoryHUD.CONFIG.setShowToolDurability(!currentState);
                InventoryHUD.CONFIG.setShowPotionEffects(!currentState);
                InventoryHUD.CONFIG.setShowInventoryPreview(!currentState);
                // The file is rewritten on every press.
                ModConfig.save(InventoryHUD.CONFIG);
            }
            
            if (configKey.method_1436()) {
                // A new ConfigScreen, built with a null argument, is handed to the client instance
                // each time the check passes.
                class_310.method_1551().method_1507(new ConfigScreen(null));
            }
        });
    }
}
