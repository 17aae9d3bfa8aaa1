// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {

	public String displayName;
	List<String> lore;

	public void setDisplayName(String displayName){
		this.displayName = displayName;
	}
	public void setLore(List<String> lore){
		this.lore = lore;
	}
	public boolean hasLore(){
		// An empty list counts as lore here, unlike Bukkit.
		return lore != null;
	}
	public List<String> getLore(){
		return lore;
	}
}
