// Stand-in for Vault's economy service, written from the plug-in's and the console's calls.
package net.milkbowl.vault.economy;

import org.bukkit.entity.Player;

public interface Economy {
    /**
     * Returns nothing here; Vault's returns an EconomyResponse.
     */
    void depositPlayer(Player player, double amount);

    double getBalance(Player player);
}
