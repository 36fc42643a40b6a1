package net.jalvoto.fantasticore.client;

import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_7923;

/**
 * Shows each newly earned eye item with the item activation animation and
 * a burst of enchant particles, one at a time.
 */
public final class EyePop {
    /**
     * Ticks between two shows: 2 seconds at 20 ticks per second.
     */
    private static final int LENGTH = 40;

    private static int showing;

    private EyePop() {
    }

    public static void tick(class_310 client) {
        if (showing > 0) {
            showing--;
            return;
        }

        class_746 player = client.field_1724;
        // Checked before polling, so an eye earned while the player is dead or a screen is open
        // stays queued.
        if (player == null || !player.method_5805() || client.field_1755 != null || client.field_1690.field_1842) {
            return;
        }

        class_2960 item = ClientEyes.nextEarned();
        if (item == null) {
            return;
        }

        client.field_1773.method_3189(
                new class_1799(class_7923.field_41178.method_10223(item)));
        client.field_1713.method_3051(player, class_2398.field_11214, 30);
        showing = LENGTH;
    }
}
