// Stand-in for the Bukkit API: what a player (or, for a spawn, no player) does; a handler may cancel it.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {

    /**
     * Every event here can be cancelled; in Bukkit only Cancellable ones.
     */
    public boolean cancelled;
    private final Player player;

    public Event(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
