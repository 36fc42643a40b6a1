// Stand-in for Minecraft's BushBlock; not the real game.
package net.minecraft;

public class class_2261 extends class_2248 {
    public class_2261(class_2769<?>... properties) { super(properties); }
}
