// Stand-in for Minecraft's BlockHitResult: the block a click hit; not the real game.
package net.minecraft;

public record class_3965(class_243 location, class_2350 direction, class_2338 method_17777, boolean inside) { }
