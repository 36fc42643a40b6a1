// Stand-in for Minecraft's InventoryMenu: the stack carried on the cursor; not the real game.
package net.minecraft;

public class class_1723 {
    public class_1799 carried = class_1799.field_8037;

    public class_1799 method_34255() { return carried; }
}
