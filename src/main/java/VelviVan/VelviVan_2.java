/*
 * A server plugin that keeps a per-player countdown of blocks broken with a diamond pickaxe in
 * survival and sells enchanted diamond pickaxes for nether stars. bbe stores each player's
 * remaining count in the shared settings config under "Blocks.<uuid>", starting from the
 * "Blocks.AmmountMined" quota that onEnable seeds. When the count is at 1, the next break resets
 * it and gives one nether star. The /upgrade command reads the enchantments on the held item and
 * opens one or more of four 9-slot menus (openGUI, openGUI2, openGUI3, openGUIgod). The matching
 * click handler recognises its menu by title and swaps the held diamond pickaxe plus 3 nether
 * stars for a freshly built pickaxe that mirrors the clicked icon.
 */
package VelviVan;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class VelviVan_2 extends JavaPlugin implements Listener {

	
	/**
	 * Shared singleton holding the config that the command and the block-break handler read and
	 * write. onEnable hands it this plugin through setup before the quota key is checked.
	 */
	SettingsManger settings =  SettingsManger.getInstance();
	
	@Override
	public void onEnable(){
		// Registering this class as a listener wires up bbe and all four click handlers. Every
		// InventoryClickEvent reaches all four, and each one filters by menu title.
		getServer().getPluginManager().registerEvents(this, this);
		settings.setup(this);
		
		// The quota is written only when the key is absent, so a value edited in the config
		// survives restarts. bbe copies this value into each player's entry the first time they
		// qualify and again on every reset.
		if(!settings.getConfig().contains("Blocks.AmmountMined")){
			settings.getConfig().set("Blocks.AmmountMined", 100);
			settings.saveConfig();
			return;
		}
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,  String commandLabel, String[] args) {
		// Only a Player has an inventory and a held item, and both branches below depend on them.
		if(!(sender instanceof Player)){
			sender.sendMessage("§cOnly Players May Use This Command");
			return true;
		}
		Player p = (Player)sender;
		PlayerInventory pi = p.getInventory();
		// The held item is read once here. Every enchantment check in the upgrade branch inspects
		// this same stack.
		ItemStack iih = pi.getItemInHand();
		if(commandLabel.equalsIgnoreCase("blocks")){
			// A player's entry only exists after their first diamond pickaxe break in survival; until
			// then the quota is shown.
			p.sendMessage("§2You Have " + (settings.getConfig().getString("Blocks." + p.getUniqueId(), settings.getConfig().getString("Blocks.AmmountMined"))) + " §2Blocks Left");
		}
		else if(commandLabel.equalsIgnoreCase("upgrade")){
			// The checks are separate ifs rather than an else chain, so one item can open several
			// menus in turn. Each openInventory replaces the view opened before it, so the last
			// match is what the player sees. An item with no meta, including a plain unenchanted
			// one, gets the level 1 menu.
			if(!(iih.hasItemMeta())){
				openGUI(p);
			}
			// These three checks match the three pickaxes sold in the level 1 menu: Fortune 2,
			// Efficiency 2 with Unbreaking 1, and Unbreaking 3. A player holding any of them is
			// offered the level 2 menu.
			if (iih.getEnchantmentLevel(Enchantment.LOOT_BONUS_BLOCKS) == 2){
				openGUI2(p);
			}
			if (iih.getEnchantmentLevel(Enchantment.DURABILITY) == 1){
				if (iih.getEnchantmentLevel(Enchantment.DIG_SPEED) == 2){
					openGUI2(p);
				}
			}
			// Example: the level 3 book pickaxe has Efficiency 4 and Unbreaking 3. It matches here
			// and opens menu 2, then matches the check further down and opens the god menu, which
			// is the one left on screen.
			if(iih.getEnchantmentLevel(Enchantment.DURABILITY) == 3){
				openGUI2(p);
			}
			// These checks match the level 2 pickaxes (Fortune 3, Efficiency 3 with Unbreaking 2,
			// Unbreaking 4) and lead to menu 3.
			if (iih.getEnchantmentLevel(Enchantment.LOOT_BONUS_BLOCKS) == 3){
				openGUI3(p);
			}
			if (iih.getEnchantmentLevel(Enchantment.DURABILITY) == 2){
				if (iih.getEnchantmentLevel(Enchantment.DIG_SPEED) == 3){
					openGUI3(p);
				}
			}
			if(iih.getEnchantmentLevel(Enchantment.DURABILITY) == 4){
				openGUI3(p);
			}
			// These checks match the level 3 pickaxes (Fortune 4, Efficiency 4 with Unbreaking 3,
			// Unbreaking 6) and lead to the god menu.
			if (iih.getEnchantmentLevel(Enchantment.LOOT_BONUS_BLOCKS) == 4){
				openGUIgod(p);
			}
			if (iih.getEnchantmentLevel(Enchantment.DURABILITY) == 3){
				if (iih.getEnchantmentLevel(Enchantment.DIG_SPEED) == 4){
					openGUIgod(p);
				}
			}
			if(iih.getEnchantmentLevel(Enchantment.DURABILITY) == 6){
				openGUIgod(p);
			}
		}
		return true;
	}
	/**
	 * Builds the first upgrade menu: three icons at slots 1, 4 and 7. Each icon carries the same
	 * enchantments that oic puts on the pickaxe it sells, so the player can preview the result.
	 */
	public void openGUI(Player p){
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.RED + "Upgrade Selector 1");
		
		// ONE
		
		ItemStack one = new ItemStack(Material.PAPER);
		String oneMeta = ChatColor.BLUE + "Pick Level 1";
		
		// addUnsafeEnchantment skips Bukkit's check that an enchantment fits the item type. Paper
		// and books would otherwise be rejected for pickaxe enchantments.
		one.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 2);
		ItemMeta im = one.getItemMeta();
		// Setting a display name gives every icon item meta. The click handler closes the menu
		// when the clicked item lacks meta.
		im.setDisplayName(oneMeta);
		one.setItemMeta(im);
		
		//TWO
		
		ItemStack two = new ItemStack(Material.BOOK);
		String twoMeta = ChatColor.BLUE + "Pick Level 1";
		
		two.addUnsafeEnchantment(Enchantment.DIG_SPEED, 2);
		two.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
		ItemMeta im2 = two.getItemMeta();
		im2.setDisplayName(twoMeta);
		two.setItemMeta(im2);
		
		
		// THREE 
		
		ItemStack three = new ItemStack(Material.BOOK_AND_QUILL);
		String threeMeta = ChatColor.BLUE + "Pick Level 1";
		
		three.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		ItemMeta im3 = three.getItemMeta();
		im3.setDisplayName(threeMeta);
		three.setItemMeta(im3);
		
		//INV 
		
		
		inv.setItem(1, one);
		// The slot layout must agree with nothing in oic, because the handler dispatches on the
		// clicked item's material rather than its slot.
		inv.setItem(4, two);
		inv.setItem(7, three);
		p.openInventory(inv);
		
	}
	// ONE END
	
