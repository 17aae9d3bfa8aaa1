// Bukkit stand-in: an online player, who is also their own inventory.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

	public Player killer;
	public Set<String> permissions = new HashSet<String>();
	public ItemStack hand;
	String name;

	public Player(String name){
		this.name = name;
	}
	public String getName(){
		return name;
	}
	public UUID getUniqueId(){
		return UUID.nameUUIDFromBytes(name.getBytes());
	}
	public Player getKiller(){
		return killer;
	}
	public EntityType getType(){
		return EntityType.PLAYER;
	}
	public World getWorld(){
		return Bukkit.getServer().world;
	}
	public Location getLocation(){
		return new Location();
	}
	/**
	 * Checks only the explicit set, with no operator status or default permissions as in Bukkit.
	 */
	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}
	/**
	 * Returns the player itself, where Bukkit returns a separate PlayerInventory.
	 */
	public Player getInventory(){
		return this;
	}
	public ItemStack getItemInHand(){
		return hand == null ? new ItemStack(Material.AIR, 0, (short)0) : hand;
	}
	public void setItemInHand(ItemStack item){
		hand = item;
	}
	public void sendMessage(String message){
		System.out.println(name + ": " + message);
	}
}
