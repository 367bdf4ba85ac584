// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** The file's settings; none when it is absent, empty or unreadable. */
	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration config = new YamlConfiguration();
		try(Reader in = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)){
			Map<String, Object> root = new Yaml().load(in);
			if(root != null){
				config.root = root;
			}
		}catch(IOException e){
			// Nothing to load: the settings start empty.
		}
		return config;
	}
}
