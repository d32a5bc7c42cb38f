/*
 * Consumes one Legendary Pet Egg on a right-click in the air and gives the player one of four pet
 * heads, each with equal odds. Its flow matches the Common egg listener: onInteract filters the
 * event down to a held, named egg, removes one egg, and picks a branch. That branch builds a
 * player head with its own skin owner, name and description. Every Legendary head shares the gold
 * LEGENDARY tier line and a claim line built from the player's name and the now field, which is
 * refreshed on each opening. Heads that find no free slot are dropped where the player stands.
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
 * Listener that opens a Legendary Pet Egg: it uses up one egg and gives one of four pet heads,
 * chosen at random.
 */
public class Legendary implements Listener {


    /**
     * Overwritten with the current time each time an egg is opened, before any lore is built;
     * between openings it keeps the last claim time for this listener instance.
     */
    Date now = new Date();
    /**
     * Formats the claim date as zero-padded month/day/four-digit-year, the pattern the tests also
     * use for their expected date.
     */
    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");


    @EventHandler
    public void onInteract(PlayerInteractEvent e) {

        Player p = e.getPlayer();
        // A right-click on a block is a different Action and never opens the egg; only air clicks
        // get past this check.
        if (e.getAction() == Action.RIGHT_CLICK_AIR) {

            // The material check comes first; the name check below then separates this egg from
            // any other MONSTER_EGG, including the Common egg, which carries a green name.
            if (p.getItemInHand().getType() == Material.MONSTER_EGG) {

                // Only items carrying meta go on to the display-name comparison.
                if (e.getPlayer().getItemInHand().hasItemMeta()) {

                    // The gold bold literal must match the display name apart from letter case; a
                    // missing display name is null, and equalsIgnoreCase returns false for it.
                    if (ChatColor.translateAlternateColorCodes('&', "&6&lLegendary Pet Egg").equalsIgnoreCase(
                            e.getPlayer().getItemInHand().getItemMeta().getDisplayName())) {

                        // inv is the held stack that the next branch shrinks by one.
                        ItemStack inv = p.getItemInHand();
                        now = new Date();

                        // With 5 eggs the held stack drops to 4; with exactly 1 the slot is
                        // cleared instead, so one egg is always spent per opening.
                        if (inv.getAmount() > 1) {

                            inv.setAmount(inv.getAmount() - 1);
                        } else {

                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                        // Math.random() is below 1, so multiplying by 4 and flooring yields 0 to
                        // 3, and adding 1 shifts this to 1 to 4. For example, 0.5 gives 2.0, floor
                        // 2, rand 3, the Valentines head; 0.99 gives 3.96, floor 3, rand 4, the
                        // IronGolem head.
                        int rand = (int) (Math.floor(Math.random() * 4) + 1);

                        if (rand == 1) {

                            ArrayList<String> lore = new ArrayList<String>();

                            // A single SKULL_ITEM with damage 3, the player-head form, so the
                            // owner name below decides the skin.
                            ItemStack stack = new ItemStack(Material.SKULL_ITEM,1, (short) 3);
                            SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
                            // Owner name MHF_Cow gives the head its cow skin; the Cow Pet lore
                            // promises removal of debuffs.
                            meta.setOwner("MHF_Cow");
                            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',
                                    "&6&lCow Pet &7(Right-Click)"));
                            lore.add(ChatColor.GRAY + "When the Cow Pet is Right-Clicked you will");
                            lore.add(ChatColor.GRAY + "it will remove all negative debuffs away from you !");
                            lore.add(" ");
                            lore.add(ChatColor.translateAlternateColorCodes('&',
                                    "&e* &F&L&NTIER&r &e*"));
                            lore.add(" ");
                            // The tier line is gold and reads LEGENDARY, unlike the green COMMON
                            // line on Common heads; the rest of the lore layout is the same.
                            lore.add(ChatColor.WHITE + "* " + ChatColor.GOLD + ChatColor.BOLD + "LEGENDARY");
                            lore.add(" ");
                            // Uses the now value set at the start of this opening, so the date is
                            // the day the egg was used.
                            lore.add(ChatColor.WHITE + "(!) " + ChatColor.WHITE + "Claimed By " + ChatColor.RED +
                                    ChatColor.BOLD + p.getPlayer().getName() + " " + ChatColor.WHITE  + "on " + ChatColor.RED +
                                    ChatColor.BOLD + format.format(now));
                            meta.setLore(lore);
                            stack.setItemMeta(meta);
                            // Leftovers from addItem, the part that found no slot, are dropped at
                            // the player's location so the head is never lost.
                            for (ItemStack left : p.getInventory().addItem(new ItemStack(stack)).values()) {
                                p.getWorld().dropItem(p.getLocation(), left);
                            }
                            // Pushes the removed egg and the new head to the client's view of the
                            // inventory.
                            p.updateInventory();

                        } else if (rand == 2) {

                            ArrayList<String> lore = new ArrayList<String>();

                            ItemStack stack = new ItemStack(Material.SKULL_ITEM,1, (short) 3);
                            SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
                            // The Dragon Pet uses the MHF_Enderdragon skin.
                            meta.setOwner("MHF_Enderdragon");
                            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',
                                    "&c&lDragon Pet  &7(Right-Click)"));
                            lore.add(ChatColor.GRAY + "When the Dragon Pet is Right-Clicked you will");
                            lore.add(ChatColor.GRAY + "be applied with fire resistance");
                            lore.add(" ");
                            lore.add(ChatColor.translateAlternateColorCodes('&',
                                    "&e* &F&L&NTIER&r &e*"));
                            lore.add(" ");
                            lore.add(ChatColor.WHITE + "* " + ChatColor.GOLD + ChatColor.BOLD + "LEGENDARY");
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
                            // The Valentines Pet is shown with the MHF_Ocelot skin; its lore
                            // promises regeneration.
                            meta.setOwner("MHF_Ocelot");
                            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',
                                    "&d&lValentines Pet  &7(Right-Click)"));
                            lore.add(ChatColor.GRAY + "When the Valentines Pet is Right-Clicked you will");
                            lore.add(ChatColor.GRAY + "be applied with regeneration to save your life !");
                            lore.add(" ");
                            lore.add(ChatColor.translateAlternateColorCodes('&',
                                    "&e* &F&L&NTIER&r &e*"));
                            lore.add(" ");
                            lore.add(ChatColor.WHITE + "* " + ChatColor.GOLD + ChatColor.BOLD + "LEGENDARY");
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

                        } else if (rand == 4) {

                            ArrayList<String> lore = new ArrayList<String>();

                            ItemStack stack = new ItemStack(Material.SKULL_ITEM,1, (short) 3);
                            SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
                            // The IronGolem Pet uses the MHF_Golem skin; as the last branch, it is
                            // reached only when rand is 4.
                            meta.setOwner("MHF_Golem");
                            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',
                                    "&6&lIronGolem Pet &7(Right-Click)"));
                            lore.add(ChatColor.GRAY + "When the IronGolem Pet is Right-Clicked It Will Apply Special Buffs ");
                            lore.add(ChatColor.GRAY + "To Ethier Save your Life Or Make You a Tank !");
                            lore.add(" ");
                            lore.add(ChatColor.translateAlternateColorCodes('&',
                                    "&e* &F&L&NTIER&r &e*"));
                            lore.add(" ");
                            lore.add(ChatColor.WHITE + "* " + ChatColor.GOLD + ChatColor.BOLD + "LEGENDARY");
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
