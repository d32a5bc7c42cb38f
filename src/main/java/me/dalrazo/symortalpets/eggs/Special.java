/*
 * Turns a named Special Pet Egg into one of three pet heads when a player right-clicks it at the
 * air. One egg is taken from the held stack, and a number from one to three picks the Spider,
 * Creeper or Goblin head. The chosen head is built with a name and lore stamped with the claimer's
 * name and the opening day. It goes into the inventory, and any overflow is dropped at the
 * player's feet. The date and its formatter are fields shared by every call on this listener.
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

public class Special implements Listener {


    /**
     * now is set each time an egg is opened, so every claim line shows the day the egg was opened.
     */
    Date now = new Date();
    /**
     * Month/day/four-digit-year pattern for the claim line, and one instance serves every egg
     * opened.
     */
    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");


    @EventHandler
    public void onInteract(PlayerInteractEvent e) {

        Player p = e.getPlayer();
        // Only RIGHT_CLICK_AIR counts, so right-clicking a block with the egg does nothing here.
        if (e.getAction() == Action.RIGHT_CLICK_AIR) {

            // getItem is null for an empty hand, so that case is checked before getType.
            if (e.getItem() != null && e.getItem().getType() == Material.MONSTER_EGG) {

                if (e.getPlayer().getItemInHand().hasItemMeta()) {

                    // The name test ignores case, and equalsIgnoreCase is false for a null name,
                    // so an unnamed egg is skipped.
                    if (ChatColor.translateAlternateColorCodes('&', "&d&lSpecial Pet Egg").equalsIgnoreCase(
                            e.getPlayer().getItemInHand().getItemMeta().getDisplayName())) {

                        ItemStack inv = p.getItemInHand();
                        now = new Date();

                        // A stack of several eggs loses one. A single egg is removed by clearing
                        // the held slot rather than leaving a zero-size stack behind.
                        if (inv.getAmount() > 1) {

                            inv.setAmount(inv.getAmount() - 1);
                        } else {

                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                        // Math.random() lies in [0,1), so multiplying by 3 and flooring gives 0, 1
                        // or 2, and adding 1 gives 1 to 3 with equal odds. For example, 0.72
                        // becomes 2.16, floors to 2, and rand is 3, the Goblin head.
                        int rand = (int) (Math.floor(Math.random() * 3) + 1);

                        if (rand == 1) {

                            ArrayList<String> lore = new ArrayList<String>();

                            // Data value 3 on SKULL_ITEM selects the player-head variant, whose
                            // skin follows the owner name set on its meta.
                            ItemStack stack = new ItemStack(Material.SKULL_ITEM,1, (short) 3);
                            // A fresh SkullMeta comes from the item factory, receives the owner,
                            // name and lore, and is then applied to the stack by setItemMeta.
                            SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
                            meta.setOwner("MHF_Spider");
                            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',
                                    "&d&lSpider Pet &7(Right-Click)"));
                            lore.add(ChatColor.GRAY + "When the Spider Pet is Right-Clicked you will");
                            lore.add(ChatColor.GRAY + "be applied with Jump boost to escape enemys !");
                            lore.add(" ");
                            lore.add(ChatColor.translateAlternateColorCodes('&',
                                    "&e* &F&L&NTIER&r &e*"));
                            lore.add(" ");
                            lore.add(ChatColor.WHITE + "* " + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "SPECIAL");
                            lore.add(" ");
                            // The claim line ends with the player's name and now in MM/dd/yyyy
                            // form, so two eggs opened on the same day carry the same date text.
                            lore.add(ChatColor.WHITE + "(!) " + ChatColor.WHITE + "Claimed By " + ChatColor.RED +
                                    ChatColor.BOLD + p.getPlayer().getName() + " " + ChatColor.WHITE  + "on " + ChatColor.RED +
                                    ChatColor.BOLD + format.format(now));
                            meta.setLore(lore);
                            stack.setItemMeta(meta);
                            // addItem does not place what will not fit in a full inventory, and
                            // that leftover is dropped at the player's feet.
                            for (ItemStack left : p.getInventory().addItem(new ItemStack(stack)).values()) {
                                p.getWorld().dropItem(p.getLocation(), left);
                            }
                            // updateInventory resends the inventory to the client, so the shrunken
                            // egg stack and the new head show at once.
                            p.updateInventory();


                        } else if (rand == 2) {

                            ArrayList<String> lore = new ArrayList<String>();

                            ItemStack stack = new ItemStack(Material.SKULL_ITEM,1,(short) 3);
                            SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
                            meta.setOwner("MHF_Creeper");
                            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',
                                    "&a&lCreeper Pet &7(Right-Click)"));
                            lore.add(ChatColor.GRAY + "When the Creeper Pet is Right-Clicked you will");
                            lore.add(ChatColor.GRAY + "no longer take damage to TNT !");
                            lore.add(" ");
                            lore.add(ChatColor.translateAlternateColorCodes('&',
                                    "&e* &F&L&NTIER&r &e*"));
                            lore.add(" ");
                            lore.add(ChatColor.WHITE + "* " + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "SPECIAL");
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
                            // This head's skin follows the plain account name Goblin rather than
                            // an MHF_ name like the other two heads.
                            meta.setOwner("Goblin");
                            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',
                                    "&2&lGoblin Pet &7(Right-Click)"));
                            lore.add(ChatColor.GRAY + "When the Goblin Pet is Right-Clicked you will");
                            lore.add(ChatColor.GRAY + " Be Applied With a Random Amount Of Money To your Balance!");
                            lore.add(" ");
                            lore.add(ChatColor.translateAlternateColorCodes('&',
                                    "&e* &F&L&NTIER&r &e*"));
                            lore.add(" ");
                            lore.add(ChatColor.WHITE + "* " + ChatColor.LIGHT_PURPLE + ChatColor.BOLD + "SPECIAL");
                            lore.add(" ");
                            lore.add(ChatColor.WHITE + "(!) " + ChatColor.WHITE + "Claimed By " + ChatColor.RED +
                                    ChatColor.BOLD + p.getPlayer().getName() + " " + ChatColor.WHITE  + "on " + ChatColor.RED +
                                    ChatColor.BOLD + format.format(now));
                            meta.setLore(lore);
                            stack.setItemMeta(meta);
                            for (ItemStack left : p.getInventory().addItem(new ItemStack(stack)).values()) {
                                p.getWorld().dropItem(p.getLocation(), left);
                            }
                        }
                    }
                }
            }
        }
    }
}
