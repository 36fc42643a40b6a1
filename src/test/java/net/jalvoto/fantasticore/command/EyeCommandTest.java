/*
 * Runs the fantasticore eyes command through the host for a freshly joined Alex. It checks the
 * list, grant and revoke replies, the failure and error messages, the permission gate and the tab
 * suggestions. run prefixes the subcommand, uses permission level 2 and joins the reply lines with
 * a bar, so each expectation is one string.
 */
package net.jalvoto.fantasticore.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import host.Host;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EyeCommandTest {
    Host host;

    @BeforeEach
    void start() {
        host = Host.start(false);
        host.reload(Path.of("example/datapack"));
        host.join("Alex");
    }

    private String run(String command) {
        return String.join("|", host.command("fantasticore eyes " + command, 2));
    }

    @Test
    void operatorsListGrantAndRevokeEyesByNameFullIdOrAll() {
        // The example datapack defines 12 eyes; list reports them in datapack order and splits
        // them into Has and Lacks.
        assertEquals("Alex: 0 of 12 eyes. Lacks: dragon, wither, ocean, deep, evoker, raid, blaze, ghast, guardian, bastion, shulker, champion.",
                run("list Alex"));
        assertEquals("Granted dragon to Alex", run("grant Alex dragon"));
        // A full id with trailing spaces still resolves to wither.
        assertEquals("Granted wither to Alex", run("grant Alex fantasy:wither  "));
        // all grants only the eyes still lacking: 12 minus dragon and wither leaves 10.
        assertEquals("Granted 10 eyes to Alex", run("grant Alex all"));
        assertEquals("Revoked ocean from Alex", run("revoke Alex ocean"));
        assertEquals("Alex: 11 of 12 eyes. Has: dragon, wither, deep, evoker, raid, blaze, ghast, guardian, bastion, shulker, champion."
                + " Lacks: ocean.", run("list Alex"));
        // After ocean was revoked, 11 eyes remain to revoke.
        assertEquals("Revoked 11 eyes from Alex", run("revoke Alex all"));
    }

    @Test
    void failuresSayWhyAndOnlyOperatorsMayRunIt() {
        assertEquals("[failure] No eye kraken", run("grant Alex kraken"));
        assertEquals("[failure] Alex does not have dragon", run("revoke Alex dragon"));
        assertEquals("[failure] Alex has no eyes", run("revoke Alex all"));
        // Granting everything first makes the already-has failures reachable.
        run("grant Alex all");
        assertEquals("[failure] Alex already has dragon", run("grant Alex dragon"));
        assertEquals("[failure] Alex already has every eye", run("grant Alex all"));
        // An unknown player is reported as an error rather than as one of the failures above.
        assertEquals("[error] No player was found", run("list Steve"));
        // At permission level 1 the command is not available, so the reply is the unknown-command
        // error.
        assertEquals(List.of("[error] Unknown or incomplete command"), host.command("fantasticore eyes list Alex", 1));
    }

    @Test
    void suggestionsOfferAllFirstThenTheEyeNames() {
        // all comes first, then the eye names in datapack order.
        assertEquals(List.of("all", "dragon", "wither", "ocean", "deep", "evoker", "raid", "blaze", "ghast", "guardian", "bastion",
                "shulker", "champion"), host.suggest("fantasticore eyes grant Alex "));
        // Prefix d keeps datapack order, so dragon comes before deep.
        assertEquals(List.of("dragon", "deep"), host.suggest("fantasticore eyes revoke Alex d"));
    }
}
