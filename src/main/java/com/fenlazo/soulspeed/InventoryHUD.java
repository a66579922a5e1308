/*
 * Loads the shared settings into the static CONFIG field, then registers the key bindings. CONFIG
 * has to be assigned first, because the key tick handler and every HUD renderer read it.
 */
package com.fenlazo.soulspeed;

import com.fenlazo.soulspeed.config.ModConfig;
import com.fenlazo.soulspeed.event.KeyInputHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main mod class for Inventory HUD+.
 */
public class InventoryHUD implements ModInitializer {
    public static final String MOD_ID = "inventory-hud";
    public static final String MOD_NAME = "Inventory HUD+";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    /**
     * Null until onInitialize runs. The key handler changes this same instance in place and saves
     * it, so any other reader sees the change on its next read.
     */
    public static ModConfig CONFIG;
    
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Inventory HUD+");
        
        // Load configuration
        CONFIG = ModConfig.load();
        
        // Register key bindings
        KeyInputHandler.register();
        
        // Register an empty client tick listener
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
        });
        
        LOGGER.info("Inventory HUD+ initialized successfully!");
    }
}
