// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {

	PluginManager getPluginManager();
}
