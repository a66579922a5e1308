/*
 * Draws a vertical column of the effects the client reports, one row per effect, each with a
 * background box and an icon. Position and scale are read from the shared config on every render
 * call. A horizontal position past the middle of the screen switches to a compact layout that
 * shows only icons. The scale is set up before the loop, and that transform is closed after it.
 */
package com.fenlazo.soulspeed.hud;

import com.fenlazo.soulspeed.InventoryHUD;

import java.util.Collection;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class PotionEffectsRenderer implements HudRenderer {
    private static final int ICON_SIZE = 18;
    private static final int SPACING = 2;
    private static final int BACKGROUND_COLOR = 0x80000000;

    @Override
    public boolean isEnabled() {
        return InventoryHUD.CONFIG.isShowPotionEffects();
    }

    @Override
    public void render(class_332 context, class_310 client, Object tickDelta) {
        Collection<class_1293> effects = client.field_1724.method_6026();
        if (effects.isEmpty()) return;

        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        
        float configX = InventoryHUD.CONFIG.getPotionEffectsX();
        float configY = InventoryHUD.CONFIG.getPotionEffectsY();
        float scale = InventoryHUD.CONFIG.getPotionEffectsScale();
        
        // Past the midpoint, the rows grow leftward from the anchor and no text is drawn, so the
        // rows stay on screen.
        boolean alignRight = configX > 0.5f;

        int x = normalizedToScreen(configX, screenWidth);
        int y = normalizedToScreen(configY, screenHeight);

        if (alignRight) {
            // Shifts left by one scaled icon width so the icon ends at the anchor; at scale 1.5
            // that is 27 pixels.
            x -= Math.round(ICON_SIZE * scale);
        }

        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1.0f);

        // Dividing by the scale cancels the scaling set just above, so the rows still start at the
        // configured screen point.
        int scaledX = Math.round(x / scale);
        int scaledY = Math.round(y / scale);

        int index = 0;
        for (class_1293 effect : effects) {
            class_1291 type = effect.method_5579().comp_349();
            // Rows are 20 units apart: an 18-unit icon plus 2 units of spacing.
            int effectY = scaledY + index * (ICON_SIZE + SPACING);
            
            // In the left layout the box is 138 units wide so it sits behind the text; in the
            // right layout it is only the icon width.
            context.method_25294(
                scaledX,
                effectY,
                scaledX + ICON_SIZE + (alignRight ? 0 : 120),
                effectY + ICON_SIZE,
                applyOpacity(BACKGROUND_COLOR)
            );

            // Each effect has its own icon among the game's status effect sprites.
            context.method_25298(scaledX, effectY, 0, ICON_SIZE, ICON_SIZE,
                client.method_18505().method_18663(effect.method_5579()));
            
            String name = class_2561.method_43471(type.method_5567()).getString();
            int amplifier = effect.method_5578();
            // Amplifier 0 shows no number, and amplifier 1 is shown as level 2.
            if (amplifier > 0) {
                name += " " + (amplifier + 1);
            }

            int textX = scaledX + ICON_SIZE + SPACING;
            int textY = effectY + SPACING;
            
            if (!alignRight) {
                context.method_51433(
                    client.field_1772,
                    name,
                    textX,
                    textY,
                    applyOpacity(0xFFFFFF),
                    false
                );
                
                if (!effect.method_48559()) {
                    String duration = formatDuration(effect.method_5584());
                    // The duration goes on a second line, 10 units below the name.
                    context.method_51433(
                        client.field_1772,
                        duration,
                        textX,
                        textY + 10,
                        applyOpacity(0xAAAAAA),
                        false
                    );
                }
            }
            
            index++;
        }

        // This must pair with the transform opened before the loop. The early return for no
        // effects comes before that transform, so nothing is left open.
        context.method_51448().method_22909();
    }

    /**
     * Converts at 20 ticks per second. For example, 1300 ticks gives 65 seconds, shown as 1m05s,
     * while anything under 1200 ticks shows seconds only.
     */
    private String formatDuration(int ticks) {
        int seconds = ticks / 20;
        if (seconds < 60) return seconds + "s";
        int minutes = seconds / 60;
        seconds = seconds % 60;
        return minutes + "m" + (seconds < 10 ? "0" : "") + seconds + "s";
    }
}
