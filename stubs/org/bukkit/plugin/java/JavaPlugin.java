// Stand-in for the Bukkit API: a plug-in as the stand-in server loads it. Its config is the data
// folder's config.yml over the defaults of the config.yml in the plug-in's jar.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

    public PluginDescriptionFile description;
    public File dataFolder;
    public Logger logger;
    private FileConfiguration config;

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        // This returns the one plug-in the server loaded, cast to the class. Bukkit instead finds
        // the plug-in through the class's plug-in class loader and throws when none is found.
        return clazz.cast(Bukkit.getServer().plugin);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Logger getLogger() {
        return logger;
    }

    public PluginCommand getCommand(String name) {
        return description.commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        File file = new File(dataFolder, "config.yml");
        Yaml yaml = new Yaml();
        try (InputStream in = file.exists() ? new FileInputStream(file) : InputStream.nullInputStream();
                InputStream defaults = getClass().getResourceAsStream("/config.yml")) {
            config = new FileConfiguration(yaml.load(in), new FileConfiguration(yaml.load(defaults), null));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        dataFolder.mkdirs();
        try (Writer out = new FileWriter(new File(dataFolder, "config.yml"))) {
            new Yaml(options).dump(getConfig().values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
