// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.Properties;

/**
 * Reads plugin.yml as Java properties, not YAML, so only flat key: value lines load.
 */
public class PluginDescriptionFile extends Properties {

	public String getName(){
		return getProperty("name");
	}
}
