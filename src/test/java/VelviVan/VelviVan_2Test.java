/*
 * Runs the plug-in end to end through a StandInServer: start() loads it from plugin.yml into a
 * fresh temporary root, mine() fires block-break events, command() runs commands and click() fires
 * clicks in the open menu. Each test then checks Steve's messages, inventory and open menu, and
 * the config.yml the plug-in wrote. Steve's object outlives a second start(), so calling start()
 * again acts as a restart that keeps his inventory and messages but reloads only what the plug-in
 * saved to disk.
 */
package VelviVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInPlayer;
import standin.StandInServer;

/**
 * Each test starts the plug-in from plugin.yml through the stand-in server, as a server does, with
 * the player Steve holding hotbar slot 0.
 */
public class VelviVan_2Test {

	/**
	 * JUnit gives each test a new, empty root, so config.yml is absent until the first start()
	 * writes it.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	StandInServer server;
	StandInPlayer player = new StandInPlayer("Steve");
	
	void start() throws Exception {
		server = new StandInServer();
		// A fresh server is built on each call, so after a restart events and commands reach only
		// the newly enabled plug-in.
		server.load(getClass().getClassLoader(), folder.getRoot());
	}
	
	File config(){
		return new File(folder.getRoot(), "plugins/VelviVan/config.yml");
	}
	
	String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}
	
	String last(){
		// Throws when the player has been sent nothing, so call it only after an action that
		// answers.
		return player.messages.get(player.messages.size() - 1);
	}
	
	void mine(int blocks) throws Exception {
		for(int i = 0; i < blocks; i++){
			server.fire(new BlockBreakEvent(player));
		}
	}
	
	/**
	 * Each argument raises that enchantment by one level, so repeats add up; for example,
	 * DIG_SPEED given four times gives Efficiency 4. Unsafe enchanting lets levels go past the
	 * usual maximum.
	 */
	ItemStack pick(Enchantment... levels){
		ItemStack pick = new ItemStack(Material.DIAMOND_PICKAXE);
		for(Enchantment e : levels){
			pick.addUnsafeEnchantment(e, pick.getEnchantmentLevel(e) + 1);
		}
		return pick;
	}
	
	/**
	 * Slot 0 is the held slot unless held is changed. Throws if the command opened no menu.
	 */
	String upgradeMenu(ItemStack held){
		player.inventory.setItem(0, held);
		server.command(player, "upgrade");
		return player.open.getTopInventory().getName();
	}
	
	@Test
	public void enableWritesTheDefaultQuota() throws Exception {
		start();
		// The file must match exactly, which also pins the YAML layout the config writes.
		assertEquals("Blocks:\n  AmmountMined: 100\n", read(config()));
	}
	
	@Test
	public void enableKeepsAnAdminsQuota() throws Exception {
		config().getParentFile().mkdirs();
		Files.write(config().toPath(), "Blocks:\n  AmmountMined: 2\n".getBytes(StandardCharsets.UTF_8));
		start();
		player.inventory.setItem(0, pick());
		mine(1);
		// With a quota of 2, the first counted block reports 2. The count starts at the quota on
		// the first break and goes down on later breaks.
		assertEquals("2 §2Blocks Left", last());
		assertTrue(read(config()).contains("AmmountMined: 2\n"));
	}
	
	@Test
	public void miningGivesATokenAfterTheQuotaAndTheCounterSurvivesARestart() throws Exception {
		start();
		player.inventory.setItem(0, pick());
		mine(1);
		assertEquals("100 §2Blocks Left", last());
		// The counter goes 100, 99 … 1 over these 100 breaks, so no token has been given yet.
		mine(99);
		assertFalse(player.inventory.contains(Material.NETHER_STAR, 1));
		// The restart keeps Steve's pick in hand, so the 101st break must find the count in
		// config.yml.
		start();
		mine(1);
		assertEquals("§2Token Added Tou your Inventory", last());
		assertTrue(player.inventory.contains(Material.NETHER_STAR, 1));
		// The count is saved under the player's UUID, and after the token the stored value is back
		// at the quota.
		assertTrue(read(config()).contains(player.getUniqueId() + ": 100\n"));
	}
	
	@Test
	public void miningWithAnotherToolOrOutOfSurvivalCountsNothing() throws Exception {
		start();
		player.inventory.setItem(0, new ItemStack(Material.BOOK));
		mine(1);
		player.inventory.setItem(0, pick());
		player.gameMode = GameMode.CREATIVE;
		mine(1);
		assertTrue(player.messages.isEmpty());
		// A break that does not count leaves no UUID entry in config.yml.
		assertFalse(read(config()).contains(player.getUniqueId().toString()));
	}
	
	@Test
	public void blocksShowsTheOwnCounter() throws Exception {
		start();
		player.inventory.setItem(0, pick());
		mine(3);
		server.command(player, "blocks");
		// Three breaks give 100, then 99, then 98.
		assertEquals("§2You Have 98 §2Blocks Left", last());
	}
	
