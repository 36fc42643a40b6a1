// Stand-in for Minecraft's SoundEvents: the sounds a run plays; not the real game.
package net.minecraft;

public final class class_3417 {
    public static final class_6880<class_3414> field_14581 = holder("item.armor.equip_leather");
    public static final class_6880<class_3414> field_14862 = holder("item.armor.equip_iron");
    public static final class_6880<class_3414> field_15103 = holder("item.armor.equip_diamond");
    public static final class_6880<class_3414> field_21866 = holder("item.armor.equip_netherite");
    /**
     * These two are not put in the sound registry, unlike the game, which registers every sound
     * event.
     */
    public static final class_3414 field_14703 = class_3414.method_47908(class_2960.method_60654("block.end_portal.spawn"));
    public static final class_3414 field_15155 = class_3414.method_47908(class_2960.method_60654("entity.ender_eye.launch"));

    private static class_6880<class_3414> holder(String id) {
        class_3414 sound = class_2378.method_10230(class_7923.field_41172, class_2960.method_60654(id), class_3414.method_47908(class_2960.method_60654(id)));
        return class_7923.field_41172.method_47983(sound);
    }
}
