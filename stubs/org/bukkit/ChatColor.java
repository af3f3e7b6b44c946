// Stand-in for the Bukkit API: the colours the plug-in uses, as Minecraft's colour codes.
package org.bukkit;

public enum ChatColor {
    DARK_AQUA('3'), GOLD('6'), GRAY('7'), RED('c'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
