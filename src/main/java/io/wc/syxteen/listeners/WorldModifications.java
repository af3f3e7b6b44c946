/*
 * Blocks player actions and mob spawning in the worlds listed under the config key "Worlds", as
 * chosen by the boolean flags under Modify_Worlds.Modifications, and hides join and quit messages
 * on every world. Each handler reads the plugin config on every event instead of caching values.
 * Most handlers cancel the event unless the player holds wc.modify.bypass. The gamemode handler
 * has no bypass check.
 */
package io.wc.syxteen.listeners;

import io.wc.syxteen.WorldCreatorMain;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class WorldModifications implements Listener{
	/**
	 * Looked up when the listener is constructed, so the WorldCreatorMain plugin must already be
	 * loaded by then.
	 */
	public WorldCreatorMain plugin = WorldCreatorMain.getPlugin(WorldCreatorMain.class);
	@EventHandler
	public void modifyWorld_Build(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if(plugin.getConfig().getStringList("Worlds").contains(p.getWorld().getName()) && plugin.getConfig().getBoolean("Modify_Worlds.Modifications.build") == true) {
			if(p.hasPermission("wc.modify.bypass")) {
				// Passing false un-cancels the event, so a bypass player overrides a cancel made
				// earlier by another listener.
				e.setCancelled(false);
			}else {
				e.setCancelled(true);
			}
			}
	}	
	@EventHandler
	public void modifyWorld_Break(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if(plugin.getConfig().getStringList("Worlds").contains(p.getWorld().getName()) && plugin.getConfig().getBoolean("Modify_Worlds.Modifications.break") == true) {
			if(p.hasPermission("wc.modify.bypass")) {
				e.setCancelled(false);
			}else {
				e.setCancelled(true);
			}
		}
	}
	@EventHandler
	public void modifyWorld_Interact(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(plugin.getConfig().getStringList("Worlds").contains(p.getWorld().getName()) && plugin.getConfig().getBoolean("Modify_Worlds.Modifications.interact") == true) {
			if(p.hasPermission("wc.modify.bypass")) {
				e.setCancelled(false);
			}else {
				e.setCancelled(true);
			}
		}
	}
	@EventHandler
	public void modifyWorld_Pickup(PlayerPickupItemEvent e) {
		Player p = e.getPlayer();
		if(plugin.getConfig().getStringList("Worlds").contains(p.getWorld().getName()) && plugin.getConfig().getBoolean("Modify_Worlds.Modifications.fall_damage") == true) {
			if(p.hasPermission("wc.modify.bypass")) {
				e.setCancelled(false);
			}else {
				e.setCancelled(true);
			}
		}
	}
	@EventHandler
	public void modifyWorld_Gamemode(PlayerGameModeChangeEvent e) {
		Player p = e.getPlayer();
		// GameMode.valueOf needs an exact enum name such as "ADVENTURE"; a missing or misspelled
		// value throws. For example, with ADVENTURE configured, a switch to CREATIVE is cancelled
		// and the player is put in ADVENTURE.
		if(plugin.getConfig().getStringList("Worlds").contains(p.getWorld().getName()) && plugin.getConfig().getBoolean("Modify_Worlds.Modifications.gamemode_change") == true && e.getNewGameMode() != GameMode.valueOf(plugin.getConfig().getString("Modify_Worlds.Modifications.gamemode_in_antiworlds"))) {
			e.setCancelled(true);
			// This call raises a second change event for the configured mode, which fails the
			// inequality check above, so the handler does not loop.
			p.setGameMode(GameMode.valueOf(plugin.getConfig().getString("Modify_Worlds.Modifications.gamemode_in_antiworlds")));
		}
	}
	@EventHandler
	public void modifyWorld_Join(PlayerJoinEvent e) {
		// No world check here, so the join message is hidden on every world.
		if(plugin.getConfig().getBoolean("Modify_Worlds.Modifications.joinmsg") == true) {
				e.setJoinMessage(null);
			}
		}
	@EventHandler
	public void modifyWorld_Quit(PlayerQuitEvent e) {
		if(plugin.getConfig().getBoolean("Modify_Worlds.Modifications.quitmsg") == true) {
			// Like the join handler, this hides the quit message on all worlds.
			e.setQuitMessage(null);
		}
	}
	@EventHandler
	public void modifyWorld_Drop(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		if(plugin.getConfig().getStringList("Worlds").contains(p.getWorld().getName()) && plugin.getConfig().getBoolean("Modify_Worlds.Modifications.dropitems") == true) {
			if(p.hasPermission("wc.modify.bypass")) {
				e.setCancelled(false);
			}else {
				e.setCancelled(true);
			}
		}
	}
	@EventHandler
	public void modifyWorld_mobspawn(CreatureSpawnEvent e) {
		// The spawning entity's world is used here, because this event has no player.
		if(plugin.getConfig().getStringList("Worlds").contains(e.getEntity().getWorld().getName()) && plugin.getConfig().getBoolean("Modify_Worlds.Modifications.mob_spawning") == true) {
			if(e.getEntity() instanceof Player){
				// player spawns are never cancelled
			}else {
				e.setCancelled(true);
			}
		}
	}
}
