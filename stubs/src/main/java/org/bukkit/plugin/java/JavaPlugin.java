// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {

	public PluginDescriptionFile description;

	public void onEnable(){
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
	public Bukkit getServer(){
		return Bukkit.getServer();
	}
	public PluginDescriptionFile getDescription(){
		return description;
	}
	/**
	 * A plain named Logger, where Bukkit gives a PluginLogger that prefixes messages.
	 */
	public Logger getLogger(){
		return Logger.getLogger(description.getName());
	}
}
