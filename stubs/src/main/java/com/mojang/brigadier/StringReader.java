// Stand-in for Brigadier's StringReader: a working replacement, not the real library.
package com.mojang.brigadier;

public class StringReader {
    private final String s;
    private int c;
    public StringReader(String s) { this.s = s; }
    public String getString() { return s; }
    public int getCursor() { return c; }
    public void setCursor(int c) { this.c = c; }
    public boolean canRead() { return c < s.length(); }
    public char peek() { return s.charAt(c); }
    public void skip() { c++; }
    public String getRemaining() { return s.substring(c); }
    /**
     * Accepts ':' and non-ASCII letters or digits, unlike Brigadier's ASCII-only set.
     */
    public String readUnquotedString() {
        int st = c;
        while (canRead() && (Character.isLetterOrDigit(peek()) || "_-.+:".indexOf(peek()) >= 0)) c++;
        return s.substring(st, c);
    }
}
