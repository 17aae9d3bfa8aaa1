// Minecraft server stand-in; also its plugin manager and services manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	static Bukkit server;
	public Map<String, Player> players = new HashMap<String, Player>();
	public List<ItemStack> drops = new ArrayList<ItemStack>();
	public World world = (location, item) -> drops.add(item);
	public Economy economy = new Economy();
	public JavaPlugin plugin;
	List<Listener> listeners = new ArrayList<Listener>();
	boolean vault;

	public Bukkit(boolean vault) throws Exception {
		server = this;
		this.vault = vault;
		PluginDescriptionFile description = new PluginDescriptionFile();
		description.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.description = description;
		plugin.onEnable();
	}
	public static void main(String[] args) throws Exception {
		new Bukkit(true);
	}
	public static Bukkit getServer(){
		return server;
	}
	public static Player getPlayerExact(String name){
		return server.players.get(name);
	}
	public Bukkit getPluginManager(){
		return this;
	}
	public Bukkit getServicesManager(){
		return this;
	}
	public Object getPlugin(String name){
		// Gives back the Economy itself for "Vault", where Bukkit gives a Plugin; gives null when
		// vault is false.
		return vault && name.equals("Vault") ? economy : null;
	}
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service){
		// Never null, unlike Bukkit, which returns null when no provider is registered; here
		// getProvider gives null instead.
		return () -> service.cast(getPlugin("Vault"));
	}
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}
	public void disablePlugin(JavaPlugin plugin){
		listeners.remove(plugin);
	}
	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Calls every annotated public method whose first parameter fits, with no priority
				// order and no cancellation.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
	public Player join(String name, double balance){
		Player player = new Player(name);
		players.put(name, player);
		economy.depositPlayer(name, balance);
		return player;
	}
	public void kill(Player killer, Player victim) throws Exception {
		victim.killer = killer;
		callEvent(new PlayerDeathEvent(victim));
	}
	public void click(Player player, String... lines) throws Exception {
		callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(Material.WALL_SIGN, line -> lines[line])));
	}
}
