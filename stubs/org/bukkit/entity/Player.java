// Stand-in for the Bukkit API: the player on the stand-in server. An operator holds every permission,
// any other player none.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerGameModeChangeEvent;

public class Player extends Entity implements CommandSender {

    public boolean op;
    public GameMode gameMode = GameMode.SURVIVAL;

    public Player(Location location) {
        super(location);
    }

    /**
     * Goes to the console output here; Bukkit sends it to the player's client.
     */
    public void sendMessage(String message) {
        Bukkit.getServer().print(message);
    }

    public boolean hasPermission(String name) {
        return op;
    }

    public boolean performCommand(String command) {
        return Bukkit.getServer().dispatchCommand(this, command);
    }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    // A change is announced before it takes effect; a handler may cancel it.
    public void setGameMode(GameMode mode) {
        if (mode != gameMode) {
            PlayerGameModeChangeEvent event = new PlayerGameModeChangeEvent(this, mode);
            Bukkit.getServer().getPluginManager().callEvent(event);
            if (!event.cancelled) {
                gameMode = mode;
            }
        }
    }
}
