package net.minecraft;

/**
 * Stand-in for Minecraft's slider (class_357) with a value in 0-1.
 */
public abstract class class_357 extends ClickableWidget {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 text, double value) {
        super(x, y, width, height, text);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    /**
     * Host side, as a drag does: clamps to 0-1, applies the value when it changed, then updates
     * the message.
     */
    public void setValue(double value) {
        double previous = field_22753;
        field_22753 = Math.max(0.0, Math.min(1.0, value));
        if (previous != field_22753) {
            method_25344();
        }
        method_25346();
    }
}
