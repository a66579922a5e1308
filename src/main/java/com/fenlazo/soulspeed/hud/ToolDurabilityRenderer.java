package com.fenlazo.soulspeed.hud;

import com.fenlazo.soulspeed.InventoryHUD;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Renders the tool durability HUD showing main hand and off-hand tools.
 * Displays durability bars with current/maximum durability values.
 */
public class ToolDurabilityRenderer implements HudRenderer {
    /**
     * Sizes are in unscaled units; the pose scale enlarges them when drawn.
     */
    private static final int ITEM_SIZE = 16;
    private static final int SPACING = 2;
    private static final int DURABILITY_HEIGHT = 2;
    
    @Override
    public boolean isEnabled() {
        return InventoryHUD.CONFIG.isShowToolDurability();
    }
    
    @Override
    public void render(class_332 context, class_310 client, Object tickDelta) {
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        
        // Get HUD position and scale from config
        int x = normalizedToScreen(InventoryHUD.CONFIG.getToolDurabilityX(), screenWidth);
        int y = normalizedToScreen(InventoryHUD.CONFIG.getToolDurabilityY(), screenHeight);
        float scale = InventoryHUD.CONFIG.getToolDurabilityScale();
        
        // Get tools
        class_1799 mainHandItem = client.field_1724.method_6047();
        class_1799 offHandItem = client.field_1724.method_6079();
        
        // Render main hand tool
        if (!mainHandItem.method_7960() && mainHandItem.method_7963()) {
            // renderToolItem draws the bar without checking the stack, so each hand is filtered
            // here first.
            renderToolItem(context, mainHandItem, x, y, scale);
        }
        
        // Render off-hand tool
        if (!offHandItem.method_7960() && offHandItem.method_7963()) {
            // The off-hand is always one row lower, even when the main hand draws nothing.
            int scaledItemSize = Math.round(ITEM_SIZE * scale);
            // SPACING is not scaled, so the gap stays 2 pixels at any scale.
            renderToolItem(context, offHandItem, x, y + scaledItemSize + SPACING, scale);
        }
    }
    
    /**
     * Expects a non-empty stack that passed the method_7963 check, as the callers ensure. Every
     * push is matched by the pop at the end.
     */
    private void renderToolItem(class_332 context, class_1799 stack, int x, int y, float scale) {
        // Push pose for scaling
        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1.0f);
        
        // Calculate position in scaled space
        int scaledX = Math.round(x / scale);
        // Screen position divided by scale so the transform maps it back. For example, y = 10 at
        // scale 2 gives 5, drawn at 10.
        int scaledY = Math.round(y / scale);
        
        // Render item (item size is fixed at 16, scaled by matrix)
        context.method_51427(stack, scaledX, scaledY);
        
        // Render durability bar - use scaled coordinates
        int maxDurability = stack.method_7936();
        int durability = maxDurability - stack.method_7919();
        // For example, 1200 of 1561 gives about 0.769: green, with the text "1200/1561".
        float durabilityPercent = (float) durability / maxDurability;
        
        // Draw durability bar background
        context.method_25294(scaledX, scaledY + ITEM_SIZE + 1, scaledX + ITEM_SIZE, scaledY + ITEM_SIZE + 1 + DURABILITY_HEIGHT,
            applyOpacity(0x80000000));
        
        // Draw durability bar
        int barWidth = Math.round(ITEM_SIZE * durabilityPercent);
        int barColor = getDurabilityColor(durabilityPercent);
        context.method_25294(scaledX, scaledY + ITEM_SIZE + 1, scaledX + barWidth, scaledY + ITEM_SIZE + 1 + DURABILITY_HEIGHT,
            applyOpacity(barColor));
        
        // Draw durability text as current/max
        String durabilityText = durability + "/" + maxDurability;
        // The text sits 2 units right of the icon and 4 units down, and is scaled with it.
        int textX = scaledX + ITEM_SIZE + SPACING;
        int textY = scaledY + 4;
        // The text uses the same color band as the bar, with opacity applied.
        context.method_51433(class_310.method_1551().field_1772, durabilityText, textX, textY,
            applyOpacity(barColor), false);
        
        // Pop pose
        context.method_51448().method_22909();
    }
    
    /**
     * Same exclusive thresholds as ArmorHudRenderer; change both together.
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
