// Stand-in for Minecraft's MutableComponent: a component that takes siblings and a style; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method_27692 call replaces the single stored formatting, while the game's component merges
 * each format into its style, and toString returns the plain text rather than the game's debug
 * form.
 */
public class class_5250 implements class_2561 {
    private final class_7417 contents;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 style;

    public class_5250(class_7417 contents) { this.contents = contents; }

    public class_7417 method_10851() { return contents; }

    public List<class_2561> method_10855() { return siblings; }

    public class_124 style() { return style; }

    public class_5250 method_27692(class_124 formatting) {
        style = formatting;
        return this;
    }

    public class_5250 method_27693(String text) { return method_10852(class_2561.method_43470(text)); }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String toString() { return getString(); }
}
