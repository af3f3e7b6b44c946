/*
 * Drives the WorldCreator plug-in end to end. Each test feeds scripted console lines to a Server
 * that writes everything it prints into a buffer, then checks that text and the world folders left
 * in the working directory. Lines starting with "/" run as the single player's commands, and
 * "op"/"deop" switch that player's permissions. Event words such as "place" print whether the
 * plug-in cancelled the event. Every test begins with an emptied working directory, so worlds and
 * the plug-in's config.yml never carry over from one test to the next.
 */
package io.wc.syxteen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Runs the stand-in server in target/test-server, with WorldCreator loaded from its plugin.yml.
class WorldCreatorTest {

    @BeforeEach
    void cleanServerFolder() throws IOException {
        File folder = new File("").getAbsoluteFile();
        // cleanDirectory deletes everything under the working directory, so this check stops the
        // wipe unless the tests really run inside the test-server folder.
        assertEquals("test-server", folder.getName());
        FileUtils.cleanDirectory(folder);
    }

    private static String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The whole session runs synchronously. The server reads until "stop" or the end of input,
        // so a script without "stop" still ends and onDisable still runs. Colour codes are
        // stripped before printing, so assertions can match plain text.
        new Server(new PrintStream(out, true)).run(new BufferedReader(new StringReader(String.join("\n", lines))));
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void config(String modifications) throws IOException {
        // The modifications are pasted into an inline YAML map, so config("build: true") gives
        // "Modifications: {build: true}". Only "world", where the player spawns, is listed.
        FileUtils.writeStringToFile(new File("plugins/WorldCreator/config.yml"),
                "Worlds: [world]\nModify_Worlds:\n  Modifications: {" + modifications + "}\n", StandardCharsets.UTF_8);
    }

    private static int count(String text, String part) {
        // The limit -1 keeps trailing empty pieces, so the piece count minus one is the number of
        // matches. For example, "ab ab" split on "ab" gives ["", " ", ""], which is 3 - 1 = 2.
        // part is a regex, which is why callers escape brackets.
        return text.split(part, -1).length - 1;
    }

    @Test
    void startsWithBannerAndStops() throws Exception {
        String out = run("stop");
        assertTrue(out.contains("[WorldCreator] WorldCreator enabled!\n[WorldCreator] Version: 1.0.3"));
        assertTrue(out.endsWith("[WorldCreator] WorldCreator Disabled!\n"));
    }

    @Test
    void helpListsSubCommandsForNoneAndUnknown() throws Exception {
        // Both the bare "/wc" and the unknown "foo" print the help, so its listworlds line appears
        // exactly twice.
        String out = run("op", "/wc", "/wc foo");
        assertEquals(2, count(out, "/wc listworlds - Gets List of loaded worlds"));
    }

    @Test
    void createLoadsWorldWithTypeAndTeleports() throws Exception {
        // The player ends up in b, the last world created, so unloading b is refused.
        String out = run("op", "/wc create a -amplified", "/wc create b", "/wc listworlds", "/wc unload b");
        assertTrue(out.contains("[Creation: a succesfully created]"));
        assertTrue(new File("a").isDirectory());
        assertTrue(out.contains("a - AMPLIFIED\nb - NORMAL"));
        assertTrue(out.contains("[Unload: Stopped, Due to players in world=b]"));
    }

    @Test
    void createErrors() throws Exception {
        // Both "create world" forms hit the exists error, giving the count of 2. The invalid
        // "-hilly" type must leave no folder x behind.
        String out = run("op", "/wc create", "/wc create world", "/wc create world -flat", "/wc create x -hilly");
        assertTrue(out.contains("usage: /wc create <worldname> <-worldtype>"));
        assertEquals(2, count(out, "\\[ERROR\\] world already exists as a world!"));
        assertTrue(out.contains("[ERROR] You've put an invaild worldtype!"));
        assertFalse(new File("x").exists());
    }

