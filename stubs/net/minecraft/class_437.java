package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's screen (class_437): a title and widgets kept in order.
 */
public abstract class class_437 {
    public int field_22789;
    public int field_22790;
    protected final class_2561 field_22785;
    protected TextRenderer field_22793;
    protected class_310 field_22787;
    private final List<ClickableWidget> widgets = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /**
     * Host side: sets the client and size, then builds the widgets anew through method_25426.
     */
    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        widgets.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends ClickableWidget> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    public List<ClickableWidget> getWidgets() {
        return widgets;
    }

    /**
     * Draws the background, then the widgets.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (ClickableWidget widget : widgets) {
            widget.render(context);
        }
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
