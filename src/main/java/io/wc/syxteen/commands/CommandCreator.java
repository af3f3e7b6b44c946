/*
 * Handles the /worldcreator command for players only. A chain of if/else tests on the first
 * argument picks a subcommand that creates, unloads, deletes, imports, teleports to or lists
 * server worlds, or writes a boolean setting into the plugin's configuration. Each branch first
 * needs the base wc.command permission, then its own permission, then checks the argument count
 * and replies in chat. Returning true marks the command handled. Paths that reach the final return
 * false (another command name, denied permission, unexpected argument counts) let Bukkit print the
 * usage text registered for the command.
 */
package io.wc.syxteen.commands;

import io.wc.syxteen.WorldCreatorMain;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Stateless apart from the plugin reference, so one instance can serve every invocation; every
 * reply is sent to the invoking player.
 */
public class CommandCreator implements CommandExecutor {

	/**
	 * Looked up from the plugin class when the executor is constructed, so the plugin must already
	 * be loaded by then; only the modify branch uses it, to reach the plugin's configuration.
	 */
	public WorldCreatorMain plugin = WorldCreatorMain.getPlugin(WorldCreatorMain.class);
	/**
	 * Walks nested checks in a fixed order: sender type, command name, base permission,
	 * subcommand, subcommand permission, argument count. Subcommand names match
	 * case-insensitively, but world type flags, setting flags and true/false values are compared
	 * case-sensitively with equals.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and command-block senders get no reply but still count as handled, because every
		// branch below needs a Player to message or teleport.
		if (!(sender instanceof Player)) {
			return true;
		}else {
			Player player = (Player) sender;
			// Only the real command name is compared; Bukkit resolves any alias to it, so typing
			// an alias still passes this test.
			if (cmd.getName().equalsIgnoreCase("worldcreator")) {
				// Base gate for every subcommand, including the help text; a denied sender is told
				// so and then falls through to return false.
				if (player.hasPermission("wc.command")) {
					// A bare command with no arguments prints the help list and stops.
					if (args.length == 0) {
						player.sendMessage(ChatColor.GOLD + "WorldCreator:");
						player.sendMessage("");
						player.sendMessage(ChatColor.YELLOW + "/wc create <worldname> [-worldtype] " + ChatColor.GRAY + "- creates a new world");
						player.sendMessage(ChatColor.YELLOW + "/wc unload <worldname> " + ChatColor.GRAY + "- unloads the world without deleting it");
						player.sendMessage(ChatColor.YELLOW + "/wc remove <worldname> - remove/delete an already existing world");
						player.sendMessage(ChatColor.YELLOW + "/wc tp <worldname> " + ChatColor.GRAY + " - Teleport to the world");
						player.sendMessage(ChatColor.YELLOW + "/wc import <worldname> " + ChatColor.GRAY + " - Import a world from server file");
						player.sendMessage(ChatColor.YELLOW + "/wc worldtypes " + ChatColor.GRAY + "- Gets List of worldtype");
						player.sendMessage(ChatColor.YELLOW + "/wc listworlds " + ChatColor.GRAY + "- Gets List of loaded worlds");
						return true;
					}else {
						// Create accepts "create <name>" or "create <name> <type>"; with four or
						// more arguments neither block below runs and control falls through to
						// return false.
						if (args[0].equalsIgnoreCase("create")) {
							if (player.hasPermission("wc.command.create")) {
								// Example: "/wc create" gives args ["create"], length 1, so only
								// the usage line is sent.
								if (args.length == 1) {
									player.sendMessage(ChatColor.RED + "usage: /wc create <worldname> <-worldtype>");
									return true;
								}else if (args.length == 2 || args.length == 3) {
									String worldname = args[1];
									// Bukkit.getWorld returns null for a name that is not
									// currently loaded, so this only rejects loaded worlds; a
									// folder on disk that is not loaded passes, and createWorld
									// below then loads it instead of generating a fresh one.
									if (Bukkit.getWorld(worldname) != null) {
										player.sendMessage(ChatColor.RED + "[ERROR] " + worldname + " already exists as a world!");
										return true;
									}
								}
								if (args.length == 2 || args.length == 3) {
									// With no type argument the type defaults to "-normal".
									// Example: "/wc create test" has length 2 and gets "-normal";
									// "/wc create test -flat" has length 3 and takes args[2].
									String worldtype = args.length == 2 ? "-normal" : args[2];
									String worldname = args[1];
									// Exact, case-sensitive match, so "-FLAT" or "flat" falls
									// through to the invalid world type message.
									if (worldtype.equals("-flat")) {
										try {
											// Each type branch configures a WorldCreator and then
											// calls createWorld, which generates or loads the
											// world and blocks until it is ready; the settings
											// have to be applied before that call to take effect.
											WorldCreator setupworld = new WorldCreator(worldname);
											setupworld.type(WorldType.FLAT);
											setupworld.generateStructures(true);
											setupworld.createWorld();
											player.sendMessage(ChatColor.GRAY + "[Creation: worldtype = -flat]");
											player.sendMessage(ChatColor.GRAY + "[Creation: GenerateStructures = true]");
											player.sendMessage(ChatColor.GRAY + "[Creation: " + worldname + " succesfully created]");
											// Runs "/wc tp <name>" as the player. When that
											// reaches the tp branch, wc.command.tp is checked
											// again, so a player allowed to create but not to
											// teleport stays where they are.
											player.performCommand("wc tp " + worldname);
										}catch (Exception e) {
											e.printStackTrace();
											player.sendMessage(ChatColor.RED + "[ERROR] Creation world failed, Please check console for errors!");
										}
										return true;
									}else if (worldtype.equals("-normal")) {
										try {
											WorldCreator setupworld = new WorldCreator(worldname);
											setupworld.type(WorldType.NORMAL);
											setupworld.generateStructures(true);
											setupworld.createWorld();
											player.sendMessage(ChatColor.GRAY + "[Creation: worldtype = -normal]");
											player.sendMessage(ChatColor.GRAY + "[Creation: GenerateStructures = true]");
											player.sendMessage(ChatColor.GRAY + "[Creation: " + worldname + " succesfully created]");
											player.performCommand("wc tp " + worldname);
										}catch (Exception e) {
											e.printStackTrace();
											player.sendMessage(ChatColor.RED + "[ERROR] Creation world failed, Please check console for errors!");
										}
										return true;
									}else if (worldtype.equals("-void")) {
										try {
											// Built on the flat type with a custom generator
											// settings string, so its layers come from that string
											// rather than the default flat preset.
											WorldCreator setupworld = new WorldCreator(worldname);
											setupworld.type(WorldType.FLAT);
											setupworld.generatorSettings("2;0;1;");
											// Unlike the other types, structure generation is
											// turned off here, and the chat report says false to
											// match.
											setupworld.generateStructures(false);
											setupworld.createWorld();
											player.sendMessage(ChatColor.GRAY + "[Creation: worldtype = -void]");
											player.sendMessage(ChatColor.GRAY + "[Creation: GenerateStructures = false]");
											player.sendMessage(ChatColor.GRAY + "[Creation: " + worldname + " succesfully created]");
											player.performCommand("wc tp " + worldname);
										}catch (Exception e) {
											e.printStackTrace();
											player.sendMessage(ChatColor.RED + "[ERROR] Creation world failed, Please check console for errors!");
										}
										return true;
									}else if (worldtype.equals("-large_biomes")) {
										try {
											WorldCreator setupworld = new WorldCreator(worldname);
											setupworld.type(WorldType.LARGE_BIOMES);
											setupworld.generateStructures(true);
											setupworld.createWorld();
											player.sendMessage(ChatColor.GRAY + "[Creation: worldtype = -large_biomes");
											player.sendMessage(ChatColor.GRAY + "[Creation: GenerateStructures = true]");
											player.sendMessage(ChatColor.GRAY + "[Creation: " + worldname + " succesfully created]");
											player.performCommand("wc tp " + worldname);
										}catch (Exception e) {
											e.printStackTrace();
											player.sendMessage(ChatColor.RED + "[ERROR] Creation world failed, Please check console for errors!");
										}
										return true;
									}else if (worldtype.equals("-amplified")) {
										try {
											WorldCreator setupworld = new WorldCreator(worldname);
											setupworld.type(WorldType.AMPLIFIED);
											setupworld.generateStructures(true);
											setupworld.createWorld();
											player.sendMessage(ChatColor.GRAY + "[Creation: worldtype = -amplified]");
											player.sendMessage(ChatColor.GRAY + "[Creation: GenerateStructures = true]");
											player.sendMessage(ChatColor.GRAY + "[Creation: " + worldname + " succesfully created]");
											player.performCommand("wc tp " + worldname);
										}catch (Exception e) {
											e.printStackTrace();
											player.sendMessage(ChatColor.RED + "[ERROR] Creation world failed, Please check console for errors!");
										}
										return true;
									}else {
										player.sendMessage(ChatColor.RED + "[ERROR] You've put an invaild worldtype!");
										player.sendMessage(ChatColor.RED + "Find at /wc worldtypes");
										return true;
									}
								}
							}else {
								// Denied players fall through to return false after this message,
								// so Bukkit's usage text may follow it.
								player.sendMessage(ChatColor.RED + "No permission!");
							}
						}else if (args[0].equalsIgnoreCase("remove")) {
							if (player.hasPermission("wc.command.remove")) {
								if (args.length == 1) {
									player.sendMessage(ChatColor.RED + "Usage /wc remove <worldname>");
									player.sendMessage(ChatColor.DARK_AQUA + "Make sure all players are out of the world!");
									return true;
								}
								if (args.length == 2) {
									String worldname = args[1];
									// Only loaded worlds can be removed; a world folder that
									// exists on disk but is not loaded is reported as not
									// generated.
									if (Bukkit.getWorld(worldname) == null) {
										player.sendMessage(ChatColor.RED + "[ERROR] This isn't a generated world!");
										return true;
									}
									// Bukkit.unloadWorld also refuses a world that still has
									// players in it; checking first gives the player a specific
									// reason instead of the generic unload failure below.
									if (!Bukkit.getWorld(worldname).getPlayers().isEmpty()) {
										player.sendMessage(ChatColor.DARK_AQUA + "[Removal: Stopped, Due to players in world=" + worldname + "]");
										return true;
									}
									// The false flag skips saving chunks, since the folder is
									// deleted next; if Bukkit refuses to unload (for example the
									// default world), nothing is deleted.
									if (!Bukkit.unloadWorld(worldname, false)) {
										player.sendMessage(ChatColor.DARK_AQUA + "[Removal: Stopped, " + worldname + " can't be unloaded]");
										return true;
									}
									try {
										// The File is built from the bare world name, so the path
										// resolves against the server process's working directory.
										FileUtils.deleteDirectory(new File(worldname));
										player.sendMessage(ChatColor.GRAY + "[Removal: unloaded=true]");
										player.sendMessage(ChatColor.GRAY + "[Removal: file_deleted=true]");
										player.sendMessage(ChatColor.GRAY + "[Removal: " + worldname + " succesfully deleted]");
									} catch (IOException e) {
										e.printStackTrace();
										player.sendMessage(ChatColor.RED + "[ERROR] Creation world failed, Please check console for errors!");
									}
									return true;
								}
							}else {
								player.sendMessage(ChatColor.RED + "No permission!");
							}
						}else if (args[0].equalsIgnoreCase("unload")) {
							if (player.hasPermission("wc.command.unload")) {
								if (args.length == 1) {
									player.sendMessage(ChatColor.RED + "Usage /wc unload <worldname>");
									player.sendMessage(ChatColor.DARK_AQUA + "Make sure all players are out of the world!");
									return true;
								}
								if (args.length == 2) {
									String worldname = args[1];
									if (Bukkit.getWorld(worldname) == null) {
										player.sendMessage(ChatColor.RED + "[ERROR] This isn't a generated world!");
										return true;
									}
									if (!Bukkit.getWorld(worldname).getPlayers().isEmpty()) {
										player.sendMessage(ChatColor.DARK_AQUA + "[Unload: Stopped, Due to players in world=" + worldname + "]");
										return true;
									}
									// The false flag discards unsaved changes made since the last
									// save; the world folder keeps whatever was last written.
									if (!Bukkit.unloadWorld(worldname, false)) {
										player.sendMessage(ChatColor.DARK_AQUA + "[Unload: Stopped, " + worldname + " can't be unloaded]");
										return true;
									}
									player.sendMessage(ChatColor.GRAY + "[Unload: unloaded=true]");
									player.sendMessage(ChatColor.GRAY + "[Unload: file_deleted=false]");
									player.sendMessage(ChatColor.GRAY + "[Unload: " + worldname + " succesfully unloaded]");
									return true;
								}
							}else {
								player.sendMessage(ChatColor.RED + "No permission!");
							}
						}else if (args[0].equalsIgnoreCase("tp")) {
							if (player.hasPermission("wc.command.tp")) {
								if (args.length == 1) {
									player.sendMessage(ChatColor.RED + "Usage /wc tp <worldname>");
									return true;
								}
								if (args.length == 2) {
									String worldname = args[1];
									if (Bukkit.getWorld(worldname) == null) {
										player.sendMessage(ChatColor.RED + "[ERROR] This isn't a generated world!");
										return true;
									}
									// Goes to the world's spawn location; the player's position in
									// the world they left is not recorded.
									player.teleport(Bukkit.getWorld(worldname).getSpawnLocation());
									return true;
								}
							}else {
								player.sendMessage(ChatColor.RED + "No permission!");
							}
						}else if (args[0].equalsIgnoreCase("import")) {
							if (player.hasPermission("wc.command.import")) {
								if (args.length == 1) {
									player.sendMessage(ChatColor.RED + "Usage /wc import <worldname>");
									return true;
								}
								if (args.length == 2) {
									String worldname = args[1];
									// Looked up under Bukkit's world container, the directory
									// holding all world folders, so the name must match a folder
									// there exactly.
									File worldfile = new File(Bukkit.getServer().getWorldContainer(), worldname);
									if (!worldfile.exists()) {
										player.sendMessage(ChatColor.RED + "[ERROR] This world does not exist in server file!");
										return true;
									}
									// A loaded world is rejected so createWorld is not asked to
									// load it a second time.
									if (Bukkit.getWorld(worldname) != null) {
										player.sendMessage(ChatColor.RED + "[ERROR] This world has already been loaded!");
										return true;
									}
									Bukkit.unloadWorld(worldname, true);
									try {
										// With no type or settings given, createWorld reads the
										// existing folder's own level data rather than applying
										// generator options from this command.
										WorldCreator setupworld = new WorldCreator(worldname);
										setupworld.createWorld();
										player.sendMessage(ChatColor.GRAY + "[Import: worldtype = -custom_world]");
										player.sendMessage(ChatColor.GRAY + "[Import: " + worldname + " succesfully imported]");
										// On success the player is moved into the imported world
										// through the tp branch, under its own permission check.
										player.performCommand("wc tp " + worldname);
									}catch (Exception e) {
										e.printStackTrace();
										player.sendMessage(ChatColor.RED + "[ERROR] Import: world failed, Please check console for errors!");
									}
									return true;
								}
							}else {
								player.sendMessage(ChatColor.RED + "No permission!");
							}
						}else if (args[0].equalsIgnoreCase("listworlds")) {
							if (player.hasPermission("wc.command.listworlds")) {
								if (args.length == 1) {
									// The count and the loop both read Bukkit.getWorlds(), so the
									// header number matches the lines printed below it.
									player.sendMessage(ChatColor.GOLD + "worlds: " + "[" + Bukkit.getWorlds().size() + "]");
									player.sendMessage("");
									for (World worlds : Bukkit.getWorlds()) {
										// Each line shows the world's name and its world type as
										// reported by Bukkit.
										player.sendMessage(ChatColor.YELLOW + worlds.getName() + ChatColor.GRAY + " - " + worlds.getWorldType());
									}
									return true;
								}
							}else {
								player.sendMessage(ChatColor.RED + "No permission!");
							}
						}else if (args[0].equalsIgnoreCase("modify")) {
							if (player.hasPermission("wc.command.modify")) {
								if (args.length == 1) {
									player.sendMessage(ChatColor.RED + "Usage /wc modify [-setting] <true/false>");
									player.sendMessage(ChatColor.YELLOW + "List of 'setting': /wc modify settings");
									return true;
								}
								// Two arguments are enough only for "settings"; a flag such as
								// "-pvp" with no value sends nothing and falls to return false.
								if (args.length == 2 || args.length == 3) {
									String settingvalue = args[1];
									// Every flag branch below follows the same pattern: map the
									// flag to a key, accept only the exact lowercase strings
									// "true" or "false", write the key, confirm, then save and
									// reload.
									if (settingvalue.equals("-pvp")) {
										if (args.length == 3) {
											String value = args[2];
											if (value.equals("true")) {
												// Example: "/wc modify -pvp true" writes true to
												// Modify_Worlds.Modifications.pvp.
												plugin.getConfig().set("Modify_Worlds.Modifications.pvp", true);
												player.sendMessage(ChatColor.GRAY + "[Setting: pvp = true]");
												// saveConfig writes the in-memory configuration to
												// the plugin's config file, and reloadConfig then
												// reads that file back, so the stored value and the
												// loaded copy agree after each change.
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else if (value.equals("false")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.pvp", false);
												player.sendMessage(ChatColor.GRAY + "[Setting: pvp = false]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else {
												// Values like "TRUE" or "yes" land here; after the
												// error message control falls through to return
												// false, so Bukkit's usage text may follow.
												player.sendMessage(ChatColor.RED + "[ERROR] missing or invaild argument: true/false!");
											}
										}
									}else if (settingvalue.equals("-build")) {
										if (args.length == 3) {
											String value = args[2];
											if (value.equals("true")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.build", true);
												player.sendMessage(ChatColor.GRAY + "[Setting: build = true]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else if (value.equals("false")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.build", false);
												player.sendMessage(ChatColor.GRAY + "[Setting: build = false]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else {
												player.sendMessage(ChatColor.RED + "[ERROR] missing or invaild argument: true/false!");
											}
										}
									}else if (settingvalue.equals("-break")) {
										if (args.length == 3) {
											String value = args[2];
											if (value.equals("true")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.break", true);
												player.sendMessage(ChatColor.GRAY + "[Setting: break = true]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else if (value.equals("false")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.break", false);
												player.sendMessage(ChatColor.GRAY + "[Setting: break = false]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else {
												player.sendMessage(ChatColor.RED + "[ERROR] missing or invaild argument: true/false!");
											}
										}
									}else if (settingvalue.equals("-interact")) {
										if (args.length == 3) {
											String value = args[2];
											if (value.equals("true")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.interact", true);
												player.sendMessage(ChatColor.GRAY + "[Setting: interact = true]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else if (value.equals("false")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.interact", false);
												player.sendMessage(ChatColor.GRAY + "[Setting: interact = false]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else {
												player.sendMessage(ChatColor.RED + "[ERROR] missing or invaild argument: true/false!");
											}
										}
									}else if (settingvalue.equals("-joinmsg")) {
										if (args.length == 3) {
											String value = args[2];
											if (value.equals("true")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.joinmsg", true);
												player.sendMessage(ChatColor.GRAY + "[Setting: joinmsg = true]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else if (value.equals("false")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.joinmsg", false);
												player.sendMessage(ChatColor.GRAY + "[Setting: joinmsg = false]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else {
												player.sendMessage(ChatColor.RED + "[ERROR] missing or invaild argument: true/false!");
											}
										}
									}else if (settingvalue.equals("-quitmsg")) {
										if (args.length == 3) {
											String value = args[2];
											if (value.equals("true")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.quitmsg", true);
												player.sendMessage(ChatColor.GRAY + "[Setting: quitmsg = true]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else if (value.equals("false")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.quitmsg", false);
												player.sendMessage(ChatColor.GRAY + "[Setting: quitmsg = false]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else {
												player.sendMessage(ChatColor.RED + "[ERROR] missing or invaild argument: true/false!");
											}
										}
									}else if (settingvalue.equals("-fall_damage")) {
										if (args.length == 3) {
											String value = args[2];
											if (value.equals("true")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.fall_damage", true);
												player.sendMessage(ChatColor.GRAY + "[Setting: fall_damage = true]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else if (value.equals("false")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.fall_damage", false);
												player.sendMessage(ChatColor.GRAY + "[Setting: fall_damage = false]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else {
												player.sendMessage(ChatColor.RED + "[ERROR] missing or invaild argument: true/false!");
											}
										}
									}else if (settingvalue.equals("-dropitems")) {
										if (args.length == 3) {
											String value = args[2];
											if (value.equals("true")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.dropitems", true);
												player.sendMessage(ChatColor.GRAY + "[Setting: dropitems = true]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else if (value.equals("false")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.dropitems", false);
												player.sendMessage(ChatColor.GRAY + "[Setting: dropitems = false]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else {
												player.sendMessage(ChatColor.RED + "[ERROR] missing or invaild argument: true/false!");
											}
										}
									}else if (settingvalue.equals("-mob_spawning")) {
										if (args.length == 3) {
											String value = args[2];
											if (value.equals("true")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.mob_spawning", true);
												player.sendMessage(ChatColor.GRAY + "[Setting: mob_spawning = true]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else if (value.equals("false")) {
												plugin.getConfig().set("Modify_Worlds.Modifications.mob_spawning", false);
												player.sendMessage(ChatColor.GRAY + "[Setting: mob_spawning = false]");
												plugin.saveConfig();
												plugin.reloadConfig();
												return true;
											}else {
												player.sendMessage(ChatColor.RED + "[ERROR] missing or invaild argument: true/false!");
											}
										}
									}else if (settingvalue.equals("settings")) {
										player.sendMessage(ChatColor.GOLD + "Setting:");
										player.sendMessage("");
										player.sendMessage(ChatColor.YELLOW + "-pvp");
										player.sendMessage(ChatColor.YELLOW + "-build");
										player.sendMessage(ChatColor.YELLOW + "-break");
										player.sendMessage(ChatColor.YELLOW + "-mob_spawning");
										player.sendMessage(ChatColor.YELLOW + "-fall_damage");
										player.sendMessage(ChatColor.YELLOW + "-joinmsg");
										player.sendMessage(ChatColor.YELLOW + "-quitmsg");
										player.sendMessage(ChatColor.YELLOW + "-interact");
										player.sendMessage(ChatColor.YELLOW + "-dropitems");
										return true;
									}else {
										// Any other second argument lands here and then falls
										// through to return false.
										player.sendMessage(ChatColor.RED + "[ERROR] missing or invaild argument: /wc modify settings");
									}
								}
							}else {
								player.sendMessage(ChatColor.RED + "No permission!");
							}
						}else if (args[0].equalsIgnoreCase("worldtypes")) {
							if (player.hasPermission("wc.command.worldtypes")) {
								if (args.length == 1) {
									player.sendMessage(ChatColor.GOLD + "WorldTypes:");
									player.sendMessage("");
									player.sendMessage(ChatColor.YELLOW + "-normal = Minecraft Vanilla world");
									player.sendMessage(ChatColor.YELLOW + "-flat = FlatLand world");
									player.sendMessage(ChatColor.YELLOW + "-void = Completely air world");
									player.sendMessage(ChatColor.YELLOW + "-large_biomes = large biomes world");
									player.sendMessage(ChatColor.YELLOW + "-amplified = land-forms, biomes, and the size of all terrain in general is blown out of proportion");
									return true;
								}
							}else {
								player.sendMessage(ChatColor.RED + "No permission!");
							}
						}else {
							player.sendMessage(ChatColor.GOLD + "WorldCreator:");
							player.sendMessage("");
							player.sendMessage(ChatColor.YELLOW + "/wc create <worldname> [-worldtype] " + ChatColor.GRAY + "- creates a new world");
							player.sendMessage(ChatColor.YELLOW + "/wc unload <worldname> " + ChatColor.GRAY + "- unloads the world without deleting it");
							player.sendMessage(ChatColor.YELLOW + "/wc remove <worldname> - remove/delete an already existing world");
							player.sendMessage(ChatColor.YELLOW + "/wc tp <worldname> " + ChatColor.GRAY + " - Teleport to the world");
							player.sendMessage(ChatColor.YELLOW + "/wc import <worldname> " + ChatColor.GRAY + " - Import a world from server file");
							player.sendMessage(ChatColor.YELLOW + "/wc worldtypes " + ChatColor.GRAY + "- Gets List of worldtype");
							player.sendMessage(ChatColor.YELLOW + "/wc listworlds " + ChatColor.GRAY + "- Gets List of loaded worlds");
							return true;
						}
					}
				}else {
					// Failing the base permission blocks every subcommand, including the help
					// list.
					player.sendMessage(ChatColor.RED + "No permission!");
				}
			}
		}
		// Reached by non-matching command names, denied permissions and unhandled argument counts;
		// false tells Bukkit the command was not handled, so it sends the player the usage text
		// registered for the command.
		return false;
	}
}
