// Stand-in for the Bukkit API: something standing in a world, a mob or a player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

    public Location location;

    public Entity(Location location) {
        this.location = location;
    }

    public World getWorld() {
        return location.world;
    }
}
