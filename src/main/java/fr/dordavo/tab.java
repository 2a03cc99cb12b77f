/*
 * A Bukkit event listener that defines no handlers, so it reacts to no event.
 */
package fr.dordavo;

import org.bukkit.event.Listener;

public class tab implements Listener {

}
