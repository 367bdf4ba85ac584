// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit.command;

/** A command that plugin.yml names; the plug-in tells commands apart by their label. */
public class Command {
}
