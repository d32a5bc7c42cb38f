/*
 * Handles the Pets command for players. With no arguments it prints an info banner, with "help" it
 * prints usage lines, and with "give" it builds a pet head or a pet egg for the sender. Each pet
 * is a player head whose owner name picks its texture. Its lore carries the effect text, a rarity
 * tier and a claim line holding the player's name and the current day. Eggs are spawn eggs with a
 * hidden enchantment, named by rarity. onCommand does all parsing and item building, then passes
 * each item to addItem, which drops anything that does not fit.
 */
package me.dalrazo.symortalpets.Commands;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.dalrazo.symortalpets.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Acts as the command executor; its only state is the three fields below, shared by every
 * invocation on this instance.
 */
public class Give implements Listener, CommandExecutor{
	/**
	 * Time written into claim lines; each player command overwrites it before any lore is built,
	 * so the value set at construction never reaches an item.
	 */
	Date now = new Date();
	/**
	 * Two-digit month and day with leading zeros and a four-digit year; the one instance is reused
	 * for every claim line.
	 */
	SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
	/**
	 * Supplies the config strings Permission-Message, INCORRECT-USAGE and Pet-Received-Message,
	 * and the sendMsg helper used for denials and bad usage.
	 */
	private Main main;
	/**
	 * Stores the plugin instance; every config lookup and sendMsg call below depends on this
	 * reference being set.
	 */
	public Give(Main instance) {
	main = instance;
	}




