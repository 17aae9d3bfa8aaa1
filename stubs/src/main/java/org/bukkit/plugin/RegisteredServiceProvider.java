// Bukkit stand-in.
package org.bukkit.plugin;

/**
 * An interface here so a lambda can serve; Bukkit's is a class.
 */
public interface RegisteredServiceProvider<T> {
	T getProvider();
}
