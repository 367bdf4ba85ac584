// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit.entity;

/** Whoever clicks in an inventory; here always a Player. */
public interface HumanEntity {
}
