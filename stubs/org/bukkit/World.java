// Stand-in for the Bukkit API: a loaded world, with its name, type, spawn and the players in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {

    private final String name;
    private final WorldType type;
    private final Location spawn = new Location(this);

    public World(String name, WorldType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public WorldType getWorldType() {
        return type;
    }

    public Location getSpawnLocation() {
        return spawn;
    }

    public List<Player> getPlayers() {
        List<Player> players = new ArrayList<>();
        for (Player player : Bukkit.getServer().players) {
            if (player.getWorld() == this) {
                players.add(player);
            }
        }
        return players;
    }
}
