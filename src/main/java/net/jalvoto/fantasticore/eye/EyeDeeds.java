package net.jalvoto.fantasticore.eye;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * The deeds that yield eyes.
 *
 * <p>When a boss that holds an eye dies to a player, every player near the death
 * who lacks the eye gets it.
 */
public final class EyeDeeds {
    /** How far to look for a living partner of a boss that is fought together with others. */
    private static final double PARTNER = 128.0;
    private static final String COUNTED = "fantasticore.counted";

    private EyeDeeds() {}

    /** How near a player must be to the death to earn the eye. */
    public static final double WITNESS = 48.0;

    /** Called when a boss dies; starts an eye flight to each nearby player who lacks the eye. */
    public static void died(class_1309 boss) {
        // Only server levels yield eyes; on any other level a death does nothing.
        if (!(boss.method_37908() instanceof class_3218 level)) return;

        List<Eyes.Claim> claims = Eyes.claims(boss.method_5864());
        // A death with no player credited earns nothing, even for a boss that holds an eye.
        if (claims.isEmpty() || !(boss.method_6124() instanceof class_1657)) return;
        // Count each death once: the tag is added here, so a repeat finds it already present.
        if (!boss.method_5780(COUNTED)) return;

        for (Eyes.Claim claim : claims) {
            if (!claim.holder().matches(boss)) continue;
            // Bosses fought together only count once the last of them falls.
            if (claim.holder().together() && partnerAlive(level, boss, claim.holder())) continue;

            // The distance is compared squared: 48 * 48 = 2304, which avoids a square root.
            for (class_3222 player : List.copyOf(level.method_18456())) {
                if (player.method_7325() || player.method_5858(boss) > WITNESS * WITNESS) continue;
                if (Eyes.has(player, claim.eye())) continue;
                // Two claims of one eye can match the same death; this check stops a second flight
                // to the same player.
                if (!EyeFlight.pending(player, claim.eye()))
                    EyeFlight.begin(level, boss, player, claim.eye());
            }
        }
    }

    /** Whether another living entity of the same holder is still near the dead boss. */
    private static boolean partnerAlive(class_3218 level, class_1309 boss, Eye.Holder holder) {
        // The partner search spans PARTNER blocks around the boss's box, so a partner farther away
        // does not hold the eye back.
        return !level.method_8390(class_1309.class,
                boss.method_5829().method_1014(PARTNER),
                e -> e != boss && e.method_5805() && holder.matches(e)).isEmpty();
    }
}
