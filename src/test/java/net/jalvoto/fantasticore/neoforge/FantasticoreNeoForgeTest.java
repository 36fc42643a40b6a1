/*
 * Runs the mod through the NeoForge host. It checks that the mod bus registers the upgrade
 * serializer, payloads and packs, and that NeoForge game events reach each part of the mod. Those
 * parts are boss deaths and flights, the eyes command, client eye activation, the tooltip hook and
 * sneaking use on a block. Each test starts a fresh NeoForge host with Alex joined. The last test
 * adds a highest-priority listener that cancels wither deaths before the mod sees them.
 */
package net.jalvoto.fantasticore.neoforge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import host.Host;
import net.jalvoto.fantasticore.armor.UpgradeRecipe;
import net.jalvoto.fantasticore.client.ClientEyes;
import net.jalvoto.fantasticore.eye.Eyes;
import net.jalvoto.fantasticore.network.EyeEarnedPayload;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FantasticoreNeoForgeTest {
    Host host;
    class_3222 alex;

    @BeforeEach
    void start() {
        // true selects NeoForge in Host.start.
        host = Host.start(true);
        host.reload(Path.of("example/datapack"));
        alex = host.join("Alex");
    }

    private boolean has(String eye) {
        return Eyes.has(alex, Eyes.find(eye).orElseThrow());
    }

    private class_1309 dragon() {
        class_1309 dragon = class_1299.field_6116.method_5883(host.server.method_30002());
        host.server.method_30002().method_8649(dragon);
        return dragon;
    }

    @Test
    void theModBusRegistersTheSerializerPayloadsAndPacksAndTheTitleNamesNeoForge() {
        assertEquals(UpgradeRecipe.SERIALIZER, class_7923.field_41189.method_10223(UpgradeRecipe.ID));
        // NeoForge registers both client resource packs, then fantasy_mc again as server data, in
        // this order.
        assertEquals(List.of("fantasticore:resourcepacks/skyrim_soundpack CLIENT_RESOURCES Skyrim Soundpack",
                "fantasticore:resourcepacks/fantasy_mc CLIENT_RESOURCES Fantasy MC", "fantasticore:resourcepacks/fantasy_mc SERVER_DATA Fantasy MC"),
                Host.packs);
        // The 12 eyes have already reached the client through the join.
        assertEquals(12, ClientEyes.all().size());
        assertEquals("Fantasy MC NeoForge", host.client.method_24287());
    }

    @Test
    void gameEventsReachEveryJob() {
        // After 80 ticks the dragon's flight has landed; payload index 1 follows the join's eye
        // list and names field_8449's id.
        host.kill(dragon(), alex);
        host.tick(80);
        assertEquals(List.of(true, new EyeEarnedPayload(class_7923.field_41178.method_10221(class_1802.field_8449))),
                List.of(has("dragon"), host.received.get(alex.method_5667()).get(1)));
        assertEquals(List.of("Granted wither to Alex"), host.command("fantasticore eyes grant Alex wither", 2));
        // 41 client ticks show the single activation from the wither grant.
        for (int i = 0; i < 41; i++) host.clientTick();
        assertEquals(1, host.client.field_1773.activations.size());
        List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43471("item.mowziesmobs.sol_visage.text.0")));
        // The mowziesmobs line is stripped from the damageable sword, leaving no lines.
        assertEquals(List.of(), host.tooltip(new class_1799(class_1802.DIAMOND_SWORD), lines));

        class_2338 frame = new class_2338(0, 64, 0);
        host.server.method_30002().method_8652(frame, class_2246.field_10398.method_9564(), 3);
        // Sneaking with an empty hand gives field_5811, and with field_8449 in hand field_5814;
        // the single block use log line shows that only one of the two uses reached the block.
        alex.sneaking = true;
        assertEquals(class_1269.field_5811, host.use(alex, class_1268.field_5808, frame));
        alex.mainHand = new class_1799(class_1802.field_8449);
        assertEquals(class_1269.field_5814, host.use(alex, class_1268.field_5808, frame));
        assertEquals(1, host.server.method_30002().log.stream().filter(l -> l.startsWith("block use")).count());

        // Revoking all during the first flight and then killing another dragon still leaves Alex
        // with dragon once leaving ends the flight.
        host.kill(dragon(), alex);
        host.command("fantasticore eyes revoke Alex all", 2);
        host.kill(dragon(), alex);
        host.tick(40);
        host.leave(alex);
        assertTrue(has("dragon"));
        host.clientDisconnect();
        assertEquals(List.of(), ClientEyes.all());
    }

    @Test
    void aDeathCancelledBeforeTheModsListenerYieldsNoEyeAndStoppingLandsFlights() {
        // At HIGHEST priority it cancels only wither deaths, before the mod's listener sees them.
        NeoForge.EVENT_BUS.addListener(EventPriority.HIGHEST, false, LivingDeathEvent.class,
                e -> e.setCanceled(e.getEntity().method_5864() == class_1299.field_6119));
        var wither = class_1299.field_6119.method_5883(host.server.method_30002());
        // kill returns false for the cancelled death.
        assertFalse(host.kill(wither, alex));
        host.kill(dragon(), alex);
        host.tick(40);
        // Stopping mid-flight lands the dragon's eye, while the wither's eye was never granted.
        host.stop();
        assertEquals(List.of(false, true), List.of(has("wither"), has("dragon")));
    }
}
