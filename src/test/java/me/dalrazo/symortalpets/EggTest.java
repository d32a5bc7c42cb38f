/*
 * Opens one egg of each tier and checks that it yields exactly one head of that tier, identical in
 * the inventory listing to the head given directly by /pets give.
 */
package me.dalrazo.symortalpets;

import static me.dalrazo.symortalpets.PetsConsole.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EggTest {
    @TempDir
    File plugins;

    @Test
    void eachEggIsUsedUpForOnePetOfItsTierBuiltAsGiveBuildsIt() throws Exception {
        // Each row is a tier name followed by every pet it may give; an opened egg must match one
        // of them.
        String[][] tiers = { { "Common", "Squid", "Pig", "Sheep" }, { "Special", "Spider", "Creeper", "Goblin" },
                { "Legendary", "Cow", "Dragon", "Valentines", "IronGolem" } };
        for (String[] tier : tiers) {
            // The egg is given, used from the hand, and the inventory is listed; no MONSTER_EGG
            // may remain afterwards.
            String out = run(plugins, "/pets give egg " + tier[0], "use", "inv");

            assertFalse(out.contains("MONSTER_EGG"), tier[0]);
            List<String> pets = skulls(out);
            assertEquals(1, pets.size(), tier[0]);
            // Finds which listed pet the head belongs to by its name; if none matches, the test
            // fails and shows the unexpected head.
            String pet = Arrays.stream(tier, 1, tier.length).filter(name -> pets.get(0).contains(name + " Pet")).findFirst()
                    .orElseThrow(() -> new AssertionError(tier[0] + " gave " + pets.get(0)));
            // A fresh run that gives the same pet directly must list the exact same skull line,
            // lore and claim date included.
            assertEquals(pets, skulls(run(plugins, "/pets give " + pet, "inv")));
        }
    }

    /**
     * Keeps only the inventory lines that mention SKULL_ITEM.
     */
    private static List<String> skulls(String out) {
        return Arrays.stream(out.split("\n")).filter(line -> line.contains("SKULL_ITEM")).collect(Collectors.toList());
    }
}
