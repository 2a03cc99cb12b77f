// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.command;

/** A command of plugin.yml, with its usage line: "/" and its name unless plugin.yml sets one. */
public class PluginCommand extends Command {
	public final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor != null && executor.onCommand(sender, this, label, args);
	}
}
