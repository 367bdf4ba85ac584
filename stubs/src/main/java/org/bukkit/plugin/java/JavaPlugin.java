// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

/** The class that plugin.yml names as main extends this; the server creates it, then calls onEnable. */
public abstract class JavaPlugin implements Plugin {

	private Server server;
	private File dataFolder;

	/** Called by the server that loads the plug-in, before onEnable. */
	public final void init(Server server, File dataFolder){
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public Server getServer(){
		return server;
	}

	@Override
	public File getDataFolder(){
		return dataFolder;
	}

	public void onEnable(){
	}

	/** Called for each command of plugin.yml that a sender runs. */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
}
