// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit.inventory.meta;

public interface ItemMeta {

	void setDisplayName(String name);
}
