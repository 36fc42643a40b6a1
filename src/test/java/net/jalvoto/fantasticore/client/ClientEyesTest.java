/*
 * Drives the client side of the eye feature through the host, with a fresh host, the example
 * datapack and a joined Alex for each test. Earned-eye payloads sent through Network queue item
 * activations, which the client shows only when ticks allow. The inventory screen gains a socket
 * panel; its layout, drawing, tooltip and narration are read back from the recorded draw calls.
 * The tooltip hook's removal of never-breaks lines is also checked. ticks, inventory and render
 * are small drivers that return what the host recorded.
 */
package net.jalvoto.fantasticore.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import host.Host;
import net.jalvoto.fantasticore.eye.Eyes;
import net.jalvoto.fantasticore.network.EyeEarnedPayload;
import net.jalvoto.fantasticore.network.Network;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_433;
import net.minecraft.class_490;
import net.minecraft.class_5481;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientEyesTest {
    Host host;
    class_310 client;
    class_3222 alex;

    @BeforeEach
    void start() {
        host = Host.start(false);
        host.reload(Path.of("example/datapack"));
        alex = host.join("Alex");
        client = host.client;
    }

    /**
     * Advances the client n ticks and returns every activation so far as item ids; the list grows
     * across calls rather than holding only this call's.
     */
    private List<String> ticks(int n) {
        for (int i = 0; i < n; i++) host.clientTick();
        return client.field_1773.activations.stream().map(s -> s.method_7909().toString()).toList();
    }

    @Test
    void earnedEyesPopOneEvery40TicksHeldBackWhileDeadInAScreenOrWithTheGuiHidden() {
        // Two eyes are queued in this order; the three blockers set below must hold both of them
        // back.
        Network.send(alex, new EyeEarnedPayload(class_2960.method_60654("ender_eye")));
        Network.send(alex, new EyeEarnedPayload(class_2960.method_60654("nether_star")));
        client.field_1755 = new class_433();
        client.field_1690.field_1842 = true;
        client.field_1724.health = 0;
        // Each pass ticks once with at least one blocker on and then lifts one: first the screen,
        // then the hidden GUI. The last runnable does nothing, so on the third tick health 0 alone
        // still holds the queue.
        for (Runnable unblock : new Runnable[] {() -> client.field_1755 = null, () -> client.field_1690.field_1842 = false, () -> { }}) {
            assertEquals(List.of(), ticks(1));
            unblock.run();
        }
        client.field_1724.health = 20;
        // After 41 unblocked ticks only the first eye has appeared, and one more tick brings the
        // second, so the two are spaced apart rather than shown together.
        assertEquals(List.of("minecraft:ender_eye"), ticks(41));
        assertEquals(List.of("minecraft:ender_eye", "minecraft:nether_star"), ticks(1));
        // Each shown eye also starts one particle emitter, recorded as enchant x30.
        assertEquals(List.of("minecraft:enchant x30", "minecraft:enchant x30"), client.field_1713.emitters);
    }

    /**
     * Builds the player's inventory screen at the given width and a height of 240. The recipe book
     * is set before method_25423 runs, so the panel's layout sees that state.
     */
    private class_490 inventory(int width, boolean recipeBook) {
        class_490 screen = new class_490(client.field_1724);
        screen.method_2659().visible = recipeBook;
        screen.method_25423(client, width, 240);
        return screen;
    }

    /**
     * Renders into a fresh recording graphics object and returns its log of draw calls.
     */
    private List<String> render(class_490 screen, int mouseX, int mouseY) {
        class_332 graphics = new class_332();
        screen.method_25394(graphics, mouseX, mouseY, 0);
        return graphics.drawn;
    }

    @Test
    void theSocketPanelSitsLeftOfTheInventoryAndHidesWithTheRecipeBookOrNoRoom() {
        // Widget 0 of the inventory screen is the socket panel.
        var sockets = inventory(427, false).widgets().get(0);
        // The window's left edge is at (427 - 176) / 2 = 125; the panel 2 + 50 to its left, 14 + 6 * 18 high.
        assertEquals(List.of(73, 37, 50, 122, true), List.of(sockets.method_46426(), sockets.method_46427(), sockets.method_25368(),
                sockets.method_25364(), sockets.field_22764));
        // Width 200 leaves no room for the panel, and an open recipe book also hides it; in both
        // cases visibility is read after a render.
        for (class_490 hidden : List.of(inventory(200, false), inventory(427, true))) {
            render(hidden, 0, 0);
            assertFalse(hidden.widgets().get(0).field_22764);
        }
        // After the client disconnects, EyeSockets.panel finds no panel for a new screen.
        host.clientDisconnect();
        assertNull(EyeSockets.panel(inventory(427, false)));
    }

    @Test
    void earnedSocketsGlowOthersAreSilhouettesAndTheHoveredOneNamesItself() {
        // Only dragon is granted. Its ender_eye socket gets the highlight fill and full colour,
        // while the unearned echo_shard socket is drawn black at 0.6 alpha.
        host.command("fantasticore eyes grant Alex dragon", 2);
        class_490 screen = inventory(427, false);
        List<String> drawn = render(screen, 0, 0);
        // The first socket starts 8 px right and 8 px down from the panel corner at 73,37 and is
        // 16 px square (81 to 97); the other checked socket lies 18 px further along both axes at
        // 99,63.
        assertEquals(List.of("fill 81,45 97,61 302a9d8f", "item minecraft:ender_eye 81,45 color 1.0,1.0,1.0,1.0",
                "item minecraft:echo_shard 99,63 color 0.0,0.0,0.0,0.6"), drawn.stream()
                .filter(l -> l.equals("fill 81,45 97,61 302a9d8f") || l.startsWith("item") && (l.contains(" 81,45 ") || l.contains(" 99,63 "))).toList());
        // Hovering 100,82 shows an unearned eye, so its name is hidden as An unknown eye. Each
        // holder group follows, and together marks bosses that must all fall.
        render(screen, 100, 82);
        assertEquals("An unknown eye Held by entity.minecraft.pillager and entity.minecraft.vindicator, together Held by entity.minecraft.ravager",
                String.join(" ", screen.tooltip.stream().map(class_5481::text).toList()));
        List<String> narrated = new ArrayList<>();
        // Narration is collected three times. The first time, the hover from 100,82 is still
        // current. The second follows hovering the earned eye while a stack is carried, and it
        // still names that eye. The third, with no hover, falls back to the panel title Eyes.
        screen.widgets().get(0).method_37020((type, text) -> narrated.add(text.getString()));
        render(screen, 82, 46);
        assertEquals(List.of("item.minecraft.ender_eye"), screen.tooltip.stream().map(class_5481::text).toList());
        // A stack on the cursor suppresses the tooltip even over the earned socket.
        screen.method_17577().carried = new class_1799(class_1802.field_8477);
        render(screen, 82, 46);
        assertNull(screen.tooltip);
        screen.widgets().get(0).method_37020((type, text) -> narrated.add(text.getString()));
        render(screen, 0, 0);
        screen.widgets().get(0).method_37020((type, text) -> narrated.add(text.getString()));
        assertEquals(List.of("An unknown eye\nHeld by entity.minecraft.pillager and entity.minecraft.vindicator, together\nHeld by "
                + "entity.minecraft.ravager", "item.minecraft.ender_eye", "Eyes"), narrated);
        // Clicks on the panel are inside; its right edge (73 + 50) is not.
        assertEquals(List.of(false, true, true), List.of(screen.method_2381(80, 50, 125, 37, 0), screen.method_2381(123, 50, 125, 37, 0),
                screen.method_2381(10, 50, 125, 37, 0)));
    }

    @Test
    void neverBreaksLinesLeaveOnlyDamageableStacks() {
        // The diamond sword keeps only its own line, while the field_8477 stack keeps all three,
        // so the two mowziesmobs lines are removed only from damageable stacks.
        for (var item : List.of(class_1802.DIAMOND_SWORD, class_1802.field_8477)) {
            List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43470("Sword"),
                    class_2561.method_43471("item.mowziesmobs.wrought_helmet.text.0"), class_2561.method_43471("item.mowziesmobs.sol_visage.text.0")));
            host.tooltip(new class_1799(item), lines);
            assertEquals(item == class_1802.DIAMOND_SWORD ? 1 : 3, lines.size());
        }
    }
}
