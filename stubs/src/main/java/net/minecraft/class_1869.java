// Stand-in for Minecraft's ShapedRecipe: a crafting pattern and its result; not the real game.
package net.minecraft;

/**
 * Unlike the game's ShapedRecipe, this class implements no recipe interface.
 */
public class class_1869 {
    private final String group;
    private final class_7710 category;
    final class_8957 pattern;
    final class_1799 result;
    private final boolean showNotification;

    public class_1869(String group, class_7710 category, class_8957 pattern, class_1799 result, boolean showNotification) {
        this.group = group;
        this.category = category;
        this.pattern = pattern;
        this.result = result;
        this.showNotification = showNotification;
    }

    public String method_8112() { return group; }

    public class_7710 method_45441() { return category; }

    public boolean method_49188() { return showNotification; }

    public boolean method_17728(class_9694 input, class_1937 level) { return pattern.matches(input); }

    public class_1799 method_17727(class_9694 input, class_7225.class_7874 lookup) { return result.method_7972(); }

    public class_1865<?> method_8119() { return class_1865.field_9035; }
}
