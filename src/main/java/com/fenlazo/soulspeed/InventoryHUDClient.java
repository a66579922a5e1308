/*
 * Builds one instance of each of the four HUD renderers and registers each as its own
 * HudRenderCallback listener. On every HUD frame Fabric invokes the listeners in the order they
 * were registered, so where elements overlap the later ones draw over the earlier ones. Each
 * renderer reads its position, scale and visibility from InventoryHUD.CONFIG, so that field must
 * already be loaded.
 */
package com.fenlazo.soulspeed;

import com.fenlazo.soulspeed.hud.ArmorHudRenderer;
import com.fenlazo.soulspeed.hud.InventoryPreviewRenderer;
import com.fenlazo.soulspeed.hud.PotionEffectsRenderer;
import com.fenlazo.soulspeed.hud.ToolDurabilityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

/**
 * Client-side initialization for Inventory HUD+.
 * Registers HUD renderers as event callbacks.
 */
public class InventoryHUDClient implements ClientModInitializer {
    
    @Override
    public void onInitializeClient() {
        InventoryHUD.LOGGER.info("Initializing Inventory HUD+ client components");
        
        // Create HUD renderers
        ArmorHudRenderer armorHudRenderer = new ArmorHudRenderer();
        ToolDurabilityRenderer toolDurabilityRenderer = new ToolDurabilityRenderer();
        InventoryPreviewRenderer inventoryPreviewRenderer = new InventoryPreviewRenderer();
        PotionEffectsRenderer potionEffectsRenderer = new PotionEffectsRenderer();
        
        // Register HUD callbacks
        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            // onHudRender is the interface's default method. It returns early when the game is
            // paused, there is no player, the player is spectating, the debug screen is shown, the
            // HUD is hidden or the element is disabled. Only otherwise does it call render.
            armorHudRenderer.onHudRender(context, tickDelta);
        });
        
        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            toolDurabilityRenderer.onHudRender(context, tickDelta);
        });
        
        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            inventoryPreviewRenderer.onHudRender(context, tickDelta);
        });
        
        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            potionEffectsRenderer.onHudRender(context, tickDelta);
        });
        
        InventoryHUD.LOGGER.info("Inventory HUD+ client components initialized successfully!");
    }
}
