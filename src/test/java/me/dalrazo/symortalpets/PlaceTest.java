/*
 * Checks that no pet head can be placed: for each of the ten pets, placing it prints the place
 * message, the event is cancelled and the head stays in slot 0.
 */
package me.dalrazo.symortalpets;

import static me.dalrazo.symortalpets.PetsConsole.message;
import static me.dalrazo.symortalpets.PetsConsole.run;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlaceTest {
    @TempDir
    File plugins;

    @Test
    void noPetHeadCanBePlaced() throws Exception {
        for (String pet : new String[] { "Squid", "Pig", "Creeper", "Cow", "Dragon", "Spider", "Valentines", "Goblin", "Sheep", "IronGolem" }) {
            String out = run(plugins, "/pets give " + pet, "place", "inv");

            // The expected text runs from the message through cancelled to the inventory line of
            // the head still in slot 0.
            assertTrue(out.contains(message("Pet-Place-Message") + "\ncancelled\n0 SKULL_ITEM x1 "), pet);
        }
    }
}
