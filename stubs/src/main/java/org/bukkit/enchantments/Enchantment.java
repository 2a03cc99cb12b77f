// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment FIRE_ASPECT = new Enchantment();
}
