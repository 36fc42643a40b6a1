// Stand-in for Minecraft's LeavesBlock; not the real game.
package net.minecraft;

public class class_2397 extends class_2248 {
    public class_2397(class_2769<?>... properties) { super(properties); }
}
