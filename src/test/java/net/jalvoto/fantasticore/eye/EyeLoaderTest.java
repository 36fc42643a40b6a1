/*
 * Loads the example datapack together with a broken pack and checks the resulting eye list. Eyes
 * keep load order, with the broken pack's stick first. Bad files and unknown items add nothing,
 * and holders naming unloaded bosses are dropped. Raid's first holder group is together and its
 * second is not.
 */
package net.jalvoto.fantasticore.eye;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import host.Host;
import net.minecraft.class_1299;
import org.junit.jupiter.api.Test;

class EyeLoaderTest {
    @Test
    void eyesLoadInOrderSkippingBadFilesUnknownItemsAndUnloadedBosses() {
        Host.start(false).reload(Path.of("example/datapack"), Path.of("src/test/resources/packs/broken"));

        assertEquals(List.of("stick", "dragon", "wither", "ocean", "deep", "evoker", "raid", "blaze", "ghast", "guardian",
                "bastion", "shulker", "champion"), Eyes.all().stream().map(Eye::name).toList());
        // Of the stick's three holders only the ghast is loaded whole.
        assertEquals(List.of(List.of(class_1299.GHAST)), Eyes.all().get(0).holders().stream().map(Eye.Holder::types).toList());
        assertEquals(List.of(true, false), Eyes.find("raid").orElseThrow().holders().stream().map(Eye.Holder::together).toList());
    }
}
