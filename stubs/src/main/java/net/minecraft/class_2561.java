// Stand-in for Minecraft's Component: chat text, literal or translated; not the real game.
package net.minecraft;

import java.util.List;

/**
 * Style here is one formatting code, unlike the game's full Style object.
 */
public interface class_2561 {
    class_7417 method_10851();

    List<class_2561> method_10855();

    class_124 style();

    default String getString() {
        StringBuilder out = new StringBuilder(method_10851().text());
        for (class_2561 sibling : method_10855()) out.append(sibling.getString());
        return out.toString();
    }

    static class_5250 method_43470(String text) { return new class_5250(new class_7417.Literal(text)); }

    static class_5250 method_43471(String key) { return new class_5250(new class_2588(key, new Object[0])); }

    static class_5250 method_43469(String key, Object... args) { return new class_5250(new class_2588(key, args)); }

    static class_5250 method_43473() { return method_43470(""); }
}
