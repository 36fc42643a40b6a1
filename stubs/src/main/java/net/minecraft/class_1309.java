// Stand-in for Minecraft's LivingEntity: health and the entity credited with its death; not the real game.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20;
    public class_1309 killCredit;

    public class_1309(class_1299<?> type, class_1937 level) { super(type, level); }

    public class_1309 method_6124() { return killCredit; }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }
}
