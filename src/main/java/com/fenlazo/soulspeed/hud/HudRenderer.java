package com.fenlazo.soulspeed.hud;

import com.fenlazo.soulspeed.InventoryHUD;

import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Base interface for HUD renderers.
 * Provides common functionality for rendering HUD elements.
 */
public interface HudRenderer {
    /**
     * Renders this element if the HUD is currently visible and the element is enabled.
     */
    default void onHudRender(class_332 context, Object tickDelta) {
        // Gates for the render call, checked in order; the first match skips the element.
        class_310 client = class_310.method_1551();
        
        // Don't render while paused, without a player, in spectator mode,
        // with the debug screen shown or with the HUD hidden
        if (client.method_1493()) return;
        if (client.field_1724 == null) return;
        // Relies on the null check above, since it calls into the same field.
        if (client.field_1724.method_7325()) return;
        if (client.method_53526().method_53536()) return;
        if (client.field_1690.field_1842) return;
        
        // Check if renderer is enabled
        if (!isEnabled()) return;
        
        // Call the actual render method
        render(context, client, tickDelta);
    }
    
    /**
     * Check if this HUD element should be rendered.
     */
    boolean isEnabled();
    
    /**
     * Render the HUD element.
     * @param context The draw context for rendering
     * @param client The Minecraft client instance
     * @param tickDelta The partial tick information
     */
    void render(class_332 context, class_310 client, Object tickDelta);
    
    /**
     * Convert normalized coordinates (0-1) to screen coordinates.
     */
    default int normalizedToScreen(float normalized, int screenSize) {
        // Rounds to nearest: 0.99 * 427 = 422.73 gives 423. There is no clamping, so values
        // outside 0-1 place the element off screen.
        return Math.round(normalized * screenSize);
    }
    
    /**
     * Apply opacity to a color.
     */
    default int applyOpacity(int color) {
        // The mask undoes sign extension from the arithmetic shift, so an alpha of 0xFF reads as
        // 255, not -1.
        int alpha = (color >> 24) & 0xFF;
        int rgb = color & 0x00FFFFFF;
        float opacity = InventoryHUD.CONFIG.getHudOpacity();
        int newAlpha = Math.round(alpha * opacity);
        // Only the top byte changes and RGB passes through. 0x80000000 at opacity 0.8 gives 128 *
        // 0.8 = 102, i.e. 0x66000000. Opacity is expected in 0-1 so the alpha fits a byte.
        return (newAlpha << 24) | rgb;
    }
}
