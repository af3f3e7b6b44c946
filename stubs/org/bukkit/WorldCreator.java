// Stand-in for the Bukkit API: loads a world, making its folder in the server's folder when missing.
// The stand-in generates no terrain, so structures and generator settings are taken and not used.
package org.bukkit;

import java.io.File;

public class WorldCreator {

    private final String name;
    private WorldType type = WorldType.NORMAL;

    /**
     * A null name is not rejected here; Bukkit's WorldCreator throws IllegalArgumentException.
     */
    public WorldCreator(String name) {
        this.name = name;
    }

    public WorldCreator type(WorldType type) {
        this.type = type;
        return this;
    }

    public WorldCreator generateStructures(boolean generate) {
        return this;
    }

    public WorldCreator generatorSettings(String settings) {
        return this;
    }

    public World createWorld() {
        World world = Bukkit.getWorld(name);
        if (world == null) {
            new File(Bukkit.getServer().getWorldContainer(), name).mkdirs();
            world = new World(name, type);
            Bukkit.getServer().worlds.add(world);
        }
        return world;
    }
}
