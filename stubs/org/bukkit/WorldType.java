// Stand-in for the Bukkit API: the world types a world is made with.
package org.bukkit;

public enum WorldType {
    NORMAL, FLAT, LARGE_BIOMES, AMPLIFIED
}
