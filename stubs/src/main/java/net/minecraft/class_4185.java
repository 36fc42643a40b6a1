// Stand-in for Minecraft's Button: a widget that runs its action when pressed; not the real game.
package net.minecraft;

public class class_4185 extends class_339 {
    private final Runnable onPress;

    public class_4185(class_2561 message, Runnable onPress) {
        super(0, 0, 98, 20, message);
        this.onPress = onPress;
    }

    public void method_25306() { onPress.run(); }

    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        graphics.drawn.add("button " + method_25369().getString());
    }

    protected void method_47399(class_6382 output) { output.method_37034(class_6381.field_33788, method_25369()); }
}
