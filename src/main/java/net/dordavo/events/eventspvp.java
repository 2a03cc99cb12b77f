/*
 * An empty Bukkit Listener in the events package.
 */
package net.dordavo.events;

import org.bukkit.event.Listener;

public class eventspvp implements Listener {

}
