// Vault stand-in: Vault's Economy API and the economy behind it, player name to balance.
package net.milkbowl.vault.economy;

import java.util.HashMap;

public class Economy extends HashMap<String, Double> {

	public double getBalance(String name){
		return getOrDefault(name, 0.0);
	}
	public void withdrawPlayer(String name, double amount){
		put(name, getBalance(name) - amount);
	}
	public void depositPlayer(String name, double amount){
		put(name, getBalance(name) + amount);
	}
}
