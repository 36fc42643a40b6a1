// Stand-in for Brigadier's Suggestion: a working replacement, not the real library.
package com.mojang.brigadier.suggestion;

public class Suggestion {
    private final String text;
    Suggestion(String text) { this.text = text; }
    public String getText() { return text; }
}
