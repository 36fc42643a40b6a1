// Stand-in for Minecraft's Inventory; not the real game.
package net.minecraft;

public class class_1661 { }
