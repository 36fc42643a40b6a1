// Stand-in for Minecraft's ParticleTypes; not the real game.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_23190 = new class_2400("minecraft:reverse_portal");
    public static final class_2400 field_11214 = new class_2400("minecraft:enchant");
    public static final class_2400 field_11207 = new class_2400("minecraft:portal");
}
