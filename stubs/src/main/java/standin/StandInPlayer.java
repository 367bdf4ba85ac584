// Stand-in for a Minecraft server's player (see README): a game mode, 36 inventory slots with a held hotbar slot, and one open menu.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer extends StandInSender implements Player {

	public final Hands inventory = new Hands();
	public GameMode gameMode = GameMode.SURVIVAL;
	/** The open menu, null when none is open. */
	public InventoryView open;
	private final UUID uuid;

	/** The UUID comes from the name, as an offline-mode server makes it. */
	public StandInPlayer(String name){
		super(name);
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public UUID getUniqueId(){
		return uuid;
	}

	@Override
	public GameMode getGameMode(){
		return gameMode;
	}

	@Override
	public Hands getInventory(){
		return inventory;
	}

	@Override
	public ItemStack getItemInHand(){
		return inventory.getItemInHand();
	}

	@Override
	public InventoryView openInventory(Inventory menu){
		open = new InventoryView(menu);
		print("menu opened: " + menu);
		return open;
	}

	@Override
	public void closeInventory(){
		open = null;
		print("menu closed");
	}

	public static class Hands extends StandInInventory implements PlayerInventory {

		/** The held hotbar slot, 0 to 8. */
		public int held;

		Hands(){
			super(36, "inventory");
		}

		@Override
		public ItemStack getItemInHand(){
			return slots[held] == null ? new ItemStack(Material.AIR) : slots[held];
		}
	}
}
