package com.fenlazo.soulspeed.hud;

import com.fenlazo.soulspeed.InventoryHUD;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Renders the armor durability HUD showing helmet, chestplate, leggings, and boots.
 * Displays items in a vertical layout with durability bars.
 */
public class ArmorHudRenderer implements HudRenderer {
    /**
     * Sizes are in unscaled units; the pose scale enlarges them when drawn.
     */
    private static final int ITEM_SIZE = 16;
    private static final int SPACING = 2;
    private static final int DURABILITY_HEIGHT = 2;
    
    @Override
    public boolean isEnabled() {
        return InventoryHUD.CONFIG.isShowArmorHud();
    }
    
    @Override
    public void render(class_332 context, class_310 client, Object tickDelta) {
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        
        // Get HUD position and scale from config
        int x = normalizedToScreen(InventoryHUD.CONFIG.getArmorHudX(), screenWidth);
        int y = normalizedToScreen(InventoryHUD.CONFIG.getArmorHudY(), screenHeight);
        float scale = InventoryHUD.CONFIG.getArmorHudScale();
        
        // Calculate scaled positions - keep in screen coordinate space
        // Spacing is not multiplied by scale, so gaps stay 2 pixels at any scale.
        int scaledItemSize = Math.round(ITEM_SIZE * scale);
        
        // Get armor items
        class_1799 helmet = client.field_1724.method_6118(class_1304.field_6169);
        class_1799 chestplate = client.field_1724.method_6118(class_1304.field_6174);
        class_1799 leggings = client.field_1724.method_6118(class_1304.field_6172);
        class_1799 boots = client.field_1724.method_6118(class_1304.field_6166);
        
        // Render items with pose management
        renderArmorItem(context, helmet, x, y, scale);
        // Each piece steps down scaledItemSize + 2. At scale 1.5 that is 24 + 2 = 26, so the boots
        // start 78 pixels below the helmet.
        renderArmorItem(context, chestplate, x, y + scaledItemSize + SPACING, scale);
        renderArmorItem(context, leggings, x, y + (scaledItemSize + SPACING) * 2, scale);
        renderArmorItem(context, boots, x, y + (scaledItemSize + SPACING) * 3, scale);
    }
    
    private void renderArmorItem(class_332 context, class_1799 stack, int x, int y, float scale) {
        // An empty slot draws nothing but keeps its position, so later pieces do not move up.
        // Returning before the push means no pop is owed.
        if (stack.method_7960()) return;
        
        // Push pose for scaling
        context.method_51448().method_22903();
        // Every push here must be matched by the pop at the end of this method, or later HUD
        // drawing inherits this scale.
        context.method_51448().method_22905(scale, scale, 1.0f);
        
        // Calculate position in scaled space
        int scaledX = Math.round(x / scale);
        // x and y are in screen space. Dividing by scale lets the scale transform map them back: x
        // = 9 at scale 1.5 gives 6, drawn at 9. Rounding shifts the result by under scale/2
        // pixels.
        int scaledY = Math.round(y / scale);
        
        // Render item (item size is fixed at 16, scaled by matrix)
        context.method_51427(stack, scaledX, scaledY);
        
        // Render durability bar if item has durability
        if (stack.method_7963()) {
            int maxDurability = stack.method_7936();
            int durability = maxDurability - stack.method_7919();
            // Remaining fraction, e.g. 375 of 500 gives 0.75.
            float durabilityPercent = (float) durability / maxDurability;
            
            // Draw durability bar background
            context.method_25294(scaledX, scaledY + ITEM_SIZE + 1, scaledX + ITEM_SIZE, scaledY + ITEM_SIZE + 1 + DURABILITY_HEIGHT,
                applyOpacity(0x80000000));
            
            // Draw durability bar
            int barWidth = Math.round(ITEM_SIZE * durabilityPercent);
            // Whole units only: 0.75 gives 12 of 16.
            int barColor = getDurabilityColor(durabilityPercent);
            // Drawn after the background, so the unfilled part of the background shows the lost
            // durability.
            context.method_25294(scaledX, scaledY + ITEM_SIZE + 1, scaledX + barWidth, scaledY + ITEM_SIZE + 1 + DURABILITY_HEIGHT,
                applyOpacity(barColor));
        }
        
        // Pop pose
        context.method_51448().method_22909();
    }
    
    /**
     * Thresholds are exclusive, so exactly 0.75 is yellow and exactly 0.25 is red.
     * ToolDurabilityRenderer holds the same bands; change both together.
     */
    private int getDurabilityColor(float percent) {
        if (percent > 0.75f) {
            return 0xFF00FF00; // Green
        } else if (percent > 0.50f) {
            return 0xFFFFFF00; // Yellow
        } else if (percent > 0.25f) {
            return 0xFFFF8000; // Orange
        } else {
            return 0xFFFF0000; // Red
        }
    }
}
