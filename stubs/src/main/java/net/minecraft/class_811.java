// Stand-in for Minecraft's ItemDisplayContext; not the real game.
package net.minecraft;

public enum class_811 {
    field_4315, field_4318, field_4319
}
