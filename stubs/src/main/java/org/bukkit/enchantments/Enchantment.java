// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit.enchantments;

public enum Enchantment {
	LOOT_BONUS_BLOCKS, DIG_SPEED, DURABILITY
}
