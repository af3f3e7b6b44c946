// Stand-in for the Bukkit API: a point in a world; the stand-in keeps only its world.
package org.bukkit;

public class Location {

    public final World world;

    public Location(World world) {
        this.world = world;
    }
}
