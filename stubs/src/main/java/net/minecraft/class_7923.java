// Stand-in for Minecraft's BuiltInRegistries (and, for brevity, the enchantment registry); not the real game.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197, null);
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266, null);
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254, null);
    public static final class_2378<class_1865<?>> field_41189 = new class_2378<>(class_7924.field_41216, null);
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_7924.field_41225, null);
    public static final class_2378<class_1887> ENCHANTMENT = new class_2378<>(class_7924.field_41265, null);

    static {
        // Like the game's bootstrap: the classes that register the built-in entries are loaded once.
        for (String name : new String[] {"class_2246", "class_1802", "class_1299", "class_1865", "class_3417", "class_1887"}) {
            try {
                Class.forName("net.minecraft." + name);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
