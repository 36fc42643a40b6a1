// Stand-in for Minecraft's ChatFormatting; not the real game.
package net.minecraft;

public enum class_124 {
    field_1080, field_1063
}
