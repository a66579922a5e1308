/*
 * Holds every user setting as a plain field and persists it as pretty-printed JSON in the Fabric
 * config directory. load() starts from the field defaults and replaces them with the parsed file
 * only when the file exists and parses to a non-null object. It writes a default file when none
 * exists. save() rewrites the whole file from the object's current fields. Renderers and the key
 * handler share the single instance held in InventoryHUD.CONFIG.
 */
package com.fenlazo.soulspeed.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.fenlazo.soulspeed.InventoryHUD;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Configuration class for Inventory HUD+ mod.
 * Handles persistence of user preferences.
 */
public class ModConfig {
    /**
     * Gson writes every instance field under its field name and skips static ones such as these
     * two. If a field is renamed, the old key in an existing file is ignored and the new field
     * keeps its default.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The path is resolved once, when the class is initialised.
     */
    private static final File CONFIG_FILE = FabricLoader.getInstance().getConfigDir()
        .resolve("inventory-hud.json")
        .toFile();
    
    // HUD visibility settings
    private boolean showArmorHud = true;
    /**
     * Each renderer's isEnabled reads one of these flags. The toggle key overwrites all four
     * together.
     */
    private boolean showToolDurability = true;
    private boolean showPotionEffects = false;
    private boolean showInventoryPreview = true;
    
    // HUD position settings (normalized 0-1)
    private float armorHudX = 0.01f;
    /**
     * These are fractions of the scaled window width and height, turned into pixels by
     * normalizedToScreen with rounding. For example, 0.15 of a 240-pixel-high window gives y = 36.
     * The inventory preview anchors by its right or bottom edge when a value is above 0.5, so 0.99
     * keeps its grid on screen.
     */
    private float armorHudY = 0.01f;
    private float toolDurabilityX = 0.01f;
    private float toolDurabilityY = 0.15f;
    private float potionEffectsX = 0.99f;
    private float potionEffectsY = 0.01f;
    private float inventoryPreviewX = 0.99f;
    private float inventoryPreviewY = 0.99f;
    
    // HUD scale settings
    private float armorHudScale = 1.0f;
    /**
     * The scale multiplies both the item size and the pose matrix. Positions are divided by it, so
     * the element's top-left corner stays at the configured point. At 1.0, items are 16 pixels.
     */
    private float toolDurabilityScale = 1.0f;
    private float potionEffectsScale = 1.0f;
    private float inventoryPreviewScale = 1.0f;
    
    // Opacity settings
    private float hudOpacity = 0.8f;
    
    // Performance settings
    private boolean enableTextureCaching = true;
    private boolean enableSmartRendering = true;
    
    /**
     * Load configuration from file or create default.
     */
    public static ModConfig load() {
        // The defaults are built first, so every path out of this method, including the catch,
        // returns a usable object and never null.
        ModConfig config = new ModConfig();
        
        try {
            // When no file exists, the defaults are written out so that the next launch finds a
            // file to edit.
            if (CONFIG_FILE.exists()) {
                try (FileReader reader = new FileReader(CONFIG_FILE)) {
                    // Gson creates the object through the no-argument constructor, so keys missing
                    // from the file keep their field defaults. Unknown keys are ignored.
                    ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
                    // An empty file yields null; keep the defaults then
                    if (loaded != null) {
                        config = loaded;
                    }
                    InventoryHUD.LOGGER.info("Loaded configuration from " + CONFIG_FILE.getAbsolutePath());
                }
            } else {
                // Create default config file
                save(config);
                InventoryHUD.LOGGER.info("Created default configuration at " + CONFIG_FILE.getAbsolutePath());
            }
        } catch (IOException | JsonParseException e) {
            // On an I/O error or a malformed file, the defaults built above are returned.
            InventoryHUD.LOGGER.error("Failed to load configuration", e);
        }
        
        return config;
    }
    
