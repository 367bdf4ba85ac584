// Stand-in for a Minecraft server's inventories (see README): a row of slots holding item stacks.
package standin;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {

	final ItemStack[] slots;
	private final String title;

	/**
	 * This constructor accepts any size, whereas Bukkit.createInventory on a real server throws
	 * for a chest size that is not a multiple of 9.
	 */
	public StandInInventory(int size, String title){
		slots = new ItemStack[size];
		this.title = title;
	}

	@Override
	public String getName(){
		return title;
	}

	@Override
	public ItemStack getItem(int index){
		return slots[index];
	}

	@Override
	public void setItem(int index, ItemStack item){
		slots[index] = item == null || item.getType() == Material.AIR ? null : item;
	}

	@Override
	public boolean contains(Material material, int amount){
		for(ItemStack item : slots){
			if(item != null && item.getType() == material){
				amount -= item.getAmount();
			}
		}
		return amount <= 0;
	}

	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... items){
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for(int i = 0; i < items.length; i++){
			int amount = items[i].getAmount();
			int max = items[i].getType().getMaxStackSize();
			for(int s = 0; s < slots.length && amount > 0; s++){
				if(items[i].isSimilar(slots[s]) && slots[s].getAmount() < max){
					int moved = Math.min(amount, max - slots[s].getAmount());
					slots[s].setAmount(slots[s].getAmount() + moved);
					amount -= moved;
				}
			}
			for(int s = 0; s < slots.length && amount > 0; s++){
				if(slots[s] == null){
					slots[s] = new ItemStack(items[i]);
					slots[s].setAmount(Math.min(amount, max));
					amount -= slots[s].getAmount();
				}
			}
			leave(left, i, items[i], amount);
		}
		return left;
	}

	@Override
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items){
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for(int i = 0; i < items.length; i++){
			int amount = items[i].getAmount();
			for(int s = 0; s < slots.length && amount > 0; s++){
				if(items[i].isSimilar(slots[s])){
					int taken = Math.min(amount, slots[s].getAmount());
					slots[s].setAmount(slots[s].getAmount() - taken);
					amount -= taken;
					if(slots[s].getAmount() == 0){
						slots[s] = null;
					}
				}
			}
			leave(left, i, items[i], amount);
		}
		return left;
	}

	private static void leave(HashMap<Integer, ItemStack> left, int index, ItemStack item, int amount){
		if(amount > 0){
			ItemStack rest = new ItemStack(item);
			rest.setAmount(amount);
			left.put(index, rest);
		}
	}

	/** The title, then each filled slot on a line of its own. */
	@Override
	public String toString(){
		StringBuilder text = new StringBuilder(title);
		for(int s = 0; s < slots.length; s++){
			if(slots[s] != null){
				text.append("\n  ").append(s).append(": ").append(slots[s]);
			}
		}
		return text.toString();
	}
}
