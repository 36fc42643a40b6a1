// Stand-in for Minecraft's Display entity: its transformation, interpolation, billboard and brightness; not the real game.
package net.minecraft;

/**
 * Keeps each display setting in a plain field rather than the game's synched entity data, and
 * toString prints them all.
 */
public abstract class class_8113 extends class_1297 {
    private class_4590 transformation;
    private int transformationDuration, transformationDelay, posRotDuration;
    private class_8114 billboard;
    private class_8104 brightness;

    protected class_8113(class_1299<?> type, class_1937 level) { super(type, level); }

    private void method_48849(class_4590 transformation) { this.transformation = transformation; }

    private void method_52524(int ticks) { transformationDuration = ticks; }

    private void method_52525(int ticks) { transformationDelay = ticks; }

    private void method_52526(int ticks) { posRotDuration = ticks; }

    private void method_48847(class_8114 billboard) { this.billboard = billboard; }

    private void method_48846(class_8104 brightness) { this.brightness = brightness; }

    @Override
    public String toString() {
        return "Display[" + transformation + " over " + transformationDuration + " after " + transformationDelay
                + ", glide " + posRotDuration + ", " + billboard + ", " + brightness + "]";
    }

    public class_4590 transformation() { return transformation; }

    public enum class_8114 {
        field_42404, field_42405, field_42406, field_42407
    }

    public static class class_8122 extends class_8113 {
        private class_1799 stack = class_1799.field_8037;
        private class_811 transform;

        public class_8122(class_1299<?> type, class_1937 level) { super(type, level); }

        private void method_48897(class_1799 stack) { this.stack = stack; }

        private void method_48896(class_811 transform) { this.transform = transform; }

        public class_1799 stack() { return stack; }

        @Override
        public String toString() { return "ItemDisplay[" + stack + " " + transform + "] " + super.toString(); }
    }
}