    /**
     * Save configuration to file.
     */
    public static void save(ModConfig config) {
        try {
            // Creating the parent directories first matters when the config directory does not
            // exist yet.
            if (!CONFIG_FILE.exists()) {
                CONFIG_FILE.getParentFile().mkdirs();
                CONFIG_FILE.createNewFile();
            }
            
            // FileWriter truncates the file, so each call replaces the whole contents rather than
            // merging with them.
            try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException e) {
            // Failures are only logged. The caller cannot tell whether the write succeeded, and
            // the in-memory values stay as they are.
            InventoryHUD.LOGGER.error("Failed to save configuration", e);
        }
    }
    
    // Getters and setters
    public boolean isShowArmorHud() { return showArmorHud; }
    /**
     * The setters change memory only. A value reaches disk only when save is called, as the toggle
     * key does after each press.
     */
    public void setShowArmorHud(boolean showArmorHud) { this.showArmorHud = showArmorHud; }
    
    public boolean isShowToolDurability() { return showToolDurability; }
    public void setShowToolDurability(boolean showToolDurability) { this.showToolDurability = showToolDurability; }
    
    public boolean isShowPotionEffects() { return showPotionEffects; }
    public void setShowPotionEffects(boolean showPotionEffects) { this.showPotionEffects = showPotionEffects; }
    
    public boolean isShowInventoryPreview() { return showInventoryPreview; }
    public void setShowInventoryPreview(boolean showInventoryPreview) { this.showInventoryPreview = showInventoryPreview; }
    
    public float getArmorHudX() { return armorHudX; }
    public void setArmorHudX(float armorHudX) { this.armorHudX = armorHudX; }
    
    public float getArmorHudY() { return armorHudY; }
    public void setArmorHudY(float armorHudY) { this.armorHudY = armorHudY; }
    
    public float getToolDurabilityX() { return toolDurabilityX; }
    public void setToolDurabilityX(float toolDurabilityX) { this.toolDurabilityX = toolDurabilityX; }
    
    public float getToolDurabilityY() { return toolDurabilityY; }
    public void setToolDurabilityY(float toolDurabilityY) { this.toolDurabilityY = toolDurabilityY; }
    
    public float getPotionEffectsX() { return potionEffectsX; }
    public void setPotionEffectsX(float potionEffectsX) { this.potionEffectsX = potionEffectsX; }
    
    public float getPotionEffectsY() { return potionEffectsY; }
    public void setPotionEffectsY(float potionEffectsY) { this.potionEffectsY = potionEffectsY; }
    
    public float getInventoryPreviewX() { return inventoryPreviewX; }
    public void setInventoryPreviewX(float inventoryPreviewX) { this.inventoryPreviewX = inventoryPreviewX; }
    
    public float getInventoryPreviewY() { return inventoryPreviewY; }
    public void setInventoryPreviewY(float inventoryPreviewY) { this.inventoryPreviewY = inventoryPreviewY; }
    
    public float getArmorHudScale() { return armorHudScale; }
    public void setArmorHudScale(float armorHudScale) { this.armorHudScale = armorHudScale; }
    
    public float getToolDurabilityScale() { return toolDurabilityScale; }
    public void setToolDurabilityScale(float toolDurabilityScale) { this.toolDurabilityScale = toolDurabilityScale; }
    
    public float getPotionEffectsScale() { return potionEffectsScale; }
    public void setPotionEffectsScale(float potionEffectsScale) { this.potionEffectsScale = potionEffectsScale; }
    
    public float getInventoryPreviewScale() { return inventoryPreviewScale; }
    public void setInventoryPreviewScale(float inventoryPreviewScale) { this.inventoryPreviewScale = inventoryPreviewScale; }
    
    /**
     * applyOpacity multiplies each colour's alpha byte by this value. For example, alpha 0x80
     * (128) × 0.8 = 102.4, which rounds to 102.
     */
    public float getHudOpacity() { return hudOpacity; }
    public void setHudOpacity(float hudOpacity) { this.hudOpacity = hudOpacity; }
    
    public boolean isEnableTextureCaching() { return enableTextureCaching; }
    public void setEnableTextureCaching(boolean enableTextureCaching) { this.enableTextureCaching = enableTextureCaching; }
    
    public boolean isEnableSmartRendering() { return enableSmartRendering; }
    public void setEnableSmartRendering(boolean enableSmartRendering) { this.enableSmartRendering = enableSmartRendering; }
}
