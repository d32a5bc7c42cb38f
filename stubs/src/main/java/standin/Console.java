// Stand-in for the server's console with one player: loads the plug-in jar named first, then runs typed lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Console {

    /** Arguments: the plug-in jar, then --without-vault to start without the Vault plug-in. */
    public static void main(String[] args) throws Exception {
        run(new File("plugins"), args, new BufferedReader(new InputStreamReader(System.in)),
                new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
    }

    public static void run(File pluginsFolder, String[] args, BufferedReader in, PrintStream out) throws Exception {
        Server server = new Server(pluginsFolder, out);
        PluginManager pluginManager = server.getPluginManager();
        if (!(args.length > 1 && args[1].equals("--without-vault"))) {
            pluginManager.enablePlugin(new Vault());
        }
        pluginManager.enablePlugin(pluginManager.loadPlugin(new File(args[0])));
        Player player = new Player("Steve", out);
        PlayerInventory inventory = player.getInventory();
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            String[] words = line.trim().split(" +");
            ItemStack hand = player.getItemInHand();
            Event event = null;
            try {
                if (line.trim().startsWith("/")) {
                    server.dispatchCommand(player, line.trim().substring(1));
                } else if (words[0].matches("use|place|drop") && hand.getType() == Material.AIR) {
                    out.println("nothing held");
                } else {
                    switch (words[0]) {
                        case "op":
                        case "deop":
                            player.setOp(words[0].equals("op"));
                            break;
                        case "hold":
                            inventory.setHeldItemSlot(Integer.parseInt(words[1]));
                            break;
                        case "inv":
                            for (int slot = 0; slot < 36; slot++) {
                                if (inventory.getItem(slot) != null) {
                                    out.println(describe(slot, inventory.getItem(slot)));
                                }
                            }
                            break;
                        case "status":
                            for (PotionEffect effect : player.getActivePotionEffects()) {
                                out.println("effect " + effect.getType() + " level " + (effect.getAmplifier() + 1) + " for "
                                        + effect.getDuration() / 20 + " s");
                            }
                            RegisteredServiceProvider<Economy> economy = server.getServicesManager().getRegistration(Economy.class);
                            out.println("food level " + player.getFoodLevel() + ", balance "
                                    + (economy == null ? "none" : economy.getProvider().getBalance(player)));
                            break;
                        case "effect":
                            player.addPotionEffect(new PotionEffect(PotionEffectType.valueOf(words[1]), 600, 0));
                            break;
                        case "use":
                            // Use always sends a right click in the air, never one on a block.
                            pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, hand));
                            break;
                        case "place":
                            // No block enters any world here: a placement that is not cancelled
                            // only takes one item from the held stack.
                            event = new BlockPlaceEvent(player);
                            pluginManager.callEvent(event);
                            if (!event.isCancelled()) {
                                hand.setAmount(hand.getAmount() - 1);
                                if (hand.getAmount() == 0) {
                                    inventory.clear(inventory.getHeldItemSlot());
                                }
                            }
                            out.println(event.isCancelled() ? "cancelled" : "placed");
                            break;
                        case "drop":
                            // A drop that is not cancelled empties the held slot without putting
                            // an item into a world, unlike a server, which spawns the dropped item
                            // there.
                            event = new PlayerDropItemEvent(player, new Item(hand));
                            pluginManager.callEvent(event);
                            if (!event.isCancelled()) {
                                inventory.clear(inventory.getHeldItemSlot());
                            }
                            break;
                        case "click":
                            pluginManager.callEvent(new InventoryClickEvent(player, inventory.getItem(Integer.parseInt(words[1]))));
                            break;
                        case "damage":
                            event = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.valueOf(words[1]));
                            pluginManager.callEvent(event);
                            out.println(event.isCancelled() ? "cancelled" : "taken");
                            break;
                        case "wait":
                            // Each second of wait runs 20 ticks back to back with no real time
                            // passing, whereas a running server spaces its 20 ticks per second
                            // over real time.
                            for (int tick = 0; tick < Integer.parseInt(words[1]) * 20; tick++) {
                                server.tick();
                                player.tick();
                            }
                            break;
                        default:
                            out.println("unknown line: " + line);
                    }
                }
            } catch (RuntimeException e) {
                out.println("error: " + e);
            }
        }
        pluginManager.disablePlugins();
    }

    /** Slot, material, amount, then the name, lore and owner or enchantments and flags of an item with meta. */
    private static String describe(int slot, ItemStack item) {
        String line = slot + " " + item.getType() + " x" + item.getAmount();
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            line += " " + meta.getDisplayName() + " " + meta.getLore() + (meta instanceof SkullMeta
                    ? " owner " + ((SkullMeta) meta).getOwner() : " " + meta.getEnchants() + " " + meta.getItemFlags());
        }
        return line;
    }
}
