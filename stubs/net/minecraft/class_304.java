package net.minecraft;

/**
 * Stand-in for Minecraft's key binding (class_304): counts the presses of its key code.
 */
public class class_304 {
    private final int keyCode;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void press() {
        timesPressed++;
    }

    /**
     * True once for each press counted.
     */
    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
