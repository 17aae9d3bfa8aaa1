// Bukkit stand-in.
package org.bukkit;

public enum Material {
	AIR, SKULL_ITEM, WALL_SIGN, SIGN, SIGN_POST
}
