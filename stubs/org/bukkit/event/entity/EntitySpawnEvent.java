// Stand-in for the Bukkit API: an entity spawns, a mob or an item.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntitySpawnEvent extends Event {

    private final Entity entity;

    public EntitySpawnEvent(Entity entity) {
        super(null);
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