    @Test
    void unloadKeepsFolder() throws Exception {
        // Teleporting back to world first leaves a empty, so the unload succeeds and only one
        // world stays loaded while its folder remains.
        String out = run("op", "/wc create a -flat", "/wc tp world", "/wc unload a", "/wc listworlds");
        assertTrue(out.contains("[Unload: a succesfully unloaded]"));
        assertTrue(out.contains("worlds: [1]"));
        assertTrue(new File("a").isDirectory());
    }

    @Test
    void removeDeletesFolder() throws Exception {
        // Same sequence as the unload test, but removing also deletes the folder.
        String out = run("op", "/wc create a -void", "/wc tp world", "/wc remove a", "/wc listworlds");
        assertTrue(out.contains("[Removal: a succesfully deleted]"));
        assertTrue(out.contains("worlds: [1]"));
        assertFalse(new File("a").exists());
    }

    @Test
    void unloadAndRemoveErrors() throws Exception {
        // "nope" gives "This isn't a generated world!" for both unload and remove. "remove world"
        // fails while the player stands in world. After "create a" moves the player out, world is
        // still refused as the default world, so two worlds stay loaded and its folder stays.
        String out = run("op", "/wc unload", "/wc remove", "/wc unload nope", "/wc remove nope", "/wc remove world",
                "/wc create a -flat", "/wc unload world", "/wc remove world", "/wc listworlds");
        assertTrue(out.contains("Usage /wc unload <worldname>"));
        assertTrue(out.contains("Usage /wc remove <worldname>"));
        assertEquals(2, count(out, "This isn't a generated world!"));
        assertTrue(out.contains("[Removal: Stopped, Due to players in world=world]"));
        assertTrue(out.contains("[Unload: Stopped, world can't be unloaded]"));
        assertTrue(out.contains("[Removal: Stopped, world can't be unloaded]\nworlds: [2]"));
        assertTrue(new File("world").isDirectory());
    }

    @Test
    void tpMovesToSpawnOfLoadedWorld() throws Exception {
        // Moving the player to a first leaves b empty, so b unloads.
        String out = run("op", "/wc create a -normal", "/wc create b -large_biomes", "/wc tp a", "/wc unload b",
                "/wc tp", "/wc tp nope");
        assertTrue(out.contains("[Unload: b succesfully unloaded]"));
        assertTrue(out.contains("Usage /wc tp <worldname>"));
        assertTrue(out.contains("[ERROR] This isn't a generated world!"));
    }

    @Test
    void importLoadsFolderAndTeleports() throws Exception {
        new File("old").mkdir();
        // old has a folder but is not loaded. Importing it loads it as NORMAL with the player
        // inside, so unloading it is refused.
        String out = run("op", "/wc import old", "/wc listworlds", "/wc unload old");
        assertTrue(out.contains("[Import: old succesfully imported]"));
        assertTrue(out.contains("old - NORMAL"));
        assertTrue(out.contains("[Unload: Stopped, Due to players in world=old]"));
    }

    @Test
    void importErrors() throws Exception {
        // nope has no folder, while world is already loaded.
        String out = run("op", "/wc import", "/wc import nope", "/wc import world");
        assertTrue(out.contains("Usage /wc import <worldname>"));
        assertTrue(out.contains("[ERROR] This world does not exist in server file!"));
        assertTrue(out.contains("[ERROR] This world has already been loaded!"));
    }

    @Test
    void worldTypesAndListWorlds() throws Exception {
        String out = run("op", "/wc worldtypes", "/wc listworlds");
        assertTrue(out.contains("-large_biomes = large biomes world"));
        assertTrue(out.contains("worlds: [1]\n\nworld - NORMAL"));
    }

