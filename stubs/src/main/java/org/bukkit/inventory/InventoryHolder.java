// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit.inventory;

/** The owner of an inventory; menus have none. */
public interface InventoryHolder {
}
