/*
 * Tests a portal rite on a ring of twelve frame blocks: each test starts a host, reloads the
 * example datapack, joins player Alex and builds the ring before clicking. Clicks go through
 * host.use on the frame at (2, 64, 0) with a chosen hand, and host.tick advances the server.
 * Assertions read block states, block entities, the level's event log and the messages Alex
 * received.
 */
package net.jalvoto.fantasticore.rite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import com.teamremastered.endrem.block.AncientPortalFrameEntity;
import com.teamremastered.endrem.registry.CommonBlockRegistry;
import host.Host;
import net.jalvoto.fantasticore.eye.Eyes;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PortalRiteTest {
    Host host;
    class_3218 level;
    class_3222 alex;
    final class_2338 north = new class_2338(2, 64, 0);

    @BeforeEach
    void start() {
        host = Host.start(false);
        host.reload(Path.of("example/datapack"));
        level = host.server.method_30002();
        alex = host.join("Alex");
        // Places a block on each edge cell of the 5 by 5 square from (0, 64, 0) to (4, 64, 4)
        // except the corners, where i and j are both 0 or 4: the 16 edge cells minus 4 corners
        // leave 12, three per side.
        for (int i = 0; i < 5; i++)
            for (int j = 0; j < 5; j++)
                if ((i == 0 || i == 4 || j == 0 || j == 4) && (i % 4 != 0 || j % 4 != 0))
                    level.method_8652(new class_2338(i, 64, j), class_2246.field_10398.method_9564(), 3);
    }

    private class_1269 click(class_1268 hand) {
        return host.use(alex, hand, north);
    }

    private boolean portal() {
        return level.method_8320(new class_2338(2, 64, 2)).method_27852(class_2246.field_10027);
    }

    @Test
    void withAllTwelveEyesTheRiteSeatsThemInTheFramesAndOpensThePortalAtTick136() {
        Eyes.all().forEach(eye -> Eyes.grant(alex, eye));
        assertEquals(class_1269.field_5812, click(class_1268.field_5808));
        // After 135 ticks there is no portal yet; a further click plus one tick opens it at tick
        // 136, and neither this click nor the one after sends a message.
        host.tick(135);
        assertFalse(portal());
        click(class_1268.field_5808);
        host.tick(1);
        assertTrue(portal());
        assertTrue(level.log.contains("global event 1038 [2, 64, 2]"));
        var state = level.method_8320(north);
        assertEquals(List.of(true, true), List.of(state.method_27852(CommonBlockRegistry.ANCIENT_PORTAL_FRAME), state.method_11654(class_2741.field_12488)));
        assertEquals("ender_eye", ((AncientPortalFrameEntity) level.method_8321(north)).getEye());
        // Neighbouring frames hold different eyes.
        assertEquals("amethyst_shard", ((AncientPortalFrameEntity) level.method_8321(new class_2338(1, 64, 0))).getEye());
        click(class_1268.field_5808);
        host.tick(140);
        assertEquals(List.of(), alex.messages);
    }

    @Test
    void aMisshapenRingOrMissingEyesAnswerWithTheirMessage() {
        // With no eyes granted the first click reports 0 of 12; after a ring cell is replaced, the
        // second click reports only the ring, although eyes are still missing.
        click(class_1268.field_5808);
        level.method_8652(new class_2338(0, 64, 2), class_2246.field_10340.method_9564(), 3);
        click(class_1268.field_5808);
        assertEquals(List.of("The rite needs every eye: you hold 0 of 12.", "The portal ring is misshapen."), alex.messages);
    }

    @Test
    void spectatorsPassAndASneakingOrOffHandClickIsConsumedOnlyWithAnEyeInHand() {
        alex.sneaking = true;
        assertEquals(class_1269.field_5811, click(class_1268.field_5808));
        alex.mainHand = alex.offHand = new class_1799(class_1802.field_8449);
        assertEquals(class_1269.field_5814, click(class_1268.field_5808));
        alex.sneaking = false;
        assertEquals(class_1269.field_5814, click(class_1268.field_5810));
        alex.spectator = true;
        assertEquals(class_1269.field_5811, click(class_1268.field_5808));
        // Two of the four clicks reach the logged block use.
        assertEquals(2, level.log.stream().filter(l -> l.startsWith("block use")).count());
        assertEquals(List.of(), alex.messages);
    }
}
