// Stand-in for Minecraft's DataComponents: the item components a run uses; not the real game.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9304> field_49633 = new class_9331<>("minecraft:enchantments");
    public static final class_9331<class_9304> field_49643 = new class_9331<>("minecraft:stored_enchantments");
    public static final class_9331<Integer> DAMAGE = new class_9331<>("minecraft:damage");
    public static final class_9331<Integer> MAX_DAMAGE = new class_9331<>("minecraft:max_damage");
    public static final class_9331<Boolean> FIRE_RESISTANT = new class_9331<>("minecraft:fire_resistant");
}
