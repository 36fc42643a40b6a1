// Stand-in for Minecraft's TallGrassBlock (short grass, fern); not the real game.
package net.minecraft;

public class class_2553 extends class_2261 {
    public class_2553(class_2769<?>... properties) { super(properties); }
}
