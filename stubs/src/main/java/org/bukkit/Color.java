// Stand-in for the Spigot 1.8.8 server.
package org.bukkit;

public class Color {
	private final int red, green, blue;

	private Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * No 0–255 check here; Bukkit's fromRGB throws on a value out of range.
	 */
	public static Color fromRGB(int red, int green, int blue) {
		return new Color(red, green, blue);
	}

	@Override
	public String toString() {
		return "rgb(" + red + "," + green + "," + blue + ")";
	}
}
