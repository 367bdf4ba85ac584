// Stand-in for a Minecraft server (see README): loads a plug-in from its plugin.yml, hands it commands and fires its events; main plays one player from typed lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {

	public final StandInSender console = new StandInSender("console");
	private final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();
	private JavaPlugin plugin;
	private Set<String> commands;

	/** Reads plugin.yml through the loader, creates its main class with the data folder plugins/<name>/ under root, and enables it. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader, File root) throws Exception {
		Map<String, Object> description;
		try(InputStream in = loader.getResourceAsStream("plugin.yml")){
			description = new Yaml().load(in);
		}
		commands = ((Map<String, Object>)description.get("commands")).keySet();
		plugin = (JavaPlugin)Class.forName((String)description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(root, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	@Override
	public PluginManager getPluginManager(){
		return this;
	}

	@Override
	public void registerEvents(Listener listener, Plugin owner){
		for(Method method : listener.getClass().getMethods()){
			if(method.isAnnotationPresent(EventHandler.class)){
				handlers.add(new SimpleEntry<>(method, listener));
			}
		}
	}

	/** Calls every handler whose parameter type the event is. */
	public void fire(Object event) throws ReflectiveOperationException {
		for(Map.Entry<Method, Listener> handler : handlers){
			if(handler.getKey().getParameterTypes()[0].isInstance(event)){
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
	}

	/** The sender runs a command line such as "upgrade"; only the commands of plugin.yml are known. */
	public void command(CommandSender sender, String line){
		String[] words = line.trim().split(" +");
		if(commands.contains(words[0])){
			plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
		}else{
			sender.sendMessage("Unknown command");
		}
	}

	/** The player clicks a slot of the open menu; a click that no handler cancels takes the item out into the player's inventory. */
	public InventoryClickEvent click(StandInPlayer player, int slot) throws ReflectiveOperationException {
		Inventory menu = player.open.getTopInventory();
		InventoryClickEvent event = new InventoryClickEvent(menu, player, menu.getItem(slot));
		fire(event);
		if(!event.isCancelled() && event.getCurrentItem() != null){
			menu.setItem(slot, null);
			player.getInventory().addItem(event.getCurrentItem());
		}
		return event;
	}

	/** Loads the plug-in jar named by the first argument, then plays the player Steve from typed lines until the input ends. */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		StandInServer server = new StandInServer();
		StandInPlayer player = new StandInPlayer("Steve");
		server.console.out = out;
		player.out = out;
		server.load(new URLClassLoader(new URL[]{ new File(args[0]).toURI().toURL() }), new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = in.readLine(); line != null; line = in.readLine()){
			String[] words = line.trim().split(" +");
			try{
				switch(words[0]){
				case "console":
					server.command(server.console, line.trim().substring("console".length()));
					break;
				case "give":
					player.inventory.addItem(new ItemStack(Material.valueOf(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
					break;
				case "hold":
					player.inventory.held = Integer.parseInt(words[1]);
					break;
				case "gamemode":
					player.gameMode = GameMode.valueOf(words[1]);
					break;
				case "inv":
					out.println(player.inventory);
					break;
				case "break":
					for(int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--){
						server.fire(new BlockBreakEvent(player));
					}
					break;
				case "click":
					if(player.open == null){
						out.println("no menu is open");
					}else{
						server.click(player, Integer.parseInt(words[1]));
					}
					break;
				default:
					if(words[0].startsWith("/")){
						server.command(player, line.trim().substring(1));
					}else if(!words[0].isEmpty()){
						out.println("lines: /<command> [args], console <command> [args], give MATERIAL [amount], hold SLOT, gamemode MODE, inv, break [N], click SLOT");
					}
				}
			}catch(Exception e){
				out.println("error: " + e);
			}
		}
	}
}
