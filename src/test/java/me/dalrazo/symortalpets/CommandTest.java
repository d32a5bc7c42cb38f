/*
 * Checks the /pets command through scripted console sessions: the bare info screen, help, giving
 * pets and eggs, and the refusals for missing permission or unknown arguments. Each run feeds its
 * script lines, slash commands plus console lines such as deop and inv, to the console, and the
 * tests search the printed output. Expected messages come from the bundled config.yml through
 * message, so they follow edits to that file.
 */
package me.dalrazo.symortalpets;

import static me.dalrazo.symortalpets.PetsConsole.TODAY;
import static me.dalrazo.symortalpets.PetsConsole.count;
import static me.dalrazo.symortalpets.PetsConsole.message;
import static me.dalrazo.symortalpets.PetsConsole.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandTest {
    /**
     * The usage text the tests expect to follow INCORRECT-USAGE, including its trailing newline.
     */
    static final String USAGE = "/pets [help | give <pet> | give egg <Common|Special|Legendary>]\n";

    @TempDir
    File plugins;

    @Test
    void barePetsShowsTheInfoScreenAndNothingAfterIt() throws Exception {
        // Runs bare /pets both before and after deop, so the two info screens show that it needs
        // no permission.
        String out = run(plugins, "/pets", "deop", "/pets");

        assertEquals(2, count(out, "Version: BETA"));
        assertFalse(out.contains(USAGE), "nothing follows the info screen");
        assertFalse(out.contains(message("Permission-Message")));
        assertFalse(out.contains(message("INCORRECT-USAGE")));

        // A minimal sender that is not a player and grants every permission; the expected reply
        // shows that give is refused to non-players even when the permission check would pass.
        StringBuilder console = new StringBuilder();
        Bukkit.getServer().dispatchCommand(new CommandSender() {
            public void sendMessage(String message) {
                console.append(message).append('\n');
            }

            public boolean hasPermission(String name) {
                return true;
            }
        }, "pets give Squid");
        assertEquals("\u00a7cOnly players can use this command!\n", console.toString(), "the server console gets a reply");
    }

    @Test
    void helpNeedsItsPermission() throws Exception {
        // Help appears once, from the opped run; after deop the same command prints only the
        // permission message, which the ordering check confirms comes later.
        String out = run(plugins, "/pets help", "deop", "/pets help");

        assertEquals(1, count(out, "Symortal Pets Help"));
        assertTrue(out.indexOf("Symortal Pets Help") < out.indexOf(message("Permission-Message")));
        assertFalse(out.contains(message("INCORRECT-USAGE")));
    }

    @Test
    void giveHandsOutTheNamedPetWithItsClaimLine() throws Exception {
        // Squid goes to slot 0 and Goblin to slot 1, and inv then lists both with their names,
        // lore and owners.
        String out = run(plugins, "/pets give Squid", "/pets give Goblin", "inv");

        // The lore's tail as inv prints it, with entries joined by comma and space; the date must
        // equal TODAY for the check to pass.
        String claim = " \u00a7f* \u00a7a\u00a7lCOMMON,  , \u00a7f(!) \u00a7fClaimed By \u00a7c\u00a7lSteve \u00a7fon \u00a7c\u00a7l" + TODAY + "]";
        assertTrue(out.contains("\n0 SKULL_ITEM x1 \u00a73\u00a7lSquid Pet \u00a77(Right-Click) [") && out.contains(claim + " owner MHF_Squid\n"));
        assertTrue(out.contains("\n1 SKULL_ITEM x1 \u00a72\u00a7lGoblin Pet \u00a77(Right-Click) ["));
        assertTrue(out.contains("Claimed By \u00a7c\u00a7lSteve \u00a7fon \u00a7c\u00a7l" + TODAY + "] owner Goblin\n"));
        // Two successful gives print the received message twice, each after a line holding a
        // single space.
        assertEquals(2, count(out, " \n" + message("Pet-Received-Message") + "\n"));

        // Thirty-seven Squid gives are expected to produce exactly one world drop, for the head
        // that finds no slot.
        String full = run(plugins, Collections.nCopies(37, "/pets give Squid").toArray(new String[0]));
        assertEquals(1, count(full, "world drops SKULL_ITEM x1 \u00a73\u00a7lSquid Pet \u00a77(Right-Click)\n"), "a pet that finds no slot");
    }

    @Test
    void giveRefusesWithoutPermissionAndUnknownPets() throws Exception {
        // Unknown pet Wolf and unknown subcommand anything each print the usage; after deop, give
        // prints the permission message, and no skull reaches the inventory.
        String out = run(plugins, "/pets give Wolf", "/pets anything Squid", "deop", "/pets give Squid", "inv");

        assertTrue(out.contains(message("INCORRECT-USAGE") + "\n" + USAGE + message("Permission-Message") + "\n"));
        assertFalse(out.contains("SKULL_ITEM"));
        assertFalse(out.contains(message("Pet-Received-Message")));
    }

    @Test
    void giveEggHandsOutTheEnchantedEgg() throws Exception {
        String out = run(plugins, "/pets give egg Common", "/pets give egg Special", "/pets give egg Legendary", "inv");

        // Each row holds the expected slot, the colour-code letter and the tier; the a and 6
        // colours match the names the egg listeners check for.
        String[][] eggs = { { "0", "a", "Common" }, { "1", "d", "Special" }, { "2", "6", "Legendary" } };
        for (String[] egg : eggs) {
            // Each egg carries LUCK at level 1000 with enchantments hidden, along with two grey
            // lore lines naming its tier.
            assertTrue(out.contains(egg[0] + " MONSTER_EGG x1 \u00a7" + egg[1] + "\u00a7l" + egg[2] + " Pet Egg [\u00a77When the " + egg[2]
                    + " Pet Egg is Right-Clicked, \u00a77it will give you a random " + egg[2] + " Pet !] {LUCK=1000} [HIDE_ENCHANTS]\n"), egg[2]);
        }
    }
}
