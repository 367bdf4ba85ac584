// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Settings kept as YAML; a dotted path such as "Blocks.AmmountMined" names a value in nested sections. */
public class FileConfiguration {

	Map<String, Object> root = new LinkedHashMap<>();

	public boolean contains(String path){
		return get(path) != null;
	}

	public Object get(String path){
		Object value = root;
		for(String key : path.split("\\.")){
			if(!(value instanceof Map)){
				return null;
			}
			value = ((Map<?, ?>)value).get(key);
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value){
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for(int i = 0; i < keys.length - 1; i++){
			Object child = section.get(keys[i]);
			if(!(child instanceof Map)){
				child = new LinkedHashMap<String, Object>();
				section.put(keys[i], child);
			}
			section = (Map<String, Object>)child;
		}
		section.put(keys[keys.length - 1], value);
	}

	/** The value's text, or null when there is none. */
	public String getString(String path){
		return getString(path, null);
	}

	/** The value's text, or def when there is none. */
	public String getString(String path, String def){
		Object value = get(path);
		return value == null ? def : value.toString();
	}

	/** A number's value, or 0. */
	public long getLong(String path){
		Object value = get(path);
		return value instanceof Number ? ((Number)value).longValue() : 0;
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8)){
			new Yaml(options).dump(root, out);
		}
	}
}
