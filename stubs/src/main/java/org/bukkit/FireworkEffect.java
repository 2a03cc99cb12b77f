// Stand-in for the Spigot 1.8.8 server.
package org.bukkit;

public class FireworkEffect {
	public enum Type {
		BALL, BALL_LARGE, STAR, BURST, CREEPER
	}

	private Type type;
	private Color color;

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private final FireworkEffect effect = new FireworkEffect();

		public Builder with(Type type) {
			effect.type = type;
			return this;
		}

		/**
		 * Replaces the one color here, where Bukkit's builder adds each color to a list.
		 */
		public Builder withColor(Color color) {
			effect.color = color;
			return this;
		}

		public FireworkEffect build() {
			return effect;
		}
	}

	@Override
	public String toString() {
		return type + " " + color;
	}
}
