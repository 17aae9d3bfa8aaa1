// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN, GOLD, GRAY, GREEN, RED;

	public String toString(){
		return "\u00A7" + "267ac".charAt(ordinal());
	}
	/**
	 * Strips § and any character after it, and throws on null, where Bukkit returns null.
	 */
	public static String stripColor(String text){
		return text.replaceAll("\u00A7.", "");
	}
}
