// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit;

public enum ChatColor {
	RED('c'), BLUE('9');

	private final char code;

	ChatColor(char code){
		this.code = code;
	}

	@Override
	public String toString(){
		return "§" + code;
	}

	public static String stripColor(String text){
		return text.replaceAll("§.", "");
	}
}
