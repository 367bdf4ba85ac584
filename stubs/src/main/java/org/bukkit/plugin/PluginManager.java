// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {

	/** From now on each event fired reaches every @EventHandler method of the listener whose parameter type the event is. */
	void registerEvents(Listener listener, Plugin plugin);
}
