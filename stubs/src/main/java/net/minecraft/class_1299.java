// Stand-in for Minecraft's EntityType: makes entities of one kind, with their size and name; not the real game.
package net.minecraft;

import java.util.function.BiFunction;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_3222> field_6097 = register("player", (t, l) -> null, false, 0.6f, 1.8f);
    public static final class_1299<class_1542> field_6052 = register("item", (t, l) -> new class_1542(l, class_1799.field_8037), false, 0.25f, 0.25f);
    public static final class_1299<class_8113.class_8122> field_42456 = register("item_display", class_8113.class_8122::new, false, 0, 0);
    public static final class_1299<class_3989> WANDERING_TRADER = register("wandering_trader", class_3989::new, false, 0.6f, 1.95f);
    public static final class_1299<class_1309> field_6116 = living("ender_dragon", true, 16, 8);
    public static final class_1299<class_1309> field_6119 = living("wither", true, 0.9f, 3.5f);
    /**
     * The game's elder guardian is slightly under 2 blocks wide and tall.
     */
    public static final class_1299<class_1309> field_6086 = living("elder_guardian", false, 2, 2);
    public static final class_1299<class_1309> field_38095 = living("warden", false, 0.9f, 2.9f);
    public static final class_1299<class_1309> GHAST = living("ghast", true, 4, 4);
    public static final class_1299<class_1309> PILLAGER = living("pillager", false, 0.6f, 1.95f);
    public static final class_1299<class_1309> VINDICATOR = living("vindicator", false, 0.6f, 1.95f);
    public static final class_1299<class_1309> ZOMBIE = living("zombie", false, 0.6f, 1.95f);

    static {
        // All six get a 0.6 by 1.95 box here, while in the game the ravager, blaze, guardian and
        // shulker have other sizes.
        for (String id : "evoker ravager blaze guardian piglin_brute shulker".split(" "))
            living(id, id.equals("blaze"), 0.6f, 1.95f);
    }

    private final BiFunction<class_1299<T>, class_1937, T> factory;
    private final boolean fireImmune;
    final float width, height;

    private class_1299(BiFunction<class_1299<T>, class_1937, T> factory, boolean fireImmune, float width, float height) {
        this.factory = factory;
        this.fireImmune = fireImmune;
        this.width = width;
        this.height = height;
    }

    private static class_1299<class_1309> living(String id, boolean fireImmune, float width, float height) {
        return register(id, class_1309::new, fireImmune, width, height);
    }

    private static <T extends class_1297> class_1299<T> register(String id, BiFunction<class_1299<T>, class_1937, T> factory,
            boolean fireImmune, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", id),
                new class_1299<>(factory, fireImmune, width, height));
    }

    public T method_5883(class_1937 level) { return factory.apply(this, level); }

    public boolean method_19946() { return fireImmune; }

    public class_2561 method_5897() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832());
    }

    @Override
    public String toString() { return String.valueOf(class_7923.field_41177.method_10221(this)); }
}