	/**
	 * All comparisons use equalsIgnoreCase, so "/pets GIVE Squid" behaves like "/pets give squid".
	 * The dispatch looks at args[0] first and at args.length and the later words only inside the
	 * give branch.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// With no arguments Pets shows the info screen; give and help are its subcommands.
		if (!(sender instanceof Player)) {
			// The sender is rejected here, before the cast to Player on the next line, which would
			// otherwise fail for console or command-block senders.
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;
		// Refreshes the shared time so every claim line written in this call shows today's date
		// rather than an older one.
		now = new Date();
		// When the command name is anything other than Pets, every branch is skipped and the
		// method falls through to return true.
		if (cmd.getName().equalsIgnoreCase("Pets")) {
			// The banner is plain chat lines; each " " message acts as a blank spacer between
			// them.
			if (args.length == 0) {
				sender.sendMessage(ChatColor.GOLD + "" + ChatColor.STRIKETHROUGH + "-------------------------------");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.UNDERLINE + "" + ChatColor.GOLD + "Symortal Pets");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "(!) " + ChatColor.GRAY + "Made By: Jordan");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "(!) " + ChatColor.GRAY + "Version: BETA");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "(!) " + ChatColor.GRAY + "Spigot: Jordanexample");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.GOLD + "" + ChatColor.STRIKETHROUGH + "-------------------------------");
			} else if (args.length > 0 && args[0].equalsIgnoreCase("give")) {

			// This permission check guards every pet and egg branch below.
			if (!sender.hasPermission("symortal.give")) {
				// The denial text is read from config on each refusal; returning true here stops
				// Bukkit from also printing the usage text.
				main.sendMsg(p, main.getConfig().getString("Permission-Message"));
				return true; 
				} 
						// Pet branches need exactly two arguments: "/pets give squid" yields
						// ["give","squid"], length 2, and matches here; "/pets give squid 2" has
						// length 3, matches no pet or egg branch and ends at INCORRECT-USAGE.
						if (args.length == 2 && args[1].equalsIgnoreCase("Squid")) {
							ArrayList<String> lore = new ArrayList<>();
							// Data value 3 of SKULL_ITEM is the player-head variant; only that
							// variant shows the skin of the owner set on its SkullMeta.
							ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					
					
							// A fresh meta comes from the item factory. The cast to SkullMeta
							// holds because the factory returns skull meta for SKULL_ITEM. This
							// meta then replaces the stack's meta at setItemMeta.
							SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
							// The owner name alone decides which head texture the item shows.
							meta.setOwner("MHF_Squid");
							meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&3&lSquid Pet &7(Right-Click)"));
							lore.add(ChatColor.GRAY + "When the Squid Pet is Right-Clicked you will");
							lore.add(ChatColor.GRAY + "it will apply potion of Water Breathing");
							lore.add(" ");
							// Every pet shares this lore layout: effect text, blank, TIER header,
							// blank, rarity word, blank, then the claim line. A two-line effect
							// text gives nine lore lines.
							lore.add(ChatColor.translateAlternateColorCodes('&', "&e* &F&L&NTIER&r &e*"));
							lore.add(" ");
							// Rarity colours are the same for every pet: green for COMMON, light
							// purple for SPECIAL, gold for LEGENDARY.
							lore.add(ChatColor.WHITE + "* " +  ChatColor.GREEN+ ChatColor.BOLD  +  "COMMON");
							lore.add(" ");
							// The claim date comes from `now`, which is set at the start of each
							// command, so every pet shows the day it was given in MM/dd/yyyy form.
							lore.add(ChatColor.WHITE + "(!) " +  ChatColor.WHITE + "Claimed By " +  ChatColor.RED+ ChatColor.BOLD + p.getPlayer().getName() + " " + ChatColor.WHITE +  "on " + ChatColor.RED + ChatColor.BOLD + format.format(now));
							meta.setLore(lore);
							// The meta is applied only after owner, display name and lore are all
							// set on it.
							stack.setItemMeta(meta);
							// Going through addItem means a full inventory drops the head at the
							// player's feet.
							addItem(p, new ItemStack(stack));
							sender.sendMessage(" ");
							// The confirmation comes from the Pet-Received-Message config key with
							// & colour codes translated, after a blank spacer line.
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Pet-Received-Message" )));
					} else if (args.length ==2 && args[1].equalsIgnoreCase("Pig")) {
						ArrayList<String> lore = new ArrayList<>();
						ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
				
				
						SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
						meta.setOwner("MHF_Pig");
						meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&d&lPig Pet &7(Right-Click)"));
						lore.add(ChatColor.GRAY + "When the Pig Pet is Right-Clicked you will");
						lore.add(ChatColor.GRAY + "it will fill your hunger bar to full");
						lore.add(" ");
						lore.add(ChatColor.translateAlternateColorCodes('&', "&e* &F&L&NTIER&r &e*"));
						lore.add(" ");
						lore.add(ChatColor.WHITE + "* " +  ChatColor.GREEN+ ChatColor.BOLD  +  "COMMON");
						lore.add(" ");
						lore.add(ChatColor.WHITE + "(!) " +  ChatColor.WHITE + "Claimed By " +  ChatColor.RED+ ChatColor.BOLD + p.getPlayer().getName() + " " + ChatColor.WHITE +  "on " + ChatColor.RED + ChatColor.BOLD + format.format(now));
						meta.setLore(lore);
						stack.setItemMeta(meta);
						addItem(p, new ItemStack(stack));
						sender.sendMessage(" ");
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Pet-Received-Message" )));
				} else if (args.length ==2 && args[1].equalsIgnoreCase("Creeper")) {
					ArrayList<String> lore = new ArrayList<>();
					ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
					meta.setOwner("MHF_Creeper");
					meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lCreeper Pet &7(Right-Click)"));
					lore.add(ChatColor.GRAY + "When the Creeper Pet is Right-Clicked you will");
					lore.add(ChatColor.GRAY + "no longer take damage to TNT !");
					
					lore.add(" ");
					lore.add(ChatColor.translateAlternateColorCodes('&', "&e* &F&L&NTIER&r &e*"));
					lore.add(" ");
					lore.add(ChatColor.WHITE + "* " +  ChatColor.LIGHT_PURPLE+ ChatColor.BOLD  +  "SPECIAL");
					lore.add(" ");
					lore.add(ChatColor.WHITE + "(!) " +  ChatColor.WHITE + "Claimed By " +  ChatColor.RED+ ChatColor.BOLD + p.getPlayer().getName() + " " + ChatColor.WHITE +  "on " + ChatColor.RED + ChatColor.BOLD + format.format(now));
					meta.setLore(lore);
					stack.setItemMeta(meta);
					addItem(p, new ItemStack(stack));
					sender.sendMessage(" ");
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Pet-Received-Message" )));
			} else if (args.length ==2 && args[1].equalsIgnoreCase("Cow")) {
				ArrayList<String> lore = new ArrayList<>();
				ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		
		
				SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
				meta.setOwner("MHF_Cow");
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6&lCow Pet &7(Right-Click)"));
				lore.add(ChatColor.GRAY + "When the Cow Pet is Right-Clicked you will");
				lore.add(ChatColor.GRAY + "it will remove all negative debuffs away from you !");
				lore.add(" ");
				lore.add(ChatColor.translateAlternateColorCodes('&', "&e* &F&L&NTIER&r &e*"));
				lore.add(" ");
				lore.add(ChatColor.WHITE + "* " +  ChatColor.GOLD+ ChatColor.BOLD  +  "LEGENDARY");
				lore.add(" ");
				
				lore.add(ChatColor.WHITE + "(!) " +  ChatColor.WHITE + "Claimed By " +  ChatColor.RED+ ChatColor.BOLD + p.getPlayer().getName() + " " + ChatColor.WHITE +  "on " + ChatColor.RED + ChatColor.BOLD + format.format(now));
				meta.setLore(lore);
				stack.setItemMeta(meta);
				addItem(p, new ItemStack(stack));
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Pet-Received-Message" )));
			} 
			else if (args.length ==2 && args[1].equalsIgnoreCase("Dragon")) {
				ArrayList<String> lore = new ArrayList<>();
				ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		
		
				SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
				meta.setOwner("MHF_Enderdragon");
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lDragon Pet  &7(Right-Click)"));
				lore.add(ChatColor.GRAY + "When the Dragon Pet is Right-Clicked you will");
				lore.add(ChatColor.GRAY + "be applied with fire resistance");
				lore.add(" ");
				lore.add(ChatColor.translateAlternateColorCodes('&', "&e* &F&L&NTIER&r &e*"));
				lore.add(" ");
				lore.add(ChatColor.WHITE + "* " +  ChatColor.GOLD+ ChatColor.BOLD  +  "LEGENDARY");
				lore.add(" ");
				
				lore.add(ChatColor.WHITE + "(!) " +  ChatColor.WHITE + "Claimed By " +  ChatColor.RED+ ChatColor.BOLD + p.getPlayer().getName() + " " + ChatColor.WHITE +  "on " + ChatColor.RED + ChatColor.BOLD + format.format(now));
				meta.setLore(lore);
				stack.setItemMeta(meta);
				addItem(p, new ItemStack(stack));
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Pet-Received-Message" )));
			} 
			else if (args.length ==2 && args[1].equalsIgnoreCase("Spider")) {
				ArrayList<String> lore = new ArrayList<>();
				ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		
		
				SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
				meta.setOwner("MHF_Spider");
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&d&lSpider Pet &7(Right-Click)"));
				lore.add(ChatColor.GRAY + "When the Spider Pet is Right-Clicked you will");
				lore.add(ChatColor.GRAY + "be applied with Jump boost to escape enemys !");
				lore.add(" ");
				lore.add(ChatColor.translateAlternateColorCodes('&', "&e* &F&L&NTIER&r &e*"));
				lore.add(" ");
				lore.add(ChatColor.WHITE + "* " +  ChatColor.LIGHT_PURPLE+ ChatColor.BOLD  +  "SPECIAL");
				lore.add(" ");
				
				lore.add(ChatColor.WHITE + "(!) " +  ChatColor.WHITE + "Claimed By " +  ChatColor.RED+ ChatColor.BOLD + p.getPlayer().getName() + " " + ChatColor.WHITE +  "on " + ChatColor.RED + ChatColor.BOLD + format.format(now));
				meta.setLore(lore);
				stack.setItemMeta(meta);
				addItem(p, new ItemStack(stack));
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Pet-Received-Message" )));
			} else if (args.length ==2 && args[1].equalsIgnoreCase("Valentines")) {
				ArrayList<String> lore = new ArrayList<>();
				ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		
		
				SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
				meta.setOwner("MHF_Ocelot");
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&d&lValentines Pet  &7(Right-Click)"));
				lore.add(ChatColor.GRAY + "When the Valentines Pet is Right-Clicked you will");
				lore.add(ChatColor.GRAY + "be applied with regeneration to save your life !");
				lore.add(" ");
				lore.add(ChatColor.translateAlternateColorCodes('&', "&e* &F&L&NTIER&r &e*"));
				lore.add(" ");
				lore.add(ChatColor.WHITE + "* " +  ChatColor.GOLD+ ChatColor.BOLD  +  "LEGENDARY");
				lore.add(" ");
				
				lore.add(ChatColor.WHITE + "(!) " +  ChatColor.WHITE + "Claimed By " +  ChatColor.RED+ ChatColor.BOLD + p.getPlayer().getName() + " " + ChatColor.WHITE +  "on " + ChatColor.RED + ChatColor.BOLD + format.format(now));
				meta.setLore(lore);
				stack.setItemMeta(meta);
				addItem(p, new ItemStack(stack));
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Pet-Received-Message" )));
			} else if (args.length ==2 && args[1].equalsIgnoreCase("Goblin")) {
				ArrayList<String> lore = new ArrayList<>();
				ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		
		
				SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
				meta.setOwner("Goblin");
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&2&lGoblin Pet &7(Right-Click)"));
				lore.add(ChatColor.GRAY + "When the Goblin Pet is Right-Clicked you will");
				lore.add(ChatColor.GRAY + " Be Applied With a Random Amount Of Money To your Balance!");
				lore.add(" ");
				lore.add(ChatColor.translateAlternateColorCodes('&', "&e* &F&L&NTIER&r &e*"));
				lore.add(" ");
				lore.add(ChatColor.WHITE + "* " +  ChatColor.LIGHT_PURPLE+ ChatColor.BOLD  +  "SPECIAL");
				lore.add(" ");
				
				lore.add(ChatColor.WHITE + "(!) " +  ChatColor.WHITE + "Claimed By " +  ChatColor.RED+ ChatColor.BOLD + p.getPlayer().getName() + " " + ChatColor.WHITE +  "on " + ChatColor.RED + ChatColor.BOLD + format.format(now));
				meta.setLore(lore);
				stack.setItemMeta(meta);
				addItem(p, new ItemStack(stack));
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Pet-Received-Message" )));
					
			} else if (args.length == 2 && args[1].equalsIgnoreCase("Sheep")) {
				ArrayList<String> lore = new ArrayList<>();
				ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		
		
				SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
				meta.setOwner("MHF_Sheep");
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lSheep Pet"));
				lore.add(ChatColor.GRAY + "When holding the Sheep Pet this will disable you from taking fall damage ! ");
				lore.add(" ");
				lore.add(ChatColor.translateAlternateColorCodes('&', "&e* &F&L&NTIER&r &e*"));
				lore.add(" ");
				lore.add(ChatColor.WHITE + "* " +  ChatColor.GREEN+ ChatColor.BOLD  +  "COMMON");
				lore.add(" ");
				lore.add(ChatColor.WHITE + "(!) " +  ChatColor.WHITE + "Claimed By " +  ChatColor.RED+ ChatColor.BOLD + p.getPlayer().getName() + " " + ChatColor.WHITE +  "on " + ChatColor.RED + ChatColor.BOLD + format.format(now));
				meta.setLore(lore);
				stack.setItemMeta(meta);
				addItem(p, new ItemStack(stack));
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Pet-Received-Message" )));
					
			} else if (args.length == 3 && args[1].equalsIgnoreCase("egg") && args[2].equalsIgnoreCase("Legendary")) {
				// A spawn egg with default data; it carries no rarity tag and no claim line, only
				// a name and two lore lines.
				ItemStack stack = new ItemStack(Material.MONSTER_EGG, 1);
				ArrayList<String> lore = new ArrayList<>();
				ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.MONSTER_EGG);
				// Passing true allows level 1000, above the normal cap. The enchantment makes the
				// item glint, and HIDE_ENCHANTS keeps it out of the tooltip.
				meta.addEnchant(Enchantment.LUCK, 1000, true);
				meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6&lLegendary Pet Egg"));
				lore.add(ChatColor.GRAY + "When the Legendary Pet Egg is Right-Clicked");
				lore.add(ChatColor.GRAY + "it will give you a random Legendary Pet !");
				meta.setLore(lore);
				stack.setItemMeta(meta);
				addItem(p, new ItemStack(stack));
			} else if (args.length == 3 && args[1].equalsIgnoreCase("egg") && args[2].equalsIgnoreCase("Common")) {
				ItemStack stack = new ItemStack(Material.MONSTER_EGG, 1);
				ArrayList<String> lore = new ArrayList<>();
				ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.MONSTER_EGG);
				meta.addEnchant(Enchantment.LUCK, 1000, true);
				meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lCommon Pet Egg"));
				lore.add(ChatColor.GRAY + "When the Common Pet Egg is Right-Clicked");
				lore.add(ChatColor.GRAY + "it will give you a random Common Pet !");
				meta.setLore(lore);
				stack.setItemMeta(meta);
				addItem(p, new ItemStack(stack));
			} else if (args.length == 3 && args[1].equalsIgnoreCase("egg") && args[2].equalsIgnoreCase("Special")) {
				ItemStack stack = new ItemStack(Material.MONSTER_EGG, 1);
				ArrayList<String> lore = new ArrayList<>();
				ItemMeta meta = Bukkit.getItemFactory().getItemMeta(Material.MONSTER_EGG);
				meta.addEnchant(Enchantment.LUCK, 1000, true);
				meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&d&lSpecial Pet Egg"));
				lore.add(ChatColor.GRAY + "When the Special Pet Egg is Right-Clicked");
				lore.add(ChatColor.GRAY + "it will give you a random Special Pet !");
				meta.setLore(lore);
				stack.setItemMeta(meta);
				addItem(p, new ItemStack(stack));
			} else if (args.length ==2 && args[1].equalsIgnoreCase("IronGolem")) {
				ArrayList<String> lore = new ArrayList<>();
				ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		
		
				SkullMeta meta = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
				meta.setOwner("MHF_Golem");
				meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6&lIronGolem Pet &7(Right-Click)"));
				lore.add(ChatColor.GRAY + "When the IronGolem Pet is Right-Clicked It Will Apply Special Buffs ");
				lore.add(ChatColor.GRAY + "To Ethier Save your Life Or Make You a Tank !");
				lore.add(" ");
				lore.add(ChatColor.translateAlternateColorCodes('&', "&e* &F&L&NTIER&r &e*"));
				lore.add(" ");
				lore.add(ChatColor.WHITE + "* " +  ChatColor.GOLD+ ChatColor.BOLD  +  "LEGENDARY");
				lore.add(" ");
				
				lore.add(ChatColor.WHITE + "(!) " +  ChatColor.WHITE + "Claimed By " +  ChatColor.RED+ ChatColor.BOLD + p.getPlayer().getName() + " " + ChatColor.WHITE +  "on " + ChatColor.RED + ChatColor.BOLD + format.format(now));
				meta.setLore(lore);
				stack.setItemMeta(meta);
				addItem(p, new ItemStack(stack));
				sender.sendMessage(" ");
				// this.main is the same field the other branches read as main.
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.main.getConfig().getString("Pet-Received-Message" )));
			} else {
				// Reached by "/pets give" alone, an unknown pet name, the wrong argument count, or
				// an egg with an unknown rarity such as "/pets give egg rare".
				main.sendMsg(p, main.getConfig().getString("INCORRECT-USAGE" ));
			} 

} else if (args.length > 0 && args[0].equalsIgnoreCase("help")) {
	// Help is checked against its own permission node, separate from the one guarding give.
	if (!p.hasPermission("symortalpets.help")) {
		main.sendMsg(p, main.getConfig().getString("Permission-Message"));
		return true; 
		} 
				sender.sendMessage(ChatColor.GOLD + "" + ChatColor.STRIKETHROUGH + "-------------------------------");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.BOLD + "" + ChatColor.RED + "Symortal Pets Help");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.UNDERLINE + "" + ChatColor.GOLD + "Wanting a Pet? " + ChatColor.GREEN + "/Pets Give <MobType>");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Need a Pet Egg? &aPlease type /Pets give egg <Rarity>"));
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Plugin Not Working? " + ChatColor.GOLD + "Contact jordanexample on spigot ! ");
				sender.sendMessage(" ");
				sender.sendMessage(ChatColor.GOLD + "" + ChatColor.STRIKETHROUGH + "-------------------------------");
			} else {
				// Any other first argument, such as "/pets foo", ends here.
				return false;
			}
		}
		
		// Returning false makes Bukkit send the usage text from the command's plugin.yml entry.
		// Only an unknown subcommand returns false.
		return true;
	}
		/**
		 * Every pet and egg branch delivers its item through this method.
		 */
		private void addItem(Player player, ItemStack item)
	{
					// Bukkit's addItem returns any items that did not fit; they are dropped at the
					// player's feet.
					for (ItemStack left : player.getInventory().addItem(item).values()) {
						// The returned map is empty when everything fit, in which case the loop
						// does nothing and nothing is dropped.
						player.getWorld().dropItem(player.getLocation(), left);
					}
					// Resends the inventory so the client shows the new item at once.
					player.updateInventory();
	}
	
}
