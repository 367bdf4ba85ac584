// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE
}
