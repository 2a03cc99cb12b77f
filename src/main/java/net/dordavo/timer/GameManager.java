/*
 * Counts down to the deathmatch with two sync repeating tasks scheduled when an instance is built:
 * one decrements the static second once per second, and the other decrements min every 59 seconds.
 */
package net.dordavo.timer;

import fr.dordavo.SkyWars;

import org.bukkit.Bukkit;

public class GameManager {
	public static int min = 8;
	public static int second = 60;
	int task = Bukkit.getScheduler().scheduleSyncRepeatingTask(SkyWars.getInstance(), new Runnable() {
		public void run() {
			second--;
			if(second == 0 && min >= 1) {
				second = 59;
			}
			if(second == 0 && min == 0) {
				Bukkit.getScheduler().cancelTask(task);
			}
			// Announces only in the final minute, at 30, 15, 10, 3, 2 and 1 seconds left.
			if((second==30&&min==0)||(second==15&&min==0)||(second==10&&min==0)||(second==3&&min==0)||(second==2&&min==0)||(second==1&&min==0)) {
				Bukkit.broadcastMessage(SkyWars.prefix + "§6 Il reste " + second + " avant le deathmatch !");
			}
		}
	}, 20, 20);
	int minuteTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(SkyWars.getInstance(), new Runnable() {
		public void run() {
			min--;
			if(min == 0) {
				Bukkit.getScheduler().cancelTask(minuteTask);
			}
		}
	}, 20, 20*59);

}
