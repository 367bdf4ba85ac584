// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
