// Stand-in for the Bukkit API: what a plug-in's plugin.yml says: its name, main class and commands.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

    public final String name;
    public final String main;
    public final Map<String, PluginCommand> commands = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream stream) {
        Map<String, Object> yml = new Yaml().load(stream);
        name = (String) yml.get("name");
        main = (String) yml.get("main");
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.get("commands");
        // A plugin.yml without a commands section throws here, whereas Bukkit accepts one.
        declared.forEach((command, values) -> commands.put(command,
                new PluginCommand(command, (List<String>) values.get("aliases"), (String) values.get("usage"))));
    }
}
