/*
 * Turns player kills into collectible heads that killers can cash in at signs through a Vault
 * economy. On enable the plugin registers itself as its own listener and looks up an Economy
 * provider, disabling itself if none is found. When a player is killed by another player, a skull
 * named for the victim drops, priced at 20% of the victim's balance, or 35% if the killer has
 * headhunter.donor. Right-clicking a sign that reads [HeadHunter] on its first line and Sell on
 * its third, while holding one such head, moves that share from the online victim to the seller.
 * The static econ field is set during enable and read by both event handlers.
 */
package me.zallavex.headhunterr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class HeadHunter extends JavaPlugin implements Listener{
	
	public final static String Version = "4.22.2015 Dev";
	/**
	 * Set only by setupEconomy; it stays null when Vault or an Economy provider is missing, and
	 * both handlers call it without a null check.
	 */
	public static Economy econ = null;
	
	ArrayList<ItemStack> sell = new ArrayList<ItemStack>();
	// Maps killer UUID to victim UUID
	public HashMap<UUID, UUID> death = new HashMap<UUID, UUID>();
	
	public void onEnable(){
		// Register the event
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
		System.out.println(ChatColor.GREEN + "HeadHunter Enabled!");
		
		// Disabling here covers both a missing Vault plugin and a missing or null Economy
		// provider.
		if (!setupEconomy()) {
			getLogger().severe(String.format("[%s] - Disabled due to no Vault dependency found!", getDescription().getName()));
			getServer().getPluginManager().disablePlugin(this);
		return;
		}
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		// Returns true for every command, so Bukkit never prints a usage message.
		if (command.getName().equalsIgnoreCase("hh")) {
			sender.sendMessage(ChatColor.GRAY + "Currently running HeadHunter Version:" +  ChatColor.GOLD + Version);
			
		}
		return true;
	}
	private boolean setupEconomy()
	{
		if(getServer().getPluginManager().getPlugin("Vault") == null){
			System.out.println(ChatColor.RED + "Vault Needed!");
			return false;
		}
		
	    // getRegistration returns null when no plugin has registered an Economy service.
	    RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
	    if (rsp == null) {
	      return false;
	    }
	    econ = rsp.getProvider();
	    if (econ != null) {
	    	return true;
	    }
	    else{
	    return false;
	    }
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent event){
		Player victim = event.getEntity();
		
		// The death message is cleared for every player death, including deaths without a killing
		// player, because this runs before the killer check.
		event.setDeathMessage(null);
		if(event.getEntity().getKiller() == null || !event.getEntity().getKiller().getType().equals(EntityType.PLAYER)){
			return;
		}
		Player killer = event.getEntity().getKiller();
		
		// A later kill by the same killer overwrites the earlier victim in this map.
		death.put(killer.getUniqueId(), victim.getUniqueId());
		
		double pbal = econ.getBalance(victim.getName());
			
		// With a balance of 200 this gives 40 for normal heads and 70 for donor heads; these
		// values only appear in the display name, and onSell recomputes the price.
		double worth = pbal * 0.20;
		double dworth = pbal * 0.35;
			

		
		World world = victim.getWorld();
		ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta headMeta = (SkullMeta)head.getItemMeta();
	
		headMeta.setOwner(victim.getName());
		headMeta.setDisplayName(victim.getName() + "'s Head - $" + worth);
		// The first lore line holds the victim's name, which onSell uses to look up the victim.
		headMeta.setLore(Arrays.asList(victim.getName()));
		head.setItemMeta(headMeta);
		
		//Donator head drop..
		ItemStack dhead = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
		SkullMeta dheadMeta = (SkullMeta)dhead.getItemMeta();
	
		dheadMeta.setOwner(victim.getName());
		dheadMeta.setDisplayName(victim.getName() + "'s Head - $" + dworth);
		dheadMeta.setLore(Arrays.asList(victim.getName()));
		dhead.setItemMeta(dheadMeta);
		
		// Check if killer has donator perm
		// Donator drop & donator perm
		if(killer.hasPermission("headhunter.donor")){
			// Only one of the two heads is dropped, chosen by the killer's permission at the
			// moment of the kill.
			world.dropItem(victim.getLocation(), dhead);
		}
		// Normal drop & no donator perm
		else{
			world.dropItem(victim.getLocation(), head);
			
		}

	}
	@EventHandler
	public void onSell(PlayerInteractEvent event){
		Block block = event.getClickedBlock();
		Action action = event.getAction();
		Player killer = event.getPlayer();
		
		// getClickedBlock is null for non-block actions; the action test runs first and
		// short-circuits before block is used.
		if(action == Action.RIGHT_CLICK_BLOCK && (block.getType() == Material.WALL_SIGN || block.getType() == Material.SIGN || block.getType() == Material.SIGN_POST)){
			Sign sign = (Sign) block.getState();
			if (ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("[HeadHunter]") && ChatColor.stripColor(sign.getLine(2)).equalsIgnoreCase("Sell") && killer.getItemInHand().getType() == Material.SKULL_ITEM) {
				ItemMeta headMeta = killer.getItemInHand().getItemMeta();
				// Skulls without lore are not hunted heads
				if (headMeta == null || !headMeta.hasLore() || headMeta.getLore().isEmpty()) {
					return;
				}
				String headlore = headMeta.getLore().get(0);
				// getPlayerExact finds only online players, so a head whose victim is offline is
				// ignored and stays in the hand.
				Player died = Bukkit.getPlayerExact(headlore);
		
		if (died != null) {
		// The whole held stack is cleared below but paid only once, so stacks larger than one are
		// refused first.
		if (killer.getItemInHand().getAmount() > 1) {
			killer.sendMessage(ChatColor.RED + "Please only hold one head.");
			return;
		}
//			Remove the head from the inventory
			killer.getInventory().setItemInHand(null);
		
					
			// The price uses the victim's current balance and the seller's current permission, so
			// it can differ from the price shown on the head.
			double diedbal = econ.getBalance(died.getName());
				
			double worth = diedbal * 0.20;
			double dworth = diedbal * 0.35;
			
//			If killer does NOT have the perm 'headhunter.donor' then run this code. 
			if (!killer.hasPermission("headhunter.donor")) {
				// Since worth is 20% of the balance, this holds for any positive balance; at a
				// balance of 0, worth is 0, the test fails, and the seller gets a flat 15 without
				// anything being withdrawn.
				if (diedbal > worth) {
					econ.withdrawPlayer(died.getName(), worth);
					econ.depositPlayer(killer.getName(), worth);
					died.sendMessage(ChatColor.DARK_GREEN + "$" + worth + " has been taken from your balance by " + killer.getName());
					killer.sendMessage(ChatColor.GREEN + "You recieved " + worth + " by selling " + died.getName() + "'s Head.");
					return;
				} else {
					econ.depositPlayer(killer.getName(), 15);
					killer.sendMessage(ChatColor.DARK_GREEN + died.getName() + " doesn't have enough money. You received $15");
					return;
				}
					} else {
						// The same rule with the 35% share: only a zero or negative balance falls
						// through to the flat 15.
						if (diedbal > dworth) {
							econ.withdrawPlayer(died.getName(), dworth);
							econ.depositPlayer(killer.getName(), dworth);
							died.sendMessage(ChatColor.DARK_GREEN + "$" + dworth + " has been taken from your balance by " + killer.getName());
							killer.sendMessage(ChatColor.GREEN + "You recieved " + dworth + " by selling " + died.getName() + "'s Head.");
							return;
				
			} else {
				econ.depositPlayer(killer.getName(), 15);
				killer.sendMessage(ChatColor.DARK_GREEN + died.getName() + " doesn't have enough money. You received $15");
				return;
		}
		}
		}
		
		


	}
}
}
}
