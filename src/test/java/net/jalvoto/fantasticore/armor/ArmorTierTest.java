/*
 * Checks, against one host shared by the whole class, how the mod's armor tiers change vanilla
 * armor and netherite gear: the repair item, enchantability, equip sound and fire behaviour. The
 * example datapack is loaded once. Each test reads answers straight from item, stack and
 * item-entity methods. The each helper turns one question into a list of answers in item order, so
 * several items compare in one assertion.
 */
package net.jalvoto.fantasticore.armor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Function;

import host.Host;
import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3417;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArmorTierTest {
    static Host host;

    @BeforeAll
    static void start() {
        host = Host.start(false);
        host.reload(Path.of("example/datapack"));
    }

    /**
     * Maps each item through answer in the varargs order, so the expected list lines up position
     * by position with the items passed.
     */
    private static <T> List<T> each(Function<class_1792, T> answer, class_1792... items) {
        return java.util.Arrays.stream(items).map(answer).toList();
    }

    @Test
    void tieredArmorRepairsOnlyWithItsTierItemAndTakesItsEnchantabilityAndSound() {
        class_1738 chainmail = (class_1738) class_1802.CHAINMAIL_CHESTPLATE, golden = (class_1738) class_1802.GOLDEN_CHESTPLATE;
        class_1799 stack = new class_1799(chainmail);
        // The same chainmail stack is paired first with field_8620 and then with field_8477; only
        // the first pairing is expected to answer true.
        assertEquals(List.of(true, false), List.of(chainmail.method_7878(stack, new class_1799(class_1802.field_8620)),
                chainmail.method_7878(stack, new class_1799(class_1802.field_8477))));
        // Chainmail is in the iron tier; gold is in none and keeps the game's answers.
        assertEquals(List.of(9, 25), each(i -> ((class_1738) i).method_7837(), chainmail, golden));
        // Sounds are compared in the same chainmail-then-golden order as the enchantability values
        // above.
        assertEquals(List.of(class_3417.field_14862, class_3417.field_14581), each(i -> ((class_1738) i).method_31570(), chainmail, golden));
        // Golden armor belongs to no tier, yet it still answers true for a gold ingot.
        assertEquals(true, golden.method_7878(new class_1799(golden), new class_1799(class_1802.GOLD_INGOT)));
    }

    @Test
    void onlyTheNetheriteTierResistsFireAsItemEntityOrStack() {
        class_1792[] items = {class_1802.NETHERITE_CHESTPLATE, class_1802.DIAMOND_CHESTPLATE, class_1802.NETHERITE_SWORD, class_1802.DIAMOND_SWORD};
        // Item entities are made in the server's method_30002 level; the netherite items at
        // positions 0 and 2 are expected to answer true and the diamond ones false.
        assertEquals(List.of(true, false, true, false),
                each(i -> new class_1542(host.server.method_30002(), new class_1799(i)).method_5753(), items));
        // The stack check for IN_FIRE answers the other way round: false for netherite and true
        // for diamond.
        assertEquals(List.of(false, true, false, true), each(i -> new class_1799(i).method_58407(class_1282.IN_FIRE), items));
        // A source named fall with no tags is expected to answer true even for netherite, so only
        // the fire source changes the answer.
        assertEquals(true, new class_1799(class_1802.NETHERITE_CHESTPLATE).method_58407(new class_1282("fall", java.util.Set.of())));
    }
}