	@Test
	public void upgradeOpensTheMenuOfTheHeldPicksTier() throws Exception {
		start();
		assertEquals("§cUpgrade Selector 1", upgradeMenu(pick()));
		Inventory menu = player.open.getTopInventory();
		assertEquals(Material.PAPER, menu.getItem(1).getType());
		assertEquals(Material.BOOK, menu.getItem(4).getType());
		assertEquals(Material.BOOK_AND_QUILL, menu.getItem(7).getType());
		// Fortune 2 leads to the second menu and Unbreaking 4 to the third, whatever the other
		// levels are.
		assertEquals("§cUpgrade Selector 2", upgradeMenu(pick(Enchantment.LOOT_BONUS_BLOCKS, Enchantment.LOOT_BONUS_BLOCKS)));
		assertEquals("§cUpgrade Selector 3", upgradeMenu(pick(Enchantment.DURABILITY, Enchantment.DURABILITY, Enchantment.DURABILITY, Enchantment.DURABILITY)));
		// Unbreaking 3 opens selector 2 first; with Efficiency 4 the god menu opens last.
		assertEquals("§cUpgrade Selector God", upgradeMenu(pick(Enchantment.DURABILITY, Enchantment.DURABILITY, Enchantment.DURABILITY, Enchantment.DIG_SPEED, Enchantment.DIG_SPEED, Enchantment.DIG_SPEED, Enchantment.DIG_SPEED)));
		assertEquals(Material.PAPER, player.open.getTopInventory().getItem(4).getType());
		assertNull(player.open.getTopInventory().getItem(1));
	}
	
	@Test
	public void upgradeFromTheConsoleIsOnlyForPlayers() throws Exception {
		start();
		server.command(server.console, "upgrade");
		// The console is not a player, so it gets only the refusal and no menu opens.
		assertEquals(Arrays.asList("§cOnly Players May Use This Command"), server.console.messages);
	}
	
	@Test
	public void buyingClimbsEveryMenuForThreeStarsEach() throws Exception {
		start();
		player.inventory.setItem(0, pick());
		player.inventory.addItem(new ItemStack(Material.NETHER_STAR, 12));
		// Expected text follows ItemStack.toString: type, amount, name, then enchantments in enum
		// order.
		String[] bought = {
			"DIAMOND_PICKAXE x1 \"§9Pick Level 1\" {DIG_SPEED=2, DURABILITY=1}",
			"DIAMOND_PICKAXE x1 \"§9Pick Level 2\" {DURABILITY=4}",
			"DIAMOND_PICKAXE x1 \"§9Pick Level 3\" {LOOT_BONUS_BLOCKS=4}",
			"DIAMOND_PICKAXE x1 \"§9Pick Level God\" {LOOT_BONUS_BLOCKS=6, DIG_SPEED=6, DURABILITY=6}"};
		// After each purchase the new pick opens the next tier's menu, and these are the slots
		// that buy there.
		int[] slots = {4, 7, 1, 4};
		for(int tier = 0; tier < 4; tier++){
			server.command(player, "upgrade");
			server.click(player, slots[tier]);
			assertEquals("§2Pickaxe Bought", last());
			assertNull(player.open);
			assertEquals(bought[tier], player.getItemInHand().toString());
		}
		// Four purchases at three stars each use exactly the twelve stars.
		assertFalse(player.inventory.contains(Material.NETHER_STAR, 1));
		// Each purchase replaces the held pick instead of adding a second one.
		assertFalse(player.inventory.contains(Material.DIAMOND_PICKAXE, 2));
	}
	
	@Test
	public void buyingNeedsAPickInHandAndThreeStars() throws Exception {
		start();
		upgradeMenu(pick());
		player.inventory.setItem(1, new ItemStack(Material.NETHER_STAR, 2));
		server.click(player, 1);
		assertEquals("§cNeed 3 Nether Stars For This", last());
		player.inventory.setItem(1, new ItemStack(Material.NETHER_STAR, 3));
		// Slot 2 is empty, so the hand holds AIR while three stars are present.
		player.inventory.held = 2;
		server.click(player, 1);
		assertEquals("Hold A Pick", last());
		// A refused purchase leaves the menu open and takes neither the pick nor the stars.
		assertNotNull(player.open);
		assertEquals("DIAMOND_PICKAXE x1", player.inventory.getItem(0).toString());
		assertTrue(player.inventory.contains(Material.NETHER_STAR, 3));
	}
	
	@Test
	public void menuClicksAreCancelledAndCloseOnWhatIsNotSold() throws Exception {
		start();
		upgradeMenu(pick());
		Inventory menu = player.open.getTopInventory();
		// Because the click is cancelled, click() does not move the paper into Steve's inventory.
		assertTrue(server.click(player, 1).isCancelled());
		assertEquals(Material.PAPER, menu.getItem(1).getType());
		assertNotNull(player.open);
		// An empty slot is cancelled too, and it closes the menu.
		assertTrue(server.click(player, 0).isCancelled());
		assertNull(player.open);
		upgradeMenu(pick());
		player.open.getTopInventory().setItem(0, new ItemStack(Material.NETHER_STAR));
		// Even a star placed in the menu is not handed out, since the click is cancelled.
		server.click(player, 0);
		assertNull(player.open);
		assertFalse(player.inventory.contains(Material.NETHER_STAR, 1));
	}
	
	@Test
	public void clicksInAnotherInventoryAreNotCancelled() throws Exception {
		start();
		Inventory chest = Bukkit.createInventory(null, 9, "Chest");
		chest.setItem(0, new ItemStack(Material.PAPER));
		player.openInventory(chest);
		// No handler cancels a click in this chest, so click() moves the paper into Steve's
		// inventory.
		assertFalse(server.click(player, 0).isCancelled());
		assertNull(chest.getItem(0));
		assertTrue(player.inventory.contains(Material.PAPER, 1));
	}
}
