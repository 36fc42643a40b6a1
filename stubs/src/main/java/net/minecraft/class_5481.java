// Stand-in for Minecraft's FormattedCharSequence: one line of text; not the real game.
package net.minecraft;

public record class_5481(String text) { }
