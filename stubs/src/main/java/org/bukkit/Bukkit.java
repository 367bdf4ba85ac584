// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

import standin.StandInInventory;

public final class Bukkit {

	public static Inventory createInventory(InventoryHolder owner, int size, String title){
		return new StandInInventory(size, title);
	}
}
