/*
 * Runs the HeadHunter plugin inside the stub server. Before each test, a fresh server with Vault
 * holds Alice at balance 0 and Bob at 250, and Alice has already killed Bob once, so drops starts
 * with one head. The tests read drops, the stub Economy and Alice's hand to check the Vault hook,
 * the hh command, head drops and sign sales.
 */
package me.zallavex.headhunterr;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.Before;
import org.junit.Test;

public class HeadHunterTest {

	Bukkit server;
	Player alice;
	Player bob;

	@Before
	public void aliceKillsBob() throws Exception {
		server = new Bukkit(true);
		alice = server.join("Alice", 0);
		bob = server.join("Bob", 250);
		server.kill(alice, bob);
	}
	@Test
	public void startHooksVaultOnlyWhereThereIsVault() throws Exception {
		assertSame(server.economy, HeadHunter.econ);
		// econ is static, so it is cleared first; otherwise the earlier server's economy would
		// make the check pass whatever the second start did.
		HeadHunter.econ = null;
		new Bukkit(false);
		assertNull(HeadHunter.econ);
	}
	@Test
	public void hhTellsTheVersion() throws Exception {
		StringBuilder said = new StringBuilder();
		server.plugin.onCommand(said::append, () -> "hh", "hh", new String[0]);
		assertTrue(said.toString().endsWith(HeadHunter.Version));
	}
	@Test
	public void killByPlayerDropsHead() throws Exception {
		alice.permissions.add("headhunter.donor");
		server.kill(alice, bob);
		assertEquals("Bob's Head - $50.0", server.drops.get(0).getItemMeta().displayName);
		// 50.0 is 20% and 87.5 is 35% of Bob's 250; the second kill was made with donor
		// permission.
		assertEquals("Bob's Head - $87.5", server.drops.get(1).getItemMeta().displayName);
		PlayerDeathEvent death = new PlayerDeathEvent(alice);
		server.callEvent(death);
		assertNull(death.deathMessage);
		assertEquals(2, server.drops.size());
	}
	@Test
	public void signSellsHead() throws Exception {
		alice.hand = server.drops.get(0);
		alice.hand.amount = 2;
		server.click(alice, "[HeadHunter]", "", "Sell", "");
		alice.hand.amount = 1;
		server.click(alice, "[HeadHunter]", "", "Buy", "");
		// Neither selling a two-head stack nor clicking a Buy sign moved any money.
		assertEquals(250, server.economy.getBalance("Bob"), 0);
		server.click(alice, "[HeadHunter]", "", "Sell", "");
		assertEquals(200, server.economy.getBalance("Bob"), 0);
		assertEquals(50, server.economy.getBalance("Alice"), 0);
		assertNull(alice.hand);
		alice.permissions.add("headhunter.donor");
		alice.hand = server.drops.get(0);
		server.click(alice, "[HeadHunter]", "", "Sell", "");
		// 70 is 35% of Bob's current 200, not the $50.0 written in the head's name.
		assertEquals(130, server.economy.getBalance("Bob"), 0);
		assertEquals(120, server.economy.getBalance("Alice"), 0);
		server.economy.put("Bob", 0.0);
		alice.hand = server.drops.get(0);
		server.click(alice, "[HeadHunter]", "", "Sell", "");
		// Alice still gains 15 even though Bob has nothing.
		assertEquals(135, server.economy.getBalance("Alice"), 0);
	}
}
