/*
 * Test helpers that drive Console.run with a script and read config.yml messages. run and runWith
 * return everything the console printed, which the tests search, and count, message and cooldown
 * build the expected parts.
 */
package me.dalrazo.symortalpets;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.regex.Pattern;

import org.bukkit.ChatColor;
import org.yaml.snakeyaml.Yaml;

import standin.Console;

/** Runs the stand-in console as the README starts it, with the plug-in's build output as its jar. */
final class PetsConsole {
    /**
     * Uses the same pattern as the egg listeners' format, so expected claim lines match when the
     * test runs on the same day as the plugin.
     */
    static final String TODAY = new SimpleDateFormat("MM/dd/yyyy").format(new Date());

    private PetsConsole() {
    }

    /**
     * Loads the plug-in from target/classes, so the tests run against the compiled main sources.
     */
    static String run(File plugins, String... lines) throws Exception {
        return runWith(plugins, new String[] { "target/classes" }, lines);
    }

    static String runWith(File plugins, String[] args, String... lines) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The lines are joined with newlines to form the console's input, and output is written as
        // UTF-8 so section-sign colour codes survive the round trip to String.
        Console.run(plugins, args, new BufferedReader(new StringReader(String.join("\n", lines))),
                new PrintStream(bytes, true, "UTF-8"));
        return bytes.toString("UTF-8");
    }

    /** The bundled config.yml's message under key, as the player sees it. */
    static String message(String key) {
        // Reads the bundled config.yml from the test classpath on every call and translates &
        // colour codes to § codes.
        Map<String, Object> config = new Yaml().load(PetsConsole.class.getResourceAsStream("/config.yml"));
        return ChatColor.translateAlternateColorCodes('&', (String) config.get(key));
    }

    static String cooldown(int seconds) {
        // Fills the %time% placeholder; for example, cooldown(20) yields the cooldown message with
        // 20 in place of the placeholder.
        return message("PET-COOLDOWN-MESSAGE").replace("%time%", String.valueOf(seconds));
    }

    static int count(String text, String part) {
        // Pattern.quote makes part literal, and limit -1 keeps trailing empty pieces, so a match
        // at the very end still counts. For example, count("a,b,", ",") splits into three pieces
        // and returns 2. Overlapping matches count once: count("aaa", "aa") returns 1.
        return text.split(Pattern.quote(part), -1).length - 1;
    }
}
