// Bukkit stand-in.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

	public String owner;

	/**
	 * Returns nothing, where Bukkit's returns a boolean.
	 */
	public void setOwner(String owner){
		this.owner = owner;
	}
}
