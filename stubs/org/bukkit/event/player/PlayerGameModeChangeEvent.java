// Stand-in for the Bukkit API: a player has had its game mode changed.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerGameModeChangeEvent extends Event {

    public PlayerGameModeChangeEvent(Player player) {
        super(player);
    }
}
