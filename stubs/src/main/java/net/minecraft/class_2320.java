// Stand-in for Minecraft's DoublePlantBlock; not the real game.
package net.minecraft;

public class class_2320 extends class_2261 {
    public static final class_2754<class_2756> field_10929 = class_2741.HALF;

    public class_2320() { super(field_10929); }
}
