// Stand-in for Minecraft's InteractionResult; not the real game.
package net.minecraft;

public enum class_1269 implements net.minecraft.world.InteractionResult {
    field_5812, field_5814, field_5811, field_5815
}
