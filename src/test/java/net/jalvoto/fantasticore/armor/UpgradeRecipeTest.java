/*
 * Loads the datapack recipe fantasy:netherite_chestplate and round-trips it through
 * UpgradeRecipe's stream codec. Both the original and the decoded copy must match a two-slot grid.
 * Both must also carry the worn chestplate's damage and enchantment levels onto the netherite
 * result. The last assertion checks which packs the Fabric host registered while starting.
 */
package net.jalvoto.fantasticore.armor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import host.Host;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1869;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9694;
import org.junit.jupiter.api.Test;

class UpgradeRecipeTest {
    @Test
    void theDatapackRecipeLoadsSurvivesItsStreamCodecAndCarriesTheDamageableIngredientsChanges() {
        Host host = Host.start(false);
        host.reload(Path.of("example/datapack"));
        // orElseThrow makes a missing recipe fail here rather than later with a null.
        class_1869 recipe = host.server.method_3772().method_8130(class_2960.method_60654("fantasy:netherite_chestplate")).orElseThrow();
        class_9129 buf = new class_9129();
        // The cast requires the loaded recipe to be an UpgradeRecipe; encoding and then decoding
        // on the same buffer gives the copy checked below.
        UpgradeRecipe.SERIALIZER.method_56104().encode(buf, (UpgradeRecipe) recipe);
        UpgradeRecipe copy = UpgradeRecipe.SERIALIZER.method_56104().decode(buf);

        class_1799 worn = new class_1799(class_1802.DIAMOND_CHESTPLATE);
        // Damage 7 and protection 3 are the values the result must keep.
        worn.method_57379(class_9334.DAMAGE, 7);
        var protection = class_7923.ENCHANTMENT.method_47983(class_7923.ENCHANTMENT.method_10223(class_2960.method_60654("protection")));
        worn.method_57379(class_9334.field_49633, new class_9304(Map.of(protection, 3)));
        // A grid 1 wide and 2 high, holding the worn chestplate above a field_22020 stack.
        class_9694 grid = class_9694.method_59986(1, 2, List.of(worn, new class_1799(class_1802.field_22020)));
        // Both recipes run identical checks, so anything the codec loses shows up as a difference
        // for the copy.
        for (class_1869 r : List.of(recipe, copy)) {
            assertEquals(true, r.method_17728(grid, null));
            class_1799 out = r.method_17727(grid, null);
            assertEquals(List.of(class_1802.NETHERITE_CHESTPLATE, 7, Map.of(protection, 3)), List.of(out.method_7909(),
                    out.method_57824(class_9334.DAMAGE), out.method_57824(class_9334.field_49633).levels()));
        }
        // Both packs are recorded as ALWAYS_ENABLED on the Fabric side, in this order.
        assertEquals(List.of("fantasticore:fantasy_mc Fantasy MC ALWAYS_ENABLED", "fantasticore:skyrim_soundpack Skyrim Soundpack ALWAYS_ENABLED"),
                Host.packs);
    }
}
