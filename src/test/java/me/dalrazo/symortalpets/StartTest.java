/*
 * Checks the plugin's lifecycle: startup and shutdown banners, writing config.yml under the
 * plugins folder, hooking Vault into Main.eco, keeping an edited config, and disabling itself when
 * Vault is absent.
 */
package me.dalrazo.symortalpets;

import static me.dalrazo.symortalpets.PetsConsole.run;
import static me.dalrazo.symortalpets.PetsConsole.runWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    File plugins;

    @Test
    void enablesWithVaultWritesTheConfigAndRegistersPets() throws Exception {
        // /PETS in capitals must run, and the /pets after stop must not, so the output names
        // Symortal Pets exactly once.
        String out = run(plugins, "/PETS", "stop", "/pets");

        assertTrue(out.startsWith("[INFO] [SymortalPets] ==================================="));
        assertTrue(out.contains("[INFO] [SymortalPets] =========== ENABLED ! ============"));
        assertTrue(new File(plugins, "SymortalPets/config.yml").isFile());
        // Main.eco must be the same object as the server's Vault plugin.
        assertSame(Bukkit.getServer().getPluginManager().getPlugin("Vault"), Main.eco);
        assertEquals(1, PetsConsole.count(out, "Symortal Pets"), "/pets runs once, before stop");
        assertTrue(out.contains("[INFO] [SymortalPets] =========== DISABLED ! ============"));
    }

    @Test
    void keepsAnEditedConfigAndReadsItAtTheNextStart() throws Exception {
        File config = new File(plugins, "SymortalPets/config.yml");
        config.getParentFile().mkdirs();
        // A config holding only Permission-Message is written before startup.
        Files.write(config.toPath(), "Permission-Message: 'Edited'\n".getBytes(StandardCharsets.UTF_8));

        String out = run(plugins, "deop", "/pets help", "/pets give egg Common");

        // After deop, both help and give egg print the edited message, and nothing else appears
        // before the next log line.
        assertEquals("Edited\nEdited\n", out.substring(out.indexOf("Edited")).split("\\[INFO")[0]);
        // The file must be byte-for-byte unchanged, so startup does not overwrite an existing
        // config.
        assertEquals("Permission-Message: 'Edited'\n", new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    void withoutVaultLogsItAndIsDisabled() throws Exception {
        // No script lines are given; the flag starts the console without Vault.
        String out = runWith(plugins, new String[] { "target/classes", "--without-vault" });

        // The severe message must come directly before the separator line that follows it in the
        // log.
        assertTrue(out.contains("[SEVERE] [SymortalPets] [SymortalPets] - Disabled due to no Vault dependency found!\n"
                + "[INFO] [SymortalPets] ==================================="));
        assertFalse(Bukkit.getServer().getPluginManager().getPlugin("SymortalPets").isEnabled());
    }
}
