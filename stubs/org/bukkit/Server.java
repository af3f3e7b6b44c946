// Stand-in for a Minecraft server (no registry serves one): its folder is the working directory.
// It loads the world "world", loads and enables the plug-in that plugin.yml names, lets one player
// join, then reads console lines from standard input until "stop" or the end of input (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    public final List<World> worlds = new ArrayList<>();
    public final List<Player> players = new ArrayList<>();
    public final CommandSender console = this::print;
    public JavaPlugin plugin;
    private final PluginManager pluginManager = new PluginManager();
    private final PrintStream out;

    public Server(PrintStream out) {
        this.out = out;
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        new Server(System.out).run(new BufferedReader(new InputStreamReader(System.in)));
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public File getWorldContainer() {
        return new File(".");
    }

    public void print(String message) {
        out.println(message.replaceAll("\u00a7.", ""));
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        for (PluginCommand command : plugin.description.commands.values()) {
            // Only commands declared in the loaded plug-in's plugin.yml are matched, with aliases
            // compared in lower case. Bukkit instead looks up a server-wide command map that
            // includes built-in commands.
            if (command.getName().equalsIgnoreCase(words[0]) || command.aliases.contains(words[0].toLowerCase())) {
                return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        sender.sendMessage("Unknown command.");
        return false;
    }

    public void run(BufferedReader in) throws Exception {
        World world = new WorldCreator("world").createWorld();
        PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.main).getDeclaredConstructor().newInstance();
        plugin.description = description;
        plugin.dataFolder = new File("plugins", description.name);
        plugin.logger = Logger.getAnonymousLogger();
        plugin.logger.setUseParentHandlers(false);
        plugin.logger.addHandler(new Handler() {
            public void publish(LogRecord record) {
                print("[" + description.name + "] " + record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
        pluginManager.enabled.add(description.name);
        plugin.onEnable();
        Player player = new Player(world.getSpawnLocation());
        join(player);
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            String[] words = line.split(" ", 2);
            Event event = null;
            switch (words[0]) {
                case "op", "deop" -> player.op = words[0].equals("op");
                case "place" -> event = new BlockPlaceEvent(player);
                case "break" -> event = new BlockBreakEvent(player);
                case "interact" -> event = new PlayerInteractEvent(player);
                case "pickup" -> event = new PlayerPickupItemEvent(player);
                case "drop" -> event = new PlayerDropItemEvent(player);
                case "spawn" -> event = new CreatureSpawnEvent(new Entity(player.location));
                case "item" -> event = new EntitySpawnEvent(new Entity(player.location));
                case "gamemode" -> {
                    player.setGameMode(GameMode.valueOf(words[1]));
                    print("gamemode: " + player.gameMode);
                }
                case "quit" -> {
                    PlayerQuitEvent quit = new PlayerQuitEvent(player, "Player left the game");
                    pluginManager.callEvent(quit);
                    players.remove(player);
                    if (quit.quitMessage != null) {
                        print(quit.quitMessage);
                    }
                }
                case "join" -> join(player);
                case "console" -> dispatchCommand(console, words[1]);
                default -> {
                    if (line.startsWith("/")) {
                        player.performCommand(line.substring(1));
                    } else {
                        print("Unknown console line: " + line);
                    }
                }
            }
            if (event != null) {
                pluginManager.callEvent(event);
                print(words[0] + ": " + (event.cancelled ? "cancelled" : "allowed"));
            }
        }
        plugin.onDisable();
    }

    private void join(Player player) {
        players.add(player);
        PlayerJoinEvent join = new PlayerJoinEvent(player, "Player joined the game");
        pluginManager.callEvent(join);
        if (join.joinMessage != null) {
            print(join.joinMessage);
        }
    }
}
