// Stand-in for the Vault plug-in with an economy that keeps each player's balance in memory.
package standin;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin implements Economy {
    private final Map<String, Double> balances = new HashMap<>();

    public Vault() {
        init(new PluginDescriptionFile(Collections.singletonMap("name", "Vault")), null, null);
    }

    @Override
    public void onEnable() {
        getServer().getServicesManager().register(Economy.class, this);
    }

    /**
     * Returns nothing and accepts negative amounts, unlike Vault's Economy, whose depositPlayer
     * returns an EconomyResponse.
     */
    @Override
    public void depositPlayer(Player player, double amount) {
        balances.merge(player.getName(), amount, Double::sum);
    }

    @Override
    public double getBalance(Player player) {
        return balances.getOrDefault(player.getName(), 0.0);
    }
}
