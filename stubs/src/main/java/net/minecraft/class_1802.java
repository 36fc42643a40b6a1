// Stand-in for Minecraft's Items: the built-in items a run needs, registered by id; not the real game.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = item("air", new class_1792());
    public static final class_1792 field_8449 = item("ender_eye", new class_1792());
    public static final class_1792 field_8745 = item("leather", new class_1792());
    public static final class_1792 field_8620 = item("iron_ingot", new class_1792());
    public static final class_1792 field_8477 = item("diamond", new class_1792());
    public static final class_1792 GOLD_INGOT = item("gold_ingot", new class_1792());
    public static final class_1792 field_22020 = item("netherite_ingot", new class_1792(0, true));
    public static final class_1792 LEATHER_CHESTPLATE = item("leather_chestplate", new class_1738(field_8745, 15, class_3417.field_14581, 80, false));
    public static final class_1792 IRON_CHESTPLATE = item("iron_chestplate", new class_1738(field_8620, 9, class_3417.field_14862, 240, false));
    public static final class_1792 DIAMOND_CHESTPLATE = item("diamond_chestplate", new class_1738(field_8477, 10, class_3417.field_15103, 528, false));
    public static final class_1792 NETHERITE_CHESTPLATE = item("netherite_chestplate", new class_1738(field_22020, 15, class_3417.field_21866, 592, true));
    public static final class_1792 CHAINMAIL_CHESTPLATE = item("chainmail_chestplate", new class_1738(field_8620, 12, class_3417.field_14862, 240, false));
    public static final class_1792 GOLDEN_CHESTPLATE = item("golden_chestplate", new class_1738(class_1802.GOLD_INGOT, 25, class_3417.field_14581, 112, false));
    public static final class_1792 DIAMOND_SWORD = item("diamond_sword", new class_1792(1561, false));
    public static final class_1792 NETHERITE_SWORD = item("netherite_sword", new class_1792(2031, true));

    static {
        // These get no default components here, so limits the game sets, such as ender pearls
        // stacking to 16 and totems and enchanted books to one, are absent.
        for (String id : ("stick ender_pearl nether_star heart_of_the_sea dragon_breath totem_of_undying echo_shard blaze_rod"
                + " ghast_tear prismarine_shard shulker_shell amethyst_shard enchanted_book").split(" "))
            item(id, new class_1792());
    }

    private static class_1792 item(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
    }
}
