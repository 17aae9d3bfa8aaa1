// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent {

	/**
	 * Starts empty, where Bukkit's event carries the server's death message.
	 */
	public String deathMessage = "";
	Player entity;

	public PlayerDeathEvent(Player entity){
		this.entity = entity;
	}
	public Player getEntity(){
		return entity;
	}
	public void setDeathMessage(String deathMessage){
		this.deathMessage = deathMessage;
	}
}
