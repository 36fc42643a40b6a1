/*
 * Follows an eye from a boss's death to the player. A boss held by an eye spawns a floater for
 * each nearby player who lacks it. The floater flies for a while, then grants the eye and sends an
 * EyeEarnedPayload. The tests also cover the eye list reaching clients, together groups counting
 * only after all their bosses die, and flights landing early. A flight lands early when its player
 * moves away, changes level or leaves, when its floater is removed, or when the server stops.
 */
package net.jalvoto.fantasticore.eye;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import host.Host;
import net.jalvoto.fantasticore.client.ClientEyes;
import net.jalvoto.fantasticore.network.EyeEarnedPayload;
import net.jalvoto.fantasticore.network.EyesPayload;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_8113;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EyeFlightTest {
    Host host;
    class_3218 level;

    @BeforeEach
    void start() {
        host = Host.start(false);
        host.reload(Path.of("example/datapack"));
        level = host.server.method_30002();
    }

    /**
     * Joins a player and places them at x on the line y = 0, z = 0, so the players in a test
     * differ only in x.
     */
    private class_3222 player(String name, double x) {
        class_3222 player = host.join(name);
        player.method_5808(x, 0, 0, 0, 0);
        return player;
    }

    /**
     * Adds each tag before the boss is added to the level, so the tags are already present when it
     * joins.
     */
    private class_1309 boss(class_1299<class_1309> type, String... tags) {
        class_1309 boss = type.method_5883(level);
        for (String tag : tags) boss.method_5780(tag);
        level.method_8649(boss);
        return boss;
    }

    private static boolean has(class_3222 player, String eye) {
        return Eyes.has(player, Eyes.find(eye).orElseThrow());
    }

    /**
     * Counts only EyeEarnedPayload messages; each player also receives other payloads, such as the
     * eye list sent on join.
     */
    private long notices(class_3222 player) {
        return host.received.getOrDefault(player.method_5667(), List.of()).stream().filter(p -> p instanceof EyeEarnedPayload).count();
    }

    /**
     * Counts the class_8113.class_8122 entities, which these tests treat as the flight floaters.
     */
    private long floaters() {
        return level.entities().stream().filter(e -> e instanceof class_8113.class_8122).count();
    }

    @Test
    void eyeListReachesEveryClientOnJoinAndReloadAndIsForgottenOnDisconnect() {
        class_3222 alex = player("Alex", 0);
        // A reload after Alex joined, so Alex holds two payloads: the one from joining and the one
        // from reloading, which equals Eyes.payload().
        host.reload(Path.of("example/datapack"));
        List<?> sent = host.received.get(alex.method_5667());
        assertEquals(2, sent.size());
        assertEquals(Eyes.payload(), sent.get(1));
        // Index 5 is raid in datapack order: pillager and vindicator in one together group, then
        // ravager alone.
        assertEquals(List.of(List.of(class_2960.method_60654("pillager"), class_2960.method_60654("vindicator")),
                List.of(class_2960.method_60654("ravager"))), ClientEyes.all().get(5).holders());
        host.clientDisconnect();
        assertEquals(List.of(), ClientEyes.all());
    }

    @Test
    void aBossDeathFliesTheEyeToEachNearbyPlayerWhoLacksIt() {
        // Near at 40 and Far at 60 bracket the reach; Watcher is a spectator and Holder already
        // has dragon, so only Near should get a floater.
        class_3222 near = player("Near", 40), far = player("Far", 60), watcher = player("Watcher", 0), holder = player("Holder", 0);
        watcher.spectator = true;
        Eyes.grant(holder, Eyes.find("dragon").orElseThrow());
        host.kill(boss(class_1299.field_6116), near);
        // No floater exists after 29 ticks, one exists by tick 79 (29 + 50), and the grant and
        // notice arrive on tick 80.
        host.tick(29);
        assertEquals(0, floaters());
        host.tick(50);
        assertEquals(1, floaters());
        assertEquals(List.of(false, 0L), List.of(has(near, "dragon"), notices(near)));
        host.tick(1);
        assertEquals(List.of(true, false, false, 1L, 0L), List.of(has(near, "dragon"), has(far, "dragon"), has(watcher, "dragon"),
                notices(near), floaters()));
        // Index 1, because index 0 is the eye list from joining; the dragon eye's payload carries
        // ender_eye.
        assertEquals(new EyeEarnedPayload(class_2960.method_60654("ender_eye")), host.received.get(near.method_5667()).get(1));
        // The landing logs 30 enchant particles and the landed sound in the level.
        assertTrue(level.log.containsAll(List.of("particles minecraft:enchant 30", "sound fantasticore:eye.landed")));
    }

    @Test
    void togetherBossesCountWhenTheLastFallsAnNbtPredicateMustMatchAndADeathCountsOnce() {
        class_3222 alex = player("Alex", 0);
        // Pillager and vindicator form raid's together group, so the pillager alone grants
        // nothing; the untagged zombie does not match champion's NBT predicate.
        class_1309 pillager = boss(class_1299.PILLAGER), vindicator = boss(class_1299.VINDICATOR), dragon = boss(class_1299.field_6116);
        host.kill(pillager, alex);
        host.kill(boss(class_1299.ZOMBIE), alex);
        host.kill(dragon, alex);
        host.tick(80);
        assertEquals(List.of(false, false, true), Stream.of("raid", "champion", "dragon").map(e -> has(alex, e)).toList());
        // Revoking dragon lets the second kill of the same dragon entity be seen to grant nothing.
        Eyes.revoke(alex, Eyes.find("dragon").orElseThrow());
        host.kill(vindicator, alex);
        host.kill(boss(class_1299.ZOMBIE, "champion"), alex);
        host.kill(dragon, alex);
        host.tick(80);
        // The vindicator completes raid and the zombie tagged champion grants champion. The dragon
        // that already died does not count again.
        assertEquals(List.of(true, true, false), Stream.of("raid", "champion", "dragon").map(e -> has(alex, e)).toList());
    }

    @Test
    void aFlightEndsEarlyAndStillGrantsWhenThePlayerIsOutOfReachElsewhereOrLeavesOrItsEyeIsRemoved() {
        // All four start at x 10, within reach; 30 ticks into the flight each is taken off course
        // in a different way.
        class_3222 away = player("Away", 10), elsewhere = player("Elsewhere", 10), leaver = player("Leaver", 10), robbed = player("Robbed", 10);
        host.kill(boss(class_1299.field_6116), away);
        host.tick(30);
        away.method_5808(200, 0, 0, 0, 0);
        elsewhere.changeLevel(host.server.addLevel(class_5321.method_29180(class_1937.DIMENSION, class_2960.method_60654("the_nether"))));
        host.leave(leaver);
        // The last floater is the robbed player's: floaters appear in the order of the players.
        level.entities().stream().filter(e -> e instanceof class_8113.class_8122).reduce((a, b) -> b).orElseThrow().method_31472();
        // One tick lands all four flights early. The leaver still gets the eye but, having left,
        // receives no notice.
        host.tick(1);
        assertEquals(List.of(true, true, true, true), Stream.of(away, elsewhere, leaver, robbed).map(p -> has(p, "dragon")).toList());
        assertEquals(List.of(1L, 1L, 0L, 1L), Stream.of(away, elsewhere, leaver, robbed).map(this::notices).toList());
        assertEquals(0, floaters());
    }

    @Test
    void stoppingTheServerLandsEveryFlightWithoutNoticeAndClearsTheFloaters() {
        class_3222 alex = player("Alex", 0);
        // Stopping 40 ticks into the flight still grants wither, sends no notice and removes the
        // floater.
        host.kill(boss(class_1299.field_6119), alex);
        host.tick(40);
        host.stop();
        assertEquals(List.of(true, 0L, 0L), List.of(has(alex, "wither"), notices(alex), floaters()));
    }
}
