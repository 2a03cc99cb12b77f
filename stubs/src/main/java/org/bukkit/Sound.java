// Stand-in for the Spigot 1.8.8 server.
package org.bukkit;

public enum Sound {
	NOTE_BASS, NOTE_BASS_GUITAR, NOTE_PLING, FIREWORK_BLAST
}
