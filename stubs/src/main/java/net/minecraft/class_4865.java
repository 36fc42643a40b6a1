// Stand-in for Minecraft's the other nether vine plant block; not the real game.
package net.minecraft;

public class class_4865 extends class_2248 {
    public class_4865(class_2769<?>... properties) { super(properties); }
}
