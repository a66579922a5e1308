package net.minecraft;

/**
 * Stand-in for Minecraft's widget base: a box with a message, drawn as one line.
 */
public abstract class ClickableWidget {
    /**
     * Fixed at construction, unlike Minecraft's widget, which can be moved with setX and setY.
     */
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private class_2561 message;

    protected ClickableWidget(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 getMessage() {
        return message;
    }

    public void render(class_332 context) {
        context.drawWidget(message.getString(), x, y, width, height);
    }
}
