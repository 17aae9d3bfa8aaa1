// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {

	Material type;
	Sign state;

	public Block(Material type, Sign state){
		this.type = type;
		this.state = state;
	}
	public Material getType(){
		return type;
	}
	/**
	 * Returns a Sign directly, where Bukkit returns a BlockState.
	 */
	public Sign getState(){
		return state;
	}
}
