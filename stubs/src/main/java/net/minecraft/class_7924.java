// Stand-in for Minecraft's Registries (registry keys); not the real game.
package net.minecraft;

/**
 * Holds only seven of the game's registry keys.
 */
public class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = key("item");
    public static final class_5321<class_2378<class_1887>> field_41265 = key("enchantment");
    public static final class_5321<class_2378<class_1865<?>>> field_41216 = key("recipe_serializer");
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = key("entity_type");
    public static final class_5321<class_2378<class_2248>> field_41254 = key("block");
    public static final class_5321<class_2378<class_3414>> field_41225 = key("sound_event");
    public static final class_5321<class_2378<class_8110>> field_42534 = key("damage_type");

    private static <T> class_5321<class_2378<T>> key(String name) {
        return class_5321.method_29179(class_2960.method_60655("minecraft", name));
    }
}
