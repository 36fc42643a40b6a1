// Stand-in for Minecraft's ItemEntity: a dropped stack; not the real game.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 level, class_1799 stack) {
        super(class_1299.field_6052, level);
        this.stack = stack;
    }

    public class_1799 method_6983() { return stack; }

    @Override
    public boolean method_5753() { return !method_6983().method_58407(class_1282.IN_FIRE) || super.method_5753(); }
}
