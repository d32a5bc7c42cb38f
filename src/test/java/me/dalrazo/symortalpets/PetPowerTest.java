/*
 * Checks each pet's power as shown in console output: effects with level and duration, cancelled
 * or taken damage, food level, balance and cooldown messages. Each test gives a pet, acts on it
 * with script lines such as use, click, drop, hold or damage, and matches the printed lines. The
 * expected messages come from config.yml through message and cooldown.
 */
package me.dalrazo.symortalpets;

import static me.dalrazo.symortalpets.PetsConsole.cooldown;
import static me.dalrazo.symortalpets.PetsConsole.count;
import static me.dalrazo.symortalpets.PetsConsole.message;
import static me.dalrazo.symortalpets.PetsConsole.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PetPowerTest {
    @TempDir
    File plugins;

    @Test
    void squidAndDragonEffectsLastUntilThePetIsDroppedOrClicked() throws Exception {
        // Each row holds the pet, the effect it grants and the config key of the message printed
        // when that effect is removed.
        String[][] pets = { { "Squid", "WATER_BREATHING", "SQUID-POTION-REMOVE" }, { "Dragon", "FIRE_RESISTANCE", "DRAGON-POTION-REMOVED" } };
        for (String[] pet : pets) {
            for (String putAway : new String[] { "drop", "click 0" }) {
                // The effect is put away either by dropping the pet or by clicking slot 0, where
                // the pet sits; click 1 targets an empty slot and must not raise an event error.
                String out = run(plugins, "/pets give " + pet[0], "use", "click 1", "status", putAway, "status");

                // The effect is expected exactly once, at level 2, and before the removal message.
                assertEquals(1, count(out, "effect " + pet[1] + " level 2"), pet[0] + " " + putAway);
                assertTrue(out.indexOf("effect " + pet[1]) < out.indexOf(message(pet[2])), pet[0] + " " + putAway);
                assertFalse(out.contains("Could not pass event"), "a click on an empty slot");
            }
        }
        assertTrue(run(plugins, "/pets give Squid", "use").contains(message("SQUID-MESSAGE")));
        assertTrue(run(plugins, "/pets give Dragon", "use").contains("plays sound ENDERDRAGON_GROWL\nplays effect MOBSPAWNER_FLAMES\n"));
    }

    @Test
    void creeperStopsOnlyExplosionDamageWhileHeld() throws Exception {
        // Explosion damage is cancelled while the Creeper is held; fall damage is still taken, and
        // after the drop explosions hurt again.
        String out = run(plugins, "/pets give Creeper", "use", "damage ENTITY_EXPLOSION", "damage FALL", "drop", "damage ENTITY_EXPLOSION");

        assertTrue(out.contains(message("CREEPER-MESSAGE") + "\n" + message("CREEPER-NO-TNT-DAMAGE") + "\ncancelled\ntaken\n"
                + message("CREEPER-TNT") + "\ntaken\n"));
        assertTrue(run(plugins, "/pets give Creeper", "click 0").contains(message("CREEPER-TNT")));
    }

    @Test
    void sheepStopsFallDamageOnlyWhileHeld() throws Exception {
        // Fall damage is cancelled while the Sheep is held in slot 0 and taken once slot 1 is
        // held.
        String out = run(plugins, "/pets give Sheep", "damage FALL", "hold 1", "damage FALL");

        assertTrue(out.contains(message("SHEEP-NO-FALL-DAMAGE") + "\ncancelled\ntaken\n"));
    }

    @Test
    void timedPetsApplyTheirPowerThenTheirCooldown() throws Exception {
        // Each row holds the pet, the output its use must print and its cooldown in seconds; the
        // second use in the script prints that cooldown.
        Object[][] pets = { { "Pig", message("PIG-MESSAGE") + "\nfood level 2147483647,", 60 },
                { "Spider", "effect JUMP level 4 for 5 s\n", 20 }, { "Valentines", "effect REGENERATION level 3 for 6 s\n", 45 },
                { "IronGolem", "world plays effect HEART\nworld plays effect HEART\nworld plays effect HEART\n"
                        + "world plays effect HEART\nworld plays effect HEART\nworld plays effect HEART\n"
                        + "effect ABSORPTION level 3 for 10 s\n", 30 } };
        for (Object[] pet : pets) {
            String out = run(plugins, "/pets give " + pet[0], "use", "status", "use");

            assertTrue(out.contains((String) pet[1]), pet[0] + "");
            assertTrue(out.contains(cooldown((Integer) pet[2])), pet[0] + "");
        }
    }

    @Test
    void cowRemovesTheSixDebuffsAndKeepsOtherEffects() throws Exception {
        // Adds six debuffs and regeneration, then uses the Cow; status must list only
        // REGENERATION, followed by the 120 s cooldown.
        String out = run(plugins, "effect SLOW", "effect SLOW_DIGGING", "effect BLINDNESS", "effect POISON", "effect WEAKNESS",
                "effect WITHER", "effect REGENERATION", "/pets give Cow", "use", "status", "use");

        assertTrue(out.contains("\neffect REGENERATION level 1 for 30 s\nfood level 20, balance 0.0\n" + cooldown(120) + "\n"));
        assertEquals(1, count(out, "\neffect "));
    }

    @Test
    void goblinDepositsTheAmountItShowsBelowTheMaximum() throws Exception {
        String out = run(plugins, "/pets give Goblin", "use", "status", "use");

        // Captures the amount shown after the plus sign and the balance on the next status line;
        // they must be equal and below 100.
        Matcher paid = Pattern.compile("\u00a7a\u00a7l\\+(\\d+)\nfood level 20, balance (\\d+)\\.0\n").matcher(out);
        assertTrue(paid.find(), out);
        assertEquals(paid.group(1), paid.group(2));
        assertTrue(Integer.parseInt(paid.group(1)) < 100);
        assertTrue(out.contains(cooldown(300)));
    }
}
