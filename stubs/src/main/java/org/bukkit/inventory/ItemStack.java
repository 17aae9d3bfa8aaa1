// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

	public int amount;
	Material type;
	ItemMeta meta = new SkullMeta();

	/**
	 * The damage argument is ignored.
	 */
	public ItemStack(Material type, int amount, short damage){
		this.type = type;
		this.amount = amount;
	}
	public Material getType(){
		return type;
	}
	public int getAmount(){
		return amount;
	}
	/**
	 * Returns the stored meta itself, where Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta(){
		return meta;
	}
	public void setItemMeta(ItemMeta meta){
		this.meta = meta;
	}
}
