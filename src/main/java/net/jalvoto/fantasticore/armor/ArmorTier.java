/*
 * Resolves an item to one of four armor tiers by checking which tier's item tag contains it. Each
 * constant also carries the repair item, enchantability, equip sound and fire resistance for that
 * tier, which callers read straight from the public fields.
 */
package net.jalvoto.fantasticore.armor;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.jalvoto.fantasticore.Fantasticore;

import org.jetbrains.annotations.Nullable;

/**
 * The four vanilla armor tiers. An item belongs to a tier through the
 * {@code fantasticore:armor_tier/<name>} item tag.
 */
public enum ArmorTier {
    LEATHER("leather", class_1802.field_8745, 15, class_3417.field_14581, false),
    IRON("iron", class_1802.field_8620, 9, class_3417.field_14862, false),
    DIAMOND("diamond", class_1802.field_8477, 10, class_3417.field_15103, false),
    NETHERITE("netherite", class_1802.field_22020, 15, class_3417.field_21866, true);

    public final class_6862<class_1792> tag;
    public final class_1792 repair;
    public final int enchantability;
    public final class_6880<class_3414> equipSound;
    public final boolean fireResistant;

    ArmorTier(String name, class_1792 repair, int enchantability, class_6880<class_3414> equipSound, boolean fireResistant) {
        this.tag = class_6862.method_40092(class_7924.field_41197, Fantasticore.id("armor_tier/" + name));
        this.repair = repair;
        this.enchantability = enchantability;
        this.equipSound = equipSound;
        this.fireResistant = fireResistant;
    }

    @Nullable
    public static ArmorTier of(class_1792 item) {
        // Tiers are checked in declaration order and the first match wins, so an item tagged both
        // leather and netherite resolves to LEATHER.
        for (ArmorTier tier : ALL) {
            if (item.method_40131().method_40220(tier.tag)) {
                return tier;
            }
        }
        // Returned when the item is in no tier tag.
        return null;
    }

    /**
     * values() clones its array on each call, so the array is built once and reused by of().
     */
    private static final ArmorTier[] ALL = values();
}
