// Stand-in for Minecraft's AdvancementNode: an advancement in the tree; not the real game.
package net.minecraft;

public record class_8781(class_8779 method_53649) { }
