/*
 * Builds a settings menu of six on/off buttons in a two-column grid, an opacity slider and a Done
 * button that returns to the screen this one was opened from. Every toggle reads its state from
 * the shared InventoryHUD.CONFIG object, flips it on click, relabels itself from the new value and
 * calls ModConfig.save at once, so there is no separate apply or cancel step. The slider writes to
 * the same object and saves each time it applies a value.
 */
package com.fenlazo.soulspeed.screen;

import com.fenlazo.soulspeed.InventoryHUD;
import com.fenlazo.soulspeed.config.ModConfig;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

/**
 * Configuration screen for InventoryHUD+ settings.
 */
public class ConfigScreen extends class_437 {
    /**
     * Screen handed in at construction and shown again by method_25419 when this one closes.
     */
    private final class_437 parent;
    private static final int BUTTON_WIDTH = 150;
    private static final int BUTTON_HEIGHT = 20;
    /**
     * Half the gap between the two columns: left buttons end at centerX - 10 and right buttons
     * start at centerX + 10, leaving 20 pixels between them.
     */
    private static final int PADDING = 10;

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43471("screen.inventory-hud.config"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // With a width of 400, centerX is 200, so left buttons span x 40 to 190 and right buttons
        // span 210 to 360; rows sit at y 50, 80, 110 and 140.
        int centerX = this.field_22789 / 2;
        int startY = 50;

        // Row 1: Armor HUD and Tool Durability toggles
        int currentY = startY;
        method_37063(class_4185.method_46430(getToggleText("armor", InventoryHUD.CONFIG.isShowArmorHud()), 
                button -> {
                    // The label is rebuilt from the getter after the setter runs, so it shows the
                    // new state, and the file is written on every click.
                    InventoryHUD.CONFIG.setShowArmorHud(!InventoryHUD.CONFIG.isShowArmorHud());
                    button.method_25355(getToggleText("armor", InventoryHUD.CONFIG.isShowArmorHud()));
                    ModConfig.save(InventoryHUD.CONFIG);
                })
                .method_46434(centerX - BUTTON_WIDTH - PADDING, currentY, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431());

        method_37063(class_4185.method_46430(getToggleText("tool", InventoryHUD.CONFIG.isShowToolDurability()), 
                button -> {
                    InventoryHUD.CONFIG.setShowToolDurability(!InventoryHUD.CONFIG.isShowToolDurability());
                    button.method_25355(getToggleText("tool", InventoryHUD.CONFIG.isShowToolDurability()));
                    ModConfig.save(InventoryHUD.CONFIG);
                })
                .method_46434(centerX + PADDING, currentY, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431());

        // Row 2: Potion Effects and Inventory Preview toggles
        currentY += 30;
        method_37063(class_4185.method_46430(getToggleText("potion", InventoryHUD.CONFIG.isShowPotionEffects()), 
                button -> {
                    InventoryHUD.CONFIG.setShowPotionEffects(!InventoryHUD.CONFIG.isShowPotionEffects());
                    button.method_25355(getToggleText("potion", InventoryHUD.CONFIG.isShowPotionEffects()));
                    ModConfig.save(InventoryHUD.CONFIG);
                })
                .method_46434(centerX - BUTTON_WIDTH - PADDING, currentY, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431());

        method_37063(class_4185.method_46430(getToggleText("inventory", InventoryHUD.CONFIG.isShowInventoryPreview()), 
                button -> {
                    InventoryHUD.CONFIG.setShowInventoryPreview(!InventoryHUD.CONFIG.isShowInventoryPreview());
                    button.method_25355(getToggleText("inventory", InventoryHUD.CONFIG.isShowInventoryPreview()));
                    ModConfig.save(InventoryHUD.CONFIG);
                })
                .method_46434(centerX + PADDING, currentY, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431());

        // Row 3: Texture caching and smart rendering toggles
        currentY += 30;
        method_37063(class_4185.method_46430(getToggleText("texture_cache", InventoryHUD.CONFIG.isEnableTextureCaching()), 
                button -> {
                    InventoryHUD.CONFIG.setEnableTextureCaching(!InventoryHUD.CONFIG.isEnableTextureCaching());
                    button.method_25355(getToggleText("texture_cache", InventoryHUD.CONFIG.isEnableTextureCaching()));
                    ModConfig.save(InventoryHUD.CONFIG);
                })
                .method_46434(centerX - BUTTON_WIDTH - PADDING, currentY, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431());

        method_37063(class_4185.method_46430(getToggleText("smart_render", InventoryHUD.CONFIG.isEnableSmartRendering()), 
                button -> {
                    InventoryHUD.CONFIG.setEnableSmartRendering(!InventoryHUD.CONFIG.isEnableSmartRendering());
                    button.method_25355(getToggleText("smart_render", InventoryHUD.CONFIG.isEnableSmartRendering()));
                    ModConfig.save(InventoryHUD.CONFIG);
                })
                .method_46434(centerX + PADDING, currentY, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431());

        // Row 4: Opacity Slider
        currentY += 30;
        // Width 2 * 150 + 2 * 10 = 320 starts at centerX - 160 and ends at centerX + 160, matching
        // the outer edges of both button columns; the starting position is the stored opacity.
        method_37063(new OpacitySlider(
                centerX - BUTTON_WIDTH - PADDING,
                currentY,
                BUTTON_WIDTH * 2 + PADDING * 2,
                BUTTON_HEIGHT,
                class_2561.method_43471("option.inventory-hud.opacity"),
                InventoryHUD.CONFIG.getHudOpacity()
        ));

        // Done Button
        method_37063(class_4185.method_46430(class_5244.field_24334, button -> method_25419())
                .method_46434(centerX - BUTTON_WIDTH / 2, this.field_22790 - 30, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Super draws the background, then the widgets; the title is drawn on top of them.
        super.method_25394(context, mouseX, mouseY, delta);
        
        // Draw title
        context.method_27534(
                this.field_22793,
                this.field_22785,
                this.field_22789 / 2,
                20,
                0xFFFFFF
        );
    }

    @Override
    public void method_25419() {
        // Switches to the saved parent so closing returns to the calling screen; the settings need
        // no saving here because every control already saved its change.
        this.field_22787.method_1507(parent);
    }

    /**
     * Builds keys such as option.inventory-hud.armor.on or option.inventory-hud.smart_render.off,
     * so each option needs both an on and an off translation.
     */
    private class_2561 getToggleText(String option, boolean enabled) {
        String key = "option.inventory-hud." + option;
        String status = enabled ? "on" : "off";
        return class_2561.method_43471(key + "." + status);
    }

    private class OpacitySlider extends class_357 {
        private final class_2561 text;

        public OpacitySlider(int x, int y, int width, int height, class_2561 text, float value) {
            super(x, y, width, height, text, value);
            this.text = text;
            // Called here so the label already shows the percentage before the value first
            // changes.
            method_25346();
        }

        @Override
        protected void method_25346() {
            // The label is the translated text followed by the rounded percentage, e.g. a value of
            // 0.755 gives 75.5, which Math.round turns into 76%.
            this.method_25355(class_2561.method_43470(text.getString() + ": " + Math.round(field_22753 * 100.0) + "%"));
        }

        @Override
        protected void method_25344() {
            // The slider value is a double, so it is narrowed to float for the config, and the
            // config is saved on each applied value.
            InventoryHUD.CONFIG.setHudOpacity((float) field_22753);
            ModConfig.save(InventoryHUD.CONFIG);
        }
    }
}
