// Stand-in for the Bukkit API: a player quits; the server shows the quit message unless it is cleared.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerQuitEvent extends Event {

    public String quitMessage;

    public PlayerQuitEvent(Player player, String quitMessage) {
        super(player);
        this.quitMessage = quitMessage;
    }

    public void setQuitMessage(String message) {
        quitMessage = message;
    }
}
