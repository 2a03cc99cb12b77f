// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.event;

/** Every event here can be cancelled; the server applies only what stays uncancelled. */
public class Event {
	private boolean cancelled;

	public String getEventName() {
		return getClass().getSimpleName();
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
