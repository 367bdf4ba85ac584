// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

	private final Inventory inventory;
	private final HumanEntity whoClicked;
	private final ItemStack currentItem;
	private boolean cancelled;

	public InventoryClickEvent(Inventory inventory, HumanEntity whoClicked, ItemStack currentItem){
		this.inventory = inventory;
		this.whoClicked = whoClicked;
		this.currentItem = currentItem;
	}

	/** The open menu that was clicked in. */
	public Inventory getInventory(){
		return inventory;
	}

	public HumanEntity getWhoClicked(){
		return whoClicked;
	}

	/** The item in the clicked slot, null when it is empty. */
	public ItemStack getCurrentItem(){
		return currentItem;
	}

	public boolean isCancelled(){
		return cancelled;
	}

	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
