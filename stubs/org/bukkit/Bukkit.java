// Stand-in for the Bukkit API (no registry serves it): the static door to the running stand-in server.
package org.bukkit;

import java.util.List;

import org.bukkit.command.CommandSender;

public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static World getWorld(String name) {
        for (World world : server.worlds) {
            if (world.getName().equals(name)) {
                return world;
            }
        }
        return null;
    }

    public static List<World> getWorlds() {
        return server.worlds;
    }

    // The default world, loaded first, is never unloaded.
    public static boolean unloadWorld(String name, boolean save) {
        // Unlike Bukkit, a world with players still unloads.
        return server.worlds.removeIf(world -> world.getName().equals(name) && world != server.worlds.get(0));
    }

    public static CommandSender getConsoleSender() {
        return server.console;
    }
}
