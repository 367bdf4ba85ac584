// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit;

public enum Material {
	AIR, PAPER, BOOK, BOOK_AND_QUILL, NETHER_STAR, DIAMOND_PICKAXE;

	public int getMaxStackSize(){
		return this == DIAMOND_PICKAXE ? 1 : 64;
	}
}
