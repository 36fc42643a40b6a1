// Stand-in for Minecraft's Blocks: the built-in blocks a run needs, registered by id; not the real game.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = block("air", new class_2248());
    public static final class_2248 field_10340 = block("stone", new class_2248());
    public static final class_2248 field_10398 = block("end_portal_frame", new class_2248(class_2741.field_12481, class_2741.field_12488));
    public static final class_2248 field_10027 = block("end_portal", new class_2248());
    /**
     * Has only a default state, unlike the game's leaves, which carry distance, persistence and
     * waterlogging.
     */
    public static final class_2248 field_10503 = block("oak_leaves", new class_2397());
    public static final class_2248 field_10214 = block("tall_grass", new class_2320());
    public static final class_2248 field_10588 = block("fern", new class_2553());
    public static final class_2248 field_10479 = block("dead_bush", new class_2261());
    public static final class_2248 field_10597 = block("vine", new class_2541());
    public static final class_2248 field_22123 = block("weeping_vines_plant", new class_4865());
    public static final class_2248 field_22124 = block("twisting_vines_plant", new class_4864());

    public static <T extends class_2248> T block(String id, T block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(id), block);
    }
}