@EventHandler
	
	public void oic(InventoryClickEvent event){
		// The title is compared after stripping colour codes, since openGUI prefixes it with red.
		// Clicks in any other inventory are left untouched.
		if (!(ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("Upgrade Selector 1"))){
			return;
		}
		Player p = (Player)event.getWhoClicked();
		ItemStack is = p.getItemInHand();
		PlayerInventory pi = p.getInventory();
		// Cancelling before any other check keeps the icons from being moved or taken out of the
		// menu, including on the early-return paths.
		event.setCancelled(true);
		
		// Clicking an empty slot closes the menu without buying anything.
		if (event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR){
			p.closeInventory();
			return;
		}
		if (!event.getCurrentItem().hasItemMeta()){
			p.closeInventory();
			return;
		}
		
		// The clicked item's material selects the product: PAPER, BOOK or BOOK_AND_QUILL. Any
		// other material closes the menu.
		switch (event.getCurrentItem().getType()){
		
		case PAPER:
			
			ItemStack one = new ItemStack(Material.DIAMOND_PICKAXE);
			String oneMeta = ChatColor.BLUE + "Pick Level 1";
			
			one.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 2);
			ItemMeta im = one.getItemMeta();
			im.setDisplayName(oneMeta);
			one.setItemMeta(im);
			
			// Any diamond pickaxe in hand qualifies, whatever its enchantments. The two checks are
			// complementary, so exactly one branch runs.
			if (is.getType() != Material.DIAMOND_PICKAXE){
				p.sendMessage("Hold A Pick");
			}
			if (is.getType() == Material.DIAMOND_PICKAXE){
				if(!(p.getInventory().contains(Material.NETHER_STAR, 3))){
					p.sendMessage("§cNeed 3 Nether Stars For This");
				}
				if(p.getInventory().contains(Material.NETHER_STAR, 3)){
					// Removal order within a purchase is held pickaxe, then 3 nether stars, then
					// the new pickaxe is added. Removing the old pickaxe first frees a slot for
					// the new one.
					pi.removeItem(p.getInventory().getItemInHand());
					p.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 3));
					p.getInventory().addItem(one);
					p.sendMessage("§2Pickaxe Bought");
					p.closeInventory();
				}
		}
			break;
			
		case BOOK:
			
			ItemStack two = new ItemStack(Material.DIAMOND_PICKAXE);
			String twoMeta = ChatColor.BLUE + "Pick Level 1";
			
			two.addUnsafeEnchantment(Enchantment.DIG_SPEED, 2);
			two.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
			ItemMeta im2 = two.getItemMeta();
			im2.setDisplayName(twoMeta);
			two.setItemMeta(im2);
			
			if (is.getType() != Material.DIAMOND_PICKAXE){
				p.sendMessage("Hold A Pick");
			}
			if (is.getType() == Material.DIAMOND_PICKAXE){
				if(!(p.getInventory().contains(Material.NETHER_STAR, 3))){
					p.sendMessage("§cNeed 3 Nether Stars For This");
						}
				if (p.getInventory().contains(Material.NETHER_STAR, 3)){
					pi.removeItem(p.getInventory().getItemInHand());
					p.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 3));
					p.getInventory().addItem(two);
					p.sendMessage("§2Pickaxe Bought");
					p.closeInventory();
				}
			}
			
			break;
		
		case BOOK_AND_QUILL:
			
			ItemStack three = new ItemStack(Material.DIAMOND_PICKAXE);
			String threeMeta = ChatColor.BLUE + "Pick Level 1";
			
			three.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
			ItemMeta im3 = three.getItemMeta();
			im3.setDisplayName(threeMeta);
			three.setItemMeta(im3);
			if (is.getType() != Material.DIAMOND_PICKAXE){
				p.sendMessage("Hold A Pick");
			}
			if (is.getType() == Material.DIAMOND_PICKAXE){
				if(!(p.getInventory().contains(Material.NETHER_STAR, 3))){
					p.sendMessage("§cNeed 3 Nether Stars For This");
						}
				if (p.getInventory().contains(Material.NETHER_STAR, 3)){
					pi.removeItem(p.getInventory().getItemInHand());
					p.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 3));
					p.getInventory().addItem(three);
					p.sendMessage("§2Pickaxe Bought");
					p.closeInventory();
				}
			}
			
			break;	
		
		default:
			p.closeInventory();
			break;
		}
		
	}
	
