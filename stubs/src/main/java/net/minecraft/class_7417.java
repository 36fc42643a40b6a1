// Stand-in for Minecraft's ComponentContents: what a component says; not the real game.
package net.minecraft;

public interface class_7417 {
    String text();

    record Literal(String text) implements class_7417 { }
}
