/*
 * Consumes one Common Pet Egg when a player right-clicks the air holding it, and gives that player
 * one of three pet heads picked with equal odds. Bukkit calls onInteract for every
 * PlayerInteractEvent once this listener is registered. The method filters out every other click
 * and takes one egg from the held stack. It then builds a player head with a fixed skin owner,
 * name and lore, ending in a claim line that stamps the player's name and the date kept in the
 * shared now field. A head that does not fit in the inventory is dropped at the player's feet.
 */
package me.dalrazo.symortalpets.eggs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Listener that opens a Common Pet Egg: it uses up one egg and gives one of three pet heads,
 * chosen at random.
 */
public class Common implements Listener {


    /**
     * Shared by every call on this listener instance; it is reset just before an egg is opened, so
     * the claim line carries the day of opening rather than the day the listener was built.
     */
    Date now = new Date();
    /**
     * Gives month, day and four-digit year, each zero-padded and separated by slashes; PetsConsole
     * builds the tests' expected claim date with the same pattern.
     */
    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");


    @EventHandler
    public void onInteract(PlayerInteractEvent e) {

        Player p = e.getPlayer();
        // Only clicks in the air count: a right-click on a block arrives as RIGHT_CLICK_BLOCK and
        // is ignored here, as are left clicks.
        if (e.getAction() == Action.RIGHT_CLICK_AIR) {

            if (p.getItemInHand().getType() == Material.MONSTER_EGG) {

                if (e.getPlayer().getItemInHand().hasItemMeta()) {

                    // The colour-coded literal is the receiver, so an egg whose meta has no
                    // display name compares against null and simply fails the check; colour codes
                    // must match as well as the words.
                    if (ChatColor.translateAlternateColorCodes('&', "&a&lCommon Pet Egg").equalsIgnoreCase(
                            e.getPlayer().getItemInHand().getItemMeta().getDisplayName())) {

                        ItemStack inv = p.getItemInHand();
                        now = new Date();

                        // Exactly one egg is taken before the pet is built: a stack of 3 is left
                        // at 2, while a lone egg is cleared from the held slot.
                        if (inv.getAmount() > 1) {

                            inv.setAmount(inv.getAmount() - 1);
                        } else {

                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                        // Math.random() lies in [0, 1), so multiplying by 3 and flooring gives 0,
                        // 1 or 2, and adding 1 gives 1 to 3 with equal odds. For example, 0.72
                        // gives 2.16, floor 2, rand 3, the Sheep branch. No other value can occur,
                        // so exactly one branch runs.
                        int rand = (int) (Math.floor(Math.random() * 3) + 1);

                        if (rand == 1) {

                            ArrayList<String> lore = new ArrayList<String>();

                            // Damage value 3 selects the player-head variant of SKULL_ITEM, the
                            // variant whose skin comes from the owner name set below.
                            ItemStack stack = new ItemStack(Material.SKULL_ITEM,1, (short) 3);
                            // The meta is made fresh from the item factory rather than read from
                            // the stack, and is cast to SkullMeta so an owner can be set; it
                            // reaches the stack only through setItemMeta below.
                            SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
                            meta.setOwner("MHF_Squid");
                            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',
                                    "&3&lSquid Pet &7(Right-Click)"));
                            lore.add(ChatColor.GRAY + "When the Squid Pet is Right-Clicked you will");
                            lore.add(ChatColor.GRAY + "it will apply potion of Water Breathing");
                            lore.add(" ");
                            lore.add(ChatColor.translateAlternateColorCodes('&',
                                    "&e* &F&L&NTIER&r &e*"));
                            lore.add(" ");
                            lore.add(ChatColor.WHITE + "* " + ChatColor.GREEN + ChatColor.BOLD + "COMMON");
                            lore.add(" ");
                            // Claim line with the player's name and the formatted now, both red
                            // and bold; CommandTest matches this exact text and colour order.
                            lore.add(ChatColor.WHITE + "(!) " + ChatColor.WHITE + "Claimed By " + ChatColor.RED +
                                    ChatColor.BOLD + p.getPlayer().getName() + " " + ChatColor.WHITE  + "on " + ChatColor.RED +
                                    ChatColor.BOLD + format.format(now));
                            meta.setLore(lore);
                            stack.setItemMeta(meta);
                            // addItem returns the items it could not place; each leftover is
                            // dropped at the player's location, so a full inventory does not lose
                            // the pet.
                            for (ItemStack left : p.getInventory().addItem(new ItemStack(stack)).values()) {
                                p.getWorld().dropItem(p.getLocation(), left);
                            }
                            // Sends the changed inventory, including the used-up egg, to the
                            // player's client.
                            p.updateInventory();

                        } else if (rand == 2) {

                            ArrayList<String> lore = new ArrayList<String>();

                            ItemStack stack = new ItemStack(Material.SKULL_ITEM,1, (short) 3);
                            SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
                            meta.setOwner("MHF_Pig");
                            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',
                                    "&d&lPig Pet &7(Right-Click)"));
                            lore.add(ChatColor.GRAY + "When the Pig Pet is Right-Clicked you will");
                            lore.add(ChatColor.GRAY + "it will fill your hunger bar to full");
                            lore.add(" ");
                            lore.add(ChatColor.translateAlternateColorCodes('&',
                                    "&e* &F&L&NTIER&r &e*"));
                            lore.add(" ");
                            lore.add(ChatColor.WHITE + "* " + ChatColor.GREEN + ChatColor.BOLD + "COMMON");
                            lore.add(" ");
                            lore.add(ChatColor.WHITE + "(!) " + ChatColor.WHITE + "Claimed By " + ChatColor.RED +
                                    ChatColor.BOLD + p.getPlayer().getName() + " " + ChatColor.WHITE  + "on " + ChatColor.RED +
                                    ChatColor.BOLD + format.format(now));
                            meta.setLore(lore);
                            stack.setItemMeta(meta);
                            for (ItemStack left : p.getInventory().addItem(new ItemStack(stack)).values()) {
                                p.getWorld().dropItem(p.getLocation(), left);
                            }
                            p.updateInventory();

                        } else if (rand == 3) {

                            ArrayList<String> lore = new ArrayList<String>();

                            ItemStack stack = new ItemStack(Material.SKULL_ITEM,1, (short) 3);
                            SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
                            // Unlike the other two, the Sheep head has no (Right-Click) suffix and
                            // only a single description line, so its lore is one line shorter.
                            meta.setOwner("MHF_Sheep");
                            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',
                                    "&a&lSheep Pet"));
                            lore.add(ChatColor.GRAY + "When holding the Sheep Pet this will disable you from taking fall damage ! ");
                            lore.add(" ");
                            lore.add(ChatColor.translateAlternateColorCodes('&',
                                    "&e* &F&L&NTIER&r &e*"));
                            lore.add(" ");
                            lore.add(ChatColor.WHITE + "* " + ChatColor.GREEN + ChatColor.BOLD + "COMMON");
                            lore.add(" ");
                            lore.add(ChatColor.WHITE + "(!) " + ChatColor.WHITE + "Claimed By " + ChatColor.RED +
                                    ChatColor.BOLD + p.getPlayer().getName() + " " + ChatColor.WHITE  + "on " + ChatColor.RED +
                                    ChatColor.BOLD + format.format(now));
                            meta.setLore(lore);
                            stack.setItemMeta(meta);
                            for (ItemStack left : p.getInventory().addItem(new ItemStack(stack)).values()) {
                                p.getWorld().dropItem(p.getLocation(), left);
                            }
                            p.updateInventory();
                        }
                    }
                }
            }
        }
    }
}
