/*
 * Checks the never-found rules against the example datapack plus a test endrem pack. Loot tables,
 * traders, enchanting and mob drops leave out tagged items, and stacks whose tagged enchantment is
 * either applied or stored. Floaters are never saved. Reloading also drops the endrem recipes and
 * advancements. The static stacks are built once in @BeforeAll and shared by every test, so no
 * test may change them.
 */
package net.jalvoto.fantasticore.loot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Stream;

import host.Host;
import net.jalvoto.fantasticore.world.Floaters;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_1914;
import net.minecraft.class_1299;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3853;
import net.minecraft.class_3989;
import net.minecraft.class_47;
import net.minecraft.class_52;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NeverFoundTest {
    static Host host;
    /**
     * Shared by all tests: mended has mending applied and book has it stored, each next to
     * sharpness 2.
     */
    static class_1799 shard, sword, mended, book;

    @BeforeAll
    static void start() {
        host = Host.start(false);
        host.reload(Path.of("example/datapack"), Path.of("src/test/resources/packs/endrem"));
        shard = new class_1799(class_1802.field_8477);
        sword = new class_1799(class_1802.DIAMOND_SWORD);
        mended = enchanted(class_9334.field_49633, "mending");
        book = enchanted(class_9334.field_49643, "mending");
    }

    /**
     * Builds a diamond sword with sharpness 2 and then the named enchantment at 1, stored under
     * type; the LinkedHashMap keeps that order.
     */
    private static class_1799 enchanted(net.minecraft.class_9331<class_9304> type, String enchantment) {
        class_1799 stack = new class_1799(class_1802.DIAMOND_SWORD);
        var levels = new LinkedHashMap<class_6880<class_1887>, Integer>();
        levels.put(holder("sharpness"), 2);
        levels.put(holder(enchantment), 1);
        stack.method_57379(type, new class_9304(levels));
        return stack;
    }

    private static class_6880<class_1887> holder(String id) {
        return class_7923.ENCHANTMENT.method_47983(class_7923.ENCHANTMENT.method_10223(class_2960.method_60654(id)));
    }

    private static List<String> items(List<class_1799> stacks) {
        return stacks.stream().map(s -> s.method_7909().toString()).toList();
    }

    @Test
    void lootTablesDropTaggedItemsAndItemsWithTaggedEnchantmentsInBothForms() {
        // Of the five candidates only shard and sword survive, so echo_shard and both forms of
        // mending are filtered out.
        class_52 table = new class_52(List.of(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654("echo_shard"))), shard, mended, book, sword));
        class_47 context = new class_47(host.server.method_30002(), class_5819.method_43047());
        List<class_1799> viaConsumer = new ArrayList<>();
        // The consumer form here and the list form of method_319 must filter alike.
        table.method_328(context, viaConsumer::add);
        assertEquals(List.of("minecraft:diamond", "minecraft:diamond_sword"), items(viaConsumer));
        assertEquals(List.of("minecraft:diamond", "minecraft:diamond_sword"), items(table.method_319(context)));
    }

    @Test
    void tradersNeverOfferThemAndAVillagerSavedBeforeItsOffersStaysWithout() {
        // Level 1 holds trades with book and with sword, and level 2 a trade with mended; only the
        // sword trade should survive.
        class_3853.field_17724.put(1, new class_3853.class_1652[] {(t, r) -> new class_1914(shard, book), (t, r) -> new class_1914(shard, sword)});
        class_3853.field_17724.put(2, new class_3853.class_1652[] {(t, r) -> new class_1914(shard, mended)});
        // The trader is saved before it ever builds offers, and its saved data must have no Offers
        // entry.
        class_3989 saved = class_1299.WANDERING_TRADER.method_5883(host.server.method_30002());
        class_2487 data = new class_2487();
        saved.method_5647(data);
        assertNull(data.method_10580("Offers"));
        // A new trader builds its offers on method_8264, and only the sword's trade remains.
        assertEquals(List.of("minecraft:diamond_sword"), items(new class_3989(class_1299.WANDERING_TRADER, host.server.method_30002())
                .method_8264().stream().map(class_1914::method_8250).toList()));
    }

    @Test
    void taggedEnchantmentsAreNeverOffered() {
        // Offered 30 levels on a sword with sharpness and mending both available, only sharpness
        // comes back.
        List<class_1889> offered = class_1890.method_8229(30, sword, Stream.of(holder("sharpness"), holder("mending")));
        assertEquals(List.of(holder("sharpness")), offered.stream().map(class_1889::enchantment).toList());
    }

    @Test
    void entitiesNeverDropThemAndFloatersAreNeverSaved() {
        class_1297 zombie = class_1299.ZOMBIE.method_5883(host.server.method_30002());
        host.server.method_30002().method_8649(zombie);
        // Asked to drop mended the zombie yields null, while shard still drops.
        assertNull(zombie.method_5699(mended, 0));
        assertEquals(class_1802.field_8477, zombie.method_5699(shard, 0).method_6983().method_7909());
        // A floater from Floaters.spawn answers false to method_5786 given a fresh tag; that is
        // the check for never being saved.
        var floater = Floaters.spawn(host.server.method_30002(), shard, new class_243(0, 0, 0), 1);
        assertFalse(floater.method_5786(new class_2487()));
    }

    @Test
    void endRemasteredRecipesAndAdvancementsAreDroppedOnReload() {
        // endrem:any and test:to_eye are gone after the reload while test:kept remains, and the
        // endrem:open advancement is gone too.
        var recipes = host.server.method_3772();
        assertEquals(List.of(false, false, true), Stream.of("endrem:any", "test:to_eye", "test:kept")
                .map(id -> recipes.method_8130(class_2960.method_60654(id)).isPresent()).toList());
        assertNull(host.server.method_3851().method_12896(class_2960.method_60654("endrem:open")));
    }
}
