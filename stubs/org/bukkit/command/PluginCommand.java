// Stand-in for the Bukkit API: a command that plugin.yml declares, with its aliases, usage and executor.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {

    public final List<String> aliases;
    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String name, List<String> aliases, String usage) {
        super(name);
        this.aliases = aliases;
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /**
     * Unlike Bukkit, the command's plugin.yml permission is never checked here.
     */
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) {
            sender.sendMessage(usage.replace("<command>", label));
        }
        return true;
    }
}
