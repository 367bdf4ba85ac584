package VelviVan;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * The one shared settings instance. It keeps the plugin's settings in config.yml in its data
 * folder, loads them on setup and writes them on saveConfig.
 */
public class SettingsManger {

	static SettingsManger instance = new SettingsManger();
	
	FileConfiguration config;
	File cfile;
	
	private SettingsManger(){
	}
	
	public static SettingsManger getInstance(){
		return instance;
	}
	
	public void setup(Plugin p){
		if(!p.getDataFolder().exists()){
			p.getDataFolder().mkdirs();
		}
		cfile = new File(p.getDataFolder(), "config.yml");
		if(!cfile.exists()){
			try{
				cfile.createNewFile();
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		config = YamlConfiguration.loadConfiguration(cfile);
	}
	
	public FileConfiguration getConfig(){
		return config;
	}
	
	public void saveConfig(){
		try{
			config.save(cfile);
		}catch(IOException e){
			e.printStackTrace();
		}
	}
}
