package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.lwjgl.glfw.GLFW;

/**
 * Stand-in for Minecraft's client (class_310). It renders nothing: a frame gives back the lines
 * that class_332 kept. Besides the members the mod calls, it has the host side that sets a scene
 * and drives it: pressKey, tick and frame.
 */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    /** The player, null when no world is loaded. */
    public ClientPlayer field_1724;
    public final TextRenderer field_1772 = new TextRenderer();
    public final GameOptions field_1690 = new GameOptions();
    public final List<class_304> keyBindings = new ArrayList<>();
    public final DebugHud debugHud = new DebugHud();
    public Window window;
    public boolean paused;
    public class_437 currentScreen;
    private final class_329 inGameHud = new class_329();
    private final class_4074 statusEffectSprites = new class_4074();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public Window method_22683() {
        return window;
    }

    public class_4074 method_18505() {
        return statusEffectSprites;
    }

    public DebugHud method_53526() {
        return debugHud;
    }

    public boolean method_1493() {
        return paused;
    }

    /**
     * Makes the screen current and initialises it at the window's scaled size; null closes it.
     */
    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, window.method_4486(), window.method_4502());
        }
    }

    /**
     * Counts one press on each binding of the GLFW key code; F1 hides or shows the HUD.
     */
    public void pressKey(int keyCode) {
        if (keyCode == GLFW.GLFW_KEY_F1) {
            field_1690.field_1842 = !field_1690.field_1842;
        }
        for (class_304 keyBinding : keyBindings) {
            if (keyBinding.getKeyCode() == keyCode) {
                keyBinding.press();
            }
        }
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /**
     * Fires the in-game HUD when a player is there, then renders the open screen.
     */
    public List<String> frame() {
        class_332 context = new class_332();
        if (field_1724 != null) {
            inGameHud.method_1753(context, new class_9779());
        }
        if (currentScreen != null) {
            currentScreen.method_25394(context, 0, 0, 0.0f);
        }
        return context.getLines();
    }

    /** The game window, sized in scaled pixels. */
    public static class Window {
        private final int scaledWidth;
        private final int scaledHeight;

        public Window(int scaledWidth, int scaledHeight) {
            this.scaledWidth = scaledWidth;
            this.scaledHeight = scaledHeight;
        }

        public int method_4486() {
            return scaledWidth;
        }

        public int method_4502() {
            return scaledHeight;
        }
    }

    public static class GameOptions {
        /** HUD hidden (F1). */
        public boolean field_1842;
    }

    public static class DebugHud {
        public boolean shown;

        public boolean method_53536() {
            return shown;
        }
    }
}
