// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {

	/** The stack in the held hotbar slot, an AIR stack when the hand is empty. */
	ItemStack getItemInHand();
}
