// Stand-in for Minecraft's VineBlock; not the real game.
package net.minecraft;

public class class_2541 extends class_2248 {
    public class_2541(class_2769<?>... properties) { super(properties); }
}
