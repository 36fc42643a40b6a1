// Stand-in for Minecraft's TranslatableContents: a translation key and its arguments; not the real game.
package net.minecraft;

public record class_2588(String method_11022, Object[] method_11023) implements class_7417 {
    public String text() {
        Object[] args = new Object[method_11023.length];
        for (int i = 0; i < args.length; i++)
            args[i] = method_11023[i] instanceof class_2561 c ? c.getString() : String.valueOf(method_11023[i]);
        String format = class_2477.method_10517().method_48307(method_11022);
        try {
            return String.format(format, args);
        } catch (java.util.IllegalFormatException e) {
            return format;
        }
    }
}
