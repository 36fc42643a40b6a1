// Stand-in for Minecraft's CompoundTag: named values (numbers, strings, lists, compounds), read from SNBT; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2487 {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10566(String key, Object value) { values.put(key, value); }

    public Object method_10580(String key) { return values.get(key); }

    /** Whether every value of {@code expected} stands in {@code actual}; list elements may come in any order. */
    public static boolean compare(Object expected, Object actual) {
        if (expected instanceof class_2487 e) {
            if (!(actual instanceof class_2487 a)) return false;
            for (var entry : e.values.entrySet())
                if (!compare(entry.getValue(), a.values.get(entry.getKey()))) return false;
            return true;
        }
        if (expected instanceof List<?> e) {
            if (!(actual instanceof List<?> a)) return false;
            // An empty expected list matches any list here, while the game's comparison wants the
            // actual list to be empty too.
            for (Object want : e)
                if (a.stream().noneMatch(have -> compare(want, have))) return false;
            return true;
        }
        // Compares numbers by value across types, so 1 and 1.0 match, where the game's tag
        // comparison also needs the same tag type.
        if (expected instanceof Number e && actual instanceof Number a) return e.doubleValue() == a.doubleValue();
        return expected.equals(actual);
    }

    public static class_2487 parse(String snbt) {
        Parser p = new Parser(snbt);
        Object value = p.value();
        p.skip();
        if (!(value instanceof class_2487 tag) || p.at < snbt.length()) throw new IllegalArgumentException("Not a compound: " + snbt);
        return tag;
    }

    @Override
    public String toString() { return values.toString(); }

    private static final class Parser {
        private final String s;
        private int at;

        Parser(String s) { this.s = s; }

        void skip() { while (at < s.length() && Character.isWhitespace(s.charAt(at))) at++; }

        boolean eat(char c) {
            skip();
            if (at < s.length() && s.charAt(at) == c) {
                at++;
                return true;
            }
            return false;
        }

        void expect(char c) { if (!eat(c)) throw new IllegalArgumentException("Expected '" + c + "' at " + at + " in " + s); }

        Object value() {
            if (eat('{')) {
                class_2487 tag = new class_2487();
                if (!eat('}')) {
                    do {
                        String key = string();
                        expect(':');
                        tag.values.put(key, value());
                    } while (eat(','));
                    expect('}');
                }
                return tag;
            }
            if (eat('[')) {
                List<Object> list = new ArrayList<>();
                if (!eat(']')) {
                    do list.add(value()); while (eat(','));
                    expect(']');
                }
                return list;
            }
            skip();
            boolean quoted = at < s.length() && (s.charAt(at) == '"' || s.charAt(at) == '\'');
            String word = string();
            if (quoted) return word;
            if (word.equals("true") || word.equals("false")) return (byte) (word.equals("true") ? 1 : 0);
            try {
                String digits = word.replaceAll("[bBsSlLfFdD]$", "");
                // Every whole number becomes a Long and every decimal a Double, with suffixes
                // dropped, where the game's SNBT keeps byte, short, int, long, float and double
                // apart.
                return digits.contains(".") || word.matches(".*[fFdD]") ? (Object) Double.parseDouble(digits) : (Object) Long.parseLong(digits);
            } catch (NumberFormatException e) {
                return word;
            }
        }

        String string() {
            skip();
            if (at >= s.length()) throw new IllegalArgumentException("Expected a value at the end of " + s);
            char q = s.charAt(at);
            StringBuilder out = new StringBuilder();
            if (q == '"' || q == '\'') {
                at++;
                while (at < s.length() && s.charAt(at) != q) {
                    if (s.charAt(at) == '\\') at++;
                    out.append(s.charAt(at++));
                }
                expect(q);
                return out.toString();
            }
            while (at < s.length() && (Character.isLetterOrDigit(s.charAt(at)) || "_-.+".indexOf(s.charAt(at)) >= 0)) out.append(s.charAt(at++));
            if (out.length() == 0) throw new IllegalArgumentException("Expected a value at " + at + " in " + s);
            return out.toString();
        }
    }
}
