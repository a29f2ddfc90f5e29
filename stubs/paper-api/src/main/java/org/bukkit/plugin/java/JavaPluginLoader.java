// Stand-in for the Paper API: loads a plug-in jar (or classes folder) in its own class loader,
// from the main class and commands of its plugin.yml, with its data folder under plugins/.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public final class JavaPluginLoader {
    private JavaPluginLoader() {
    }

    public static JavaPlugin load(Server server, File file, File pluginsFolder) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()},
                JavaPluginLoader.class.getClassLoader());
        URL descriptionUrl = loader.findResource("plugin.yml");
        if (descriptionUrl == null) {
            throw new IOException(file + " holds no plugin.yml");
        }
        Map<String, Object> description;
        try (InputStream in = descriptionUrl.openStream()) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
                .getDeclaredConstructor().newInstance();
        Map<String, PluginCommand> commands = new HashMap<>();
        Map<?, ?> declared = (Map<?, ?>) description.getOrDefault("commands", Map.of());
        // Only each command's label and usage are read, while Paper also honours the aliases,
        // descriptions and permissions in plugin.yml.
        declared.forEach((label, properties) -> {
            PluginCommand command = new PluginCommand(label.toString(), plugin);
            if (properties instanceof Map<?, ?> map && map.get("usage") != null) {
                command.setUsage(map.get("usage").toString());
            }
            commands.put(label.toString(), command);
        });
        plugin.init(server, name, file, new File(pluginsFolder, name), loader, commands);
        return plugin;
    }
}
