/*
 * Bukkit plugin entry point: enabling binds the worldcreator command to a CommandCreator executor,
 * registers WorldModifications for events, then logs a banner; disabling logs one line.
 */
package io.wc.syxteen;

import io.wc.syxteen.commands.CommandCreator;
import io.wc.syxteen.listeners.WorldModifications;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldCreatorMain extends JavaPlugin {

    private PluginDescriptionFile pdf;

    @Override
    public void onEnable() {
        Logger logger = this.getLogger();
        // The command must be declared in the plugin descriptor, or getCommand returns null and
        // enabling fails here.
        this.getCommand("worldcreator").setExecutor(new CommandCreator());
        Bukkit.getServer().getPluginManager().registerEvents(new WorldModifications(), this);
        // The banner prints only when the plugin manager reports a plugin named WorldCreator as
        // enabled.
        if(Bukkit.getServer().getPluginManager().isPluginEnabled("WorldCreator")){
            logger.info("-----------------------------------------");
            logger.info("");
            logger.info("WorldCreator enabled!");
            logger.info("Version: 1.0.3");
            logger.info("");
            logger.info("-----------------------------------------");
        }
        Bukkit.getConsoleSender().sendMessage("");
    }

    @Override
    public void onDisable() {
        Logger logger = this.getLogger();
        logger.info("WorldCreator Disabled!");
    }
}
