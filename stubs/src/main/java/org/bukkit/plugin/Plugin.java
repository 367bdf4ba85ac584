// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {

	/** plugins/<name>/ under the server's folder. */
	File getDataFolder();
}
