// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit.inventory;

/** What a player sees while an inventory is open. */
public class InventoryView {

	private final Inventory topInventory;

	public InventoryView(Inventory topInventory){
		this.topInventory = topInventory;
	}

	public Inventory getTopInventory(){
		return topInventory;
	}
}
