/*
 * Checks that all pets share a single cooldown per player and that it counts down in whole seconds
 * until it ends.
 */
package me.dalrazo.symortalpets;

import static me.dalrazo.symortalpets.PetsConsole.cooldown;
import static me.dalrazo.symortalpets.PetsConsole.run;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CooldownTest {
    @TempDir
    File plugins;

    @Test
    void oneCooldownIsSharedByAllPetsAndEndsAfterItsSeconds() throws Exception {
        // Spider is used first, then Valentines is held and used during the Spider's 20 s
        // cooldown; the waits then run that cooldown down to 1 s and finally to zero.
        String out = run(plugins, "/pets give Spider", "/pets give Valentines", "use", "hold 1", "use", "status", "wait 19", "use",
                "wait 1", "use", "status");

        // The refused use shows the full 20 s, status shows only the Spider's jump effect, and the
        // use after 19 s reports 1 s left.
        assertTrue(out.contains(cooldown(20) + "\neffect JUMP level 4 for 5 s\nfood level 20, balance 0.0\n" + cooldown(1) + "\n"),
                "shared, nothing applied within it, counted down");
        assertTrue(out.contains("effect REGENERATION level 3 for 6 s\n"), "works again after it");
    }
}
