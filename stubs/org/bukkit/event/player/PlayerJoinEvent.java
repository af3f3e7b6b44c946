// Stand-in for the Bukkit API: a player joins; the server shows the join message unless it is cleared.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerJoinEvent extends Event {

    public String joinMessage;

    public PlayerJoinEvent(Player player, String joinMessage) {
        super(player);
        this.joinMessage = joinMessage;
    }

    public void setJoinMessage(String message) {
        joinMessage = message;
    }
}
