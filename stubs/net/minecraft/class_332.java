package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Stand-in for Minecraft's draw context (class_332). A renderer stand-in: it draws no pixels and
 * keeps each call as one line of text, in draw order, in screen pixels after the current scale.
 */
public class class_332 {
    private final MatrixStack matrices = new MatrixStack();
    private final List<String> lines = new ArrayList<>();

    public MatrixStack method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        lines.add("fill " + x(x1) + " " + y(y1) + " " + x(x2) + " " + y(y2) + " " + color(color));
    }

    public void method_51427(class_1799 stack, int x, int y) {
        lines.add("item " + stack.getItemId() + " " + x(x) + " " + y(y) + " " + x(16));
    }

    public void method_51433(TextRenderer textRenderer, String text, int x, int y, int color, boolean shadow) {
        lines.add("text \"" + text + "\" " + x(x) + " " + y(y) + " " + color(color));
    }

    /**
     * Centred text; the line gives the centre as its x, since the stand-in has no font widths.
     */
    public void method_27534(TextRenderer textRenderer, class_2561 text, int centerX, int y, int color) {
        method_51433(textRenderer, text.getString(), centerX, y, color, true);
    }

    public void method_25298(int x, int y, int z, int width, int height, class_1058 sprite) {
        lines.add("sprite " + sprite.name() + " " + x(x) + " " + y(y) + " " + x(width) + " " + y(height));
    }

    /**
     * Host side: a widget of a screen, as `widget "<message>" x y w h`.
     */
    public void drawWidget(String message, int x, int y, int width, int height) {
        lines.add("widget \"" + message + "\" " + x(x) + " " + y(y) + " " + x(width) + " " + y(height));
    }

    public List<String> getLines() {
        return lines;
    }

    private int x(int x) {
        return Math.round(x * matrices.peek()[0]);
    }

    private int y(int y) {
        return Math.round(y * matrices.peek()[1]);
    }

    private static String color(int color) {
        return String.format("#%08X", color);
    }

    /**
     * The pose stack; only scaling is kept, as the mod only scales.
     */
    public static class MatrixStack {
        private final Deque<float[]> scales = new ArrayDeque<>(List.of(new float[] {1.0f, 1.0f}));

        public void method_22903() {
            scales.push(scales.peek().clone());
        }

        public void method_22905(float x, float y, float z) {
            scales.peek()[0] *= x;
            scales.peek()[1] *= y;
        }

        public void method_22909() {
            scales.pop();
        }

        private float[] peek() {
            return scales.peek();
        }
    }
}
