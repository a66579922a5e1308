package com.fenlazo.soulspeed.hud;

import com.fenlazo.soulspeed.InventoryHUD;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Renders a mini-preview of the player's inventory.
 * Shows the main inventory slots (9x3 grid).
 */
public class InventoryPreviewRenderer implements HudRenderer {
    private static final int ITEM_SIZE = 16;
    private static final int SPACING = 1;
    private static final int BACKGROUND_COLOR = 0x80000000;
    private static final int ROWS = 3;
    /**
     * Three rows of nine cover inventory slots 9 through 35.
     */
    private static final int COLS = 9;
    
    @Override
    public boolean isEnabled() {
        return InventoryHUD.CONFIG.isShowInventoryPreview();
    }
    
    @Override
    public void render(class_332 context, class_310 client, Object tickDelta) {
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        
        // Get HUD position and scale from config
        float configX = InventoryHUD.CONFIG.getInventoryPreviewX();
        float configY = InventoryHUD.CONFIG.getInventoryPreviewY();
        float scale = InventoryHUD.CONFIG.getInventoryPreviewScale();
        
        // Calculate total size in scaled space
        int gridWidth = COLS * (ITEM_SIZE + SPACING) - SPACING;
        // Unscaled grid size with the trailing gap removed: 9 * 17 - 1 = 152 wide and 3 * 17 - 1 =
        // 50 tall.
        int gridHeight = ROWS * (ITEM_SIZE + SPACING) - SPACING;
        
        // Determine alignment based on position
        boolean alignRight = configX > 0.5f;
        // Past the middle, the configured point becomes the right or bottom edge, which keeps the
        // default 0.99, 0.99 grid on screen.
        boolean alignBottom = configY > 0.5f;
        
        // Calculate base position
        int x = normalizedToScreen(configX, screenWidth);
        int y = normalizedToScreen(configY, screenHeight);
        
        // Adjust for alignment
        if (alignRight) {
            // Offsets by the scaled size; at scale 1.5 the grid is 228 pixels wide.
            x -= Math.round(gridWidth * scale);
        }
        if (alignBottom) {
            y -= Math.round(gridHeight * scale);
        }
        
        // Push pose matrix for scaling
        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1.0f);
        
        // Calculate position in scaled space
        int scaledX = Math.round(x / scale);
        // Divided by scale so the transform maps the grid back to x, y. The background then
        // extends 2 units past the grid on every side.
        int scaledY = Math.round(y / scale);
        
        // Render background - use scaled coordinates
        context.method_25294(
            scaledX - 2,
            scaledY - 2,
            scaledX + gridWidth + 2,
            scaledY + gridHeight + 2,
            applyOpacity(BACKGROUND_COLOR)
        );
        
        // Render inventory slots - use scaled coordinates
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                // Row 0, column 0 reads slot 9, and row 2, column 8 reads slot 35.
                int slot = row * COLS + col + 9; // +9 to skip hotbar
                
                // Skips slots beyond what the inventory reports, instead of reading past its end.
                if (slot < client.field_1724.method_31548().method_5439()) {
                    class_1799 stack = client.field_1724.method_31548().method_5438(slot);
                    // Empty slots leave a gap; the background still covers them.
                    if (!stack.method_7960()) {
                        int itemX = scaledX + col * (ITEM_SIZE + SPACING);
                        int itemY = scaledY + row * (ITEM_SIZE + SPACING);
                        context.method_51427(stack, itemX, itemY);
                    }
                }
            }
        }
        
        // Pop pose matrix
        context.method_51448().method_22909();
    }
}