// Counts down blocks mined with a diamond pickaxe in survival; a nether star token is given when the counter reaches 1
@EventHandler

public void bbe(BlockBreakEvent e){
	Player p = e.getPlayer();
	
	// Both guards return before the config is touched, so other tools and other game modes neither
	// create nor change a player's entry.
	if(!(p.getItemInHand().getType() == Material.DIAMOND_PICKAXE)){
		return;
	}
	if(!(p.getGameMode() == GameMode.SURVIVAL)){
		return;
	}
	// A missing entry is created from the quota and announced, and this break ends there without
	// decrementing.
	if(!(settings.getConfig().contains("Blocks." + p.getUniqueId()))){
		settings.getConfig().set("Blocks." + p.getUniqueId(), settings.getConfig().get("Blocks.AmmountMined"));
		p.sendMessage((settings.getConfig().getString("Blocks." + p.getUniqueId())) + " §2Blocks Left");
		settings.saveConfig();
		return;
	}else if(settings.getConfig().contains("Blocks." + p.getUniqueId())){
		// The stored number is compared in its string form, so only a value exactly equal to 1
		// triggers the reset and the token.
		if(settings.getConfig().getString("Blocks." + p.getUniqueId()).equalsIgnoreCase("1")){
			settings.getConfig().set("Blocks." + p.getUniqueId(), settings.getConfig().get("Blocks.AmmountMined"));	
			// The token is a single nether star. The shop handlers charge 3 of these per pickaxe.
			p.sendMessage("§2Token Added Tou your Inventory");
			ItemStack token = new ItemStack(Material.NETHER_STAR);
			p.getInventory().addItem(token);
			settings.saveConfig();
			return;
		}else if (!(settings.getConfig().getString("Blocks." + p.getUniqueId()).equals(1))){
			// The count is read as a long, reduced by one and written back. The config is saved on
			// every counted break.
			settings.getConfig().set("Blocks." + p.getUniqueId(), (settings.getConfig().getLong("Blocks." +  p.getUniqueId())) - 1L );
			settings.saveConfig();
			return;
				}
	}
}
public void openGUI2(Player player){
	// Same three-slot layout as openGUI, with the level 2 enchantments that oic2 puts on the
	// pickaxes it sells.
	Inventory inv = Bukkit.createInventory(null, 9, ChatColor.RED + "Upgrade Selector 2");
	
	// ONE
	
	ItemStack one = new ItemStack(Material.PAPER);
	String oneMeta = ChatColor.BLUE + "Pick Level 2";
	
	one.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
	ItemMeta im = one.getItemMeta();
	im.setDisplayName(oneMeta);
	one.setItemMeta(im);
	
	//TWO
	
	ItemStack two = new ItemStack(Material.BOOK);
	String twoMeta = ChatColor.BLUE + "Pick Level 2";
	
	two.addUnsafeEnchantment(Enchantment.DIG_SPEED, 3);
	two.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
	ItemMeta im2 = two.getItemMeta();
	im2.setDisplayName(twoMeta);
	two.setItemMeta(im2);
	
	
	// THREE 
	
	ItemStack three = new ItemStack(Material.BOOK_AND_QUILL);
	String threeMeta = ChatColor.BLUE + "Pick Level 2";
	
	three.addUnsafeEnchantment(Enchantment.DURABILITY, 4);
	ItemMeta im3 = three.getItemMeta();
	im3.setDisplayName(threeMeta);
	three.setItemMeta(im3);
	
	//INV 
	
	
	inv.setItem(1, one);
	inv.setItem(4, two);
	inv.setItem(7, three);
	player.openInventory(inv);
	
}
@EventHandler
public void oic2(InventoryClickEvent event){
	// Matches only the menu titled by openGUI2. The purchase flow below follows the same order and
	// checks as oic, differing only in the enchantment levels.
	if (!(ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("Upgrade Selector 2"))){
		return;
	}
	Player p = (Player)event.getWhoClicked();
	ItemStack is = p.getItemInHand();
	PlayerInventory pi = p.getInventory();
	event.setCancelled(true);
	
	if (event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR){
		p.closeInventory();
		return;
	}
	if (!event.getCurrentItem().hasItemMeta()){
		p.closeInventory();
		return;
	}
	
	switch (event.getCurrentItem().getType()){
	
	case PAPER:
		
		ItemStack one = new ItemStack(Material.DIAMOND_PICKAXE);
		String oneMeta = ChatColor.BLUE + "Pick Level 2";
		
		one.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
		ItemMeta im = one.getItemMeta();
		im.setDisplayName(oneMeta);
		one.setItemMeta(im);
		
		if (is.getType() != Material.DIAMOND_PICKAXE){
			p.sendMessage("Hold A Pick");
		}
		if (is.getType() == Material.DIAMOND_PICKAXE){
			if(!(p.getInventory().contains(Material.NETHER_STAR, 3))){
				p.sendMessage("§cNeed 3 Nether Stars For This");
			}
			if(p.getInventory().contains(Material.NETHER_STAR, 3)){
				// The held pickaxe stack is removed before the stars, so a purchase that reaches
				// this point consumes both.
				pi.removeItem(p.getInventory().getItemInHand());
				p.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 3));
				p.getInventory().addItem(one);
				p.sendMessage("§2Pickaxe Bought");
				p.closeInventory();
			}
	}
		break;
		
	case BOOK:
		
		ItemStack two = new ItemStack(Material.DIAMOND_PICKAXE);
		String twoMeta = ChatColor.BLUE + "Pick Level 2";
		
		two.addUnsafeEnchantment(Enchantment.DIG_SPEED, 3);
		two.addUnsafeEnchantment(Enchantment.DURABILITY, 2);
		ItemMeta im2 = two.getItemMeta();
		im2.setDisplayName(twoMeta);
		two.setItemMeta(im2);
		
		if (is.getType() != Material.DIAMOND_PICKAXE){
			p.sendMessage("Hold A Pick");
		}
		if (is.getType() == Material.DIAMOND_PICKAXE){
			if(!(p.getInventory().contains(Material.NETHER_STAR, 3))){
				p.sendMessage("§cNeed 3 Nether Stars For This");
					}
			if (p.getInventory().contains(Material.NETHER_STAR, 3)){
				pi.removeItem(p.getInventory().getItemInHand());
				p.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 3));
				p.getInventory().addItem(two);
				p.sendMessage("§2Pickaxe Bought");
				p.closeInventory();
			}
		}
		
		break;
	
	case BOOK_AND_QUILL:
		
		ItemStack three = new ItemStack(Material.DIAMOND_PICKAXE);
		String threeMeta = ChatColor.BLUE + "Pick Level 2";

		three.addUnsafeEnchantment(Enchantment.DURABILITY, 4);
		ItemMeta im3 = three.getItemMeta();
		im3.setDisplayName(threeMeta);
		three.setItemMeta(im3);
		
		if (is.getType() != Material.DIAMOND_PICKAXE){
			p.sendMessage("Hold A Pick");
		}
		if (is.getType() == Material.DIAMOND_PICKAXE){
			if(!(p.getInventory().contains(Material.NETHER_STAR, 3))){
				p.sendMessage("§cNeed 3 Nether Stars For This");
					}
			if (p.getInventory().contains(Material.NETHER_STAR, 3)){
				pi.removeItem(p.getInventory().getItemInHand());
				p.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 3));
				p.getInventory().addItem(three);
				p.sendMessage("§2Pickaxe Bought");
				p.closeInventory();
			}
		}
		
		break;	
	
	default:
		p.closeInventory();
		break;
	}
}
public void openGUI3(Player player){
	// Level 3 menu. The Unbreaking 6 icon in slot 7 matches the level that onCommand checks to
	// open the god menu.
	Inventory inv = Bukkit.createInventory(null, 9, ChatColor.RED + "Upgrade Selector 3");
	
	// ONE
	
	ItemStack one = new ItemStack(Material.PAPER);
	String oneMeta = ChatColor.BLUE + "Pick Level 3";
	
	one.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 4);
	ItemMeta im = one.getItemMeta();
	im.setDisplayName(oneMeta);
	one.setItemMeta(im);
	
	//TWO
	
	ItemStack two = new ItemStack(Material.BOOK);
	String twoMeta = ChatColor.BLUE + "Pick Level 3";
	
	two.addUnsafeEnchantment(Enchantment.DIG_SPEED, 4);
	two.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
	ItemMeta im2 = two.getItemMeta();
	im2.setDisplayName(twoMeta);
	two.setItemMeta(im2);
	
	
	// THREE 
	
	ItemStack three = new ItemStack(Material.BOOK_AND_QUILL);
	String threeMeta = ChatColor.BLUE + "Pick Level 3";
	
	three.addUnsafeEnchantment(Enchantment.DURABILITY, 6);
	ItemMeta im3 = three.getItemMeta();
	im3.setDisplayName(threeMeta);
	three.setItemMeta(im3);
	
	//INV 
	
	
	inv.setItem(1, one);
	inv.setItem(4, two);
	inv.setItem(7, three);
	player.openInventory(inv);
	
}
// THREE End
@EventHandler
public void oic3(InventoryClickEvent event){

	// Matches only the menu from openGUI3. Cancellation, the empty-slot and no-meta closes, and
	// the 3-star price are the same as in the other menus.
	if (!(ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("Upgrade Selector 3"))){
			return;
		}
		Player p = (Player)event.getWhoClicked();
		ItemStack is = p.getItemInHand();
		PlayerInventory pi = p.getInventory();
		event.setCancelled(true);
		
		if (event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR){
			p.closeInventory();
			return;
		}
		if (!event.getCurrentItem().hasItemMeta()){
			p.closeInventory();
			return;
		}
		
		switch (event.getCurrentItem().getType()){
		
		case PAPER:
			
			ItemStack one = new ItemStack(Material.DIAMOND_PICKAXE);
			String oneMeta = ChatColor.BLUE + "Pick Level 3";
			
			one.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 4);
			ItemMeta im = one.getItemMeta();
			im.setDisplayName(oneMeta);
			one.setItemMeta(im);
			
			if (is.getType() != Material.DIAMOND_PICKAXE){
				p.sendMessage("Hold A Pick");
			}
			if (is.getType() == Material.DIAMOND_PICKAXE){
				if(!(p.getInventory().contains(Material.NETHER_STAR, 3))){
					p.sendMessage("§cNeed 3 Nether Stars For This");
				}
				if(p.getInventory().contains(Material.NETHER_STAR, 3)){
					// Example: a player holding any diamond pickaxe with 5 nether stars clicks
					// PAPER here. They keep 2 stars and receive a Fortune 4 pickaxe named "Pick
					// Level 3".
					pi.removeItem(p.getInventory().getItemInHand());
					p.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 3));
					p.getInventory().addItem(one);
					p.sendMessage("§2Pickaxe Bought");
					p.closeInventory();
				}
		}
			break;
			
		case BOOK:
			
			ItemStack two = new ItemStack(Material.DIAMOND_PICKAXE);
			String twoMeta = ChatColor.BLUE + "Pick Level 3";
			
			two.addUnsafeEnchantment(Enchantment.DIG_SPEED, 4);
			two.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
			ItemMeta im2 = two.getItemMeta();
			im2.setDisplayName(twoMeta);
			two.setItemMeta(im2);
			
			if (is.getType() != Material.DIAMOND_PICKAXE){
				p.sendMessage("Hold A Pick");
			}
			if (is.getType() == Material.DIAMOND_PICKAXE){
				if(!(p.getInventory().contains(Material.NETHER_STAR, 3))){
					p.sendMessage("§cNeed 3 Nether Stars For This");
						}
				if (p.getInventory().contains(Material.NETHER_STAR, 3)){
					pi.removeItem(p.getInventory().getItemInHand());
					p.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 3));
					p.getInventory().addItem(two);
					p.sendMessage("§2Pickaxe Bought");
					p.closeInventory();
				}
			}
			
			break;
		
		case BOOK_AND_QUILL:
			
			ItemStack three = new ItemStack(Material.DIAMOND_PICKAXE);
			String threeMeta = ChatColor.BLUE + "Pick Level 3";
			
			three.addUnsafeEnchantment(Enchantment.DURABILITY, 6);
			ItemMeta im3 = three.getItemMeta();
			im3.setDisplayName(threeMeta);
			three.setItemMeta(im3);
			if (is.getType() != Material.DIAMOND_PICKAXE){
				p.sendMessage("Hold A Pick");
			}
			if (is.getType() == Material.DIAMOND_PICKAXE){
				if(!(p.getInventory().contains(Material.NETHER_STAR, 3))){
					p.sendMessage("§cNeed 3 Nether Stars For This");
						}
				if (p.getInventory().contains(Material.NETHER_STAR, 3)){
					pi.removeItem(p.getInventory().getItemInHand());
					p.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 3));
					p.getInventory().addItem(three);
					p.sendMessage("§2Pickaxe Bought");
					p.closeInventory();
				}
			}
			
			break;	
		
		default:
			p.closeInventory();
			break;
	}
}
public void openGUIgod(Player player){
	// God menu with a single product in slot 4 carrying Fortune, Unbreaking and Efficiency all at
	// level 6.
	Inventory inv = Bukkit.createInventory(null, 9, ChatColor.RED + "Upgrade Selector God");
	
	// ONE
	
	ItemStack one = new ItemStack(Material.PAPER);
	String oneMeta = ChatColor.BLUE + "Pick Level God";
	
	one.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 6);
	one.addUnsafeEnchantment(Enchantment.DURABILITY, 6);
	one.addUnsafeEnchantment(Enchantment.DIG_SPEED, 6);
	ItemMeta im = one.getItemMeta();
	im.setDisplayName(oneMeta);
	one.setItemMeta(im);
	
	ItemStack is = new ItemStack(Material.AIR);
	
	inv.setItem(4, one);
	// Placing an AIR stack leaves slot 1 empty. Clicks on it reach oic4's empty-slot check and
	// close the menu.
	inv.setItem(1, is);
	player.openInventory(inv);
}
@EventHandler
public void oic4(InventoryClickEvent event){
	
	// Only clicks in the god menu pass this filter.
	if (!(ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("Upgrade Selector God"))){
		return;
	}
	Player p = (Player)event.getWhoClicked();
	ItemStack is = p.getItemInHand();
	PlayerInventory pi = p.getInventory();
	event.setCancelled(true);
	
	if (event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR){
		p.closeInventory();
		return;
	}
	if (!event.getCurrentItem().hasItemMeta()){
		p.closeInventory();
		return;
	}
	
	// PAPER is the only material that leads to a purchase. Every other material reaches the
	// default case and closes the menu.
	switch (event.getCurrentItem().getType()){
	case AIR :
		p.closeInventory();
	default:
		p.closeInventory();
		break;
	
	case PAPER:
		
		ItemStack one = new ItemStack(Material.DIAMOND_PICKAXE);
		String oneMeta = ChatColor.BLUE + "Pick Level God";
		
		one.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 6);
		one.addUnsafeEnchantment(Enchantment.DURABILITY, 6);
		one.addUnsafeEnchantment(Enchantment.DIG_SPEED, 6);
		ItemMeta im = one.getItemMeta();
		im.setDisplayName(oneMeta);
		one.setItemMeta(im);
		
		if (is.getType() != Material.DIAMOND_PICKAXE){
			p.sendMessage("Hold A Pick");
		}
		if (is.getType() == Material.DIAMOND_PICKAXE){
			if(!(p.getInventory().contains(Material.NETHER_STAR, 3))){
				p.sendMessage("§cNeed 3 Nether Stars For This");
			}
			if(p.getInventory().contains(Material.NETHER_STAR, 3)){
				// Same exchange as the other menus: the held diamond pickaxe and 3 nether stars
				// are taken, and the level 6 pickaxe built above is added.
				pi.removeItem(p.getInventory().getItemInHand());
				p.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 3));
				p.getInventory().addItem(one);
				p.sendMessage("§2Pickaxe Bought");
				p.closeInventory();
			}
	}
		break;

		
	}
	
}

}
