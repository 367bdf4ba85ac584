// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public interface Inventory {

	/** The title the inventory was created with. */
	String getName();

	/** The stack in a slot, null when it is empty. */
	ItemStack getItem(int index);

	/** AIR or null leaves the slot empty. */
	void setItem(int index, ItemStack item);

	/** Whether the stacks of this material add up to at least the amount. */
	boolean contains(Material material, int amount);

	/** Fills similar stacks up to their stack size, then the first empty slots; returns what did not fit, by argument index. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	/** Takes each amount from similar stacks; returns what was not found, by argument index. */
	HashMap<Integer, ItemStack> removeItem(ItemStack... items);
}