    @Test
    void modifyStoresSettingAndAnswersErrors() throws Exception {
        // "yes" is not a boolean value, and "-fly" is not a known setting. dropitems must reach
        // config.yml on disk.
        String out = run("op", "/wc modify -dropitems true", "/wc modify settings", "/wc modify -build yes", "/wc modify -fly true");
        assertTrue(out.contains("[Setting: dropitems = true]"));
        assertTrue(FileUtils.readFileToString(new File("plugins/WorldCreator/config.yml"), StandardCharsets.UTF_8)
                .contains("dropitems: true"));
        assertTrue(out.contains("-mob_spawning\n-fall_damage"));
        assertTrue(out.contains("[ERROR] missing or invaild argument: true/false!"));
        assertTrue(out.contains("[ERROR] missing or invaild argument: /wc modify settings"));
    }

    @Test
    void breakRuleSetByModifyStopsAllButBypass() throws Exception {
        config("");
        // The rule is set through the command with an empty config. Then the non-op player is
        // blocked, and after "op" the same break passes.
        String out = run("op", "/wc modify -break true", "deop", "break", "op", "break");
        assertTrue(out.contains("break: cancelled\nbreak: allowed"));
    }

    @Test
    void allRulesOn() throws Exception {
        config("build: true, break: true, interact: true, joinmsg: true, quitmsg: true, fall_damage: true, "
                + "dropitems: true, mob_spawning: true, gamemode_change: true, gamemode_in_antiworlds: ADVENTURE");
        // The non-op player is blocked for each rule, but the item spawn passes. Both CREATIVE
        // requests end in ADVENTURE. After "op" the player's own actions pass, while the mob
        // spawn, which has no player, stays cancelled.
        String out = run("place", "break", "interact", "pickup", "drop", "spawn", "item", "quit", "join",
                "gamemode CREATIVE", "gamemode CREATIVE", "op", "place", "break", "interact", "pickup", "drop", "spawn");
        assertTrue(out.contains("place: cancelled\nbreak: cancelled\ninteract: cancelled\npickup: cancelled\n"
                + "drop: cancelled\nspawn: cancelled\nitem: allowed\ngamemode: ADVENTURE\ngamemode: ADVENTURE\n"
                + "place: allowed\nbreak: allowed\ninteract: allowed\npickup: allowed\ndrop: allowed\nspawn: cancelled\n"));
        // With joinmsg and quitmsg on, neither the join nor the quit message may appear.
        assertFalse(out.contains("the game"));
    }

    @Test
    void eachRuleReadsItsOwnSetting() throws Exception {
        config("fall_damage: true, dropitems: true, quitmsg: true");
        // With only these three keys set, pickup and drop are cancelled and everything else
        // passes.
        String out = run("place", "break", "interact", "pickup", "drop", "spawn", "quit", "join", "gamemode CREATIVE");
        assertTrue(out.contains("place: allowed\nbreak: allowed\ninteract: allowed\npickup: cancelled\n"
                + "drop: cancelled\nspawn: allowed\nPlayer joined the game\ngamemode: CREATIVE\n"));
        // One join message comes from the server's initial join and one from the "join" line,
        // while the quit message stays hidden.
        assertEquals(2, count(out, "Player joined the game"));
        assertFalse(out.contains("left the game"));
    }

    @Test
    void rulesHoldOnlyInListedWorlds() throws Exception {
        config("build: true, break: true, interact: true, fall_damage: true, dropitems: true, mob_spawning: true, "
                + "gamemode_change: true");
        // The player is moved into a, which is not listed, so every rule is ignored there even
        // after deop.
        String out = run("op", "/wc create a -flat", "deop", "place", "break", "interact", "pickup", "drop", "spawn",
                "gamemode CREATIVE");
        assertTrue(out.contains("place: allowed\nbreak: allowed\ninteract: allowed\npickup: allowed\n"
                + "drop: allowed\nspawn: allowed\ngamemode: CREATIVE\n"));
    }

    @Test
    void noPermissionAndConsoleDoNothing() throws Exception {
        // The two non-op commands each answer "No permission!". The console's create makes no
        // folder and adds no third such line.
        String out = run("/wc", "/wc create a -flat", "op", "console wc create c -flat");
        assertEquals(2, count(out, "No permission!"));
        assertFalse(new File("a").exists());
        assertFalse(new File("c").exists());
    }
}
