// Stand-in for a Minecraft server's command senders (see README): keeps what it is told, and prints it when out is set.
package standin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class StandInSender implements CommandSender {

	public final List<String> messages = new ArrayList<>();
	public PrintStream out;
	private final String name;

	public StandInSender(String name){
		this.name = name;
	}

	@Override
	public void sendMessage(String message){
		messages.add(message);
		print(message);
	}

	void print(String line){
		if(out != null){
			out.println("[" + name + "] " + line);
		}
	}
}
