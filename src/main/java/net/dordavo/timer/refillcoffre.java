/*
 * Counts down to a chest refill with two sync repeating tasks scheduled on construction, one
 * decrementing second every 20 ticks and one decrementing min every 59 seconds. The seconds task
 * shows m:ss on each online player's action bar. At 0:00 it cancels itself, refills all chests and
 * sends a title to every online player.
 */
package net.dordavo.timer;

import fr.dordavo.SkyWars;
import fr.dordavo.Title;

import net.dordavo.coffre.refill;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class refillcoffre {
	public static int min = 3;
	public static int second = 60;
	int task = Bukkit.getScheduler().scheduleSyncRepeatingTask(SkyWars.getInstance(), new Runnable() {
		public void run() {
			second--;
			// Shown before the wrap below, so on the tick second reaches 0 the bar shows m:00,
			// not m:59.
			for(Player pl : Bukkit.getOnlinePlayers()) {
			// Pads one-digit seconds with a zero, so 3 minutes and 5 seconds shows as 3:05.
			if(second<=9) {
					 Title.sendActionBar(pl,"§a Temps avant le refill des coffres: "+min+":0"+second);
					}else if(second >=10) {
					 Title.sendActionBar(pl,"§a Temps avant le refill des coffres: "+min+":"+second);
					
				}
			}
			// Wrapping to 59 while a minute remains keeps the 0:00 branch below from firing early.
			if(second == 0 && min >= 1) {
				second = 59;
			}
			if(second == 0 && min == 0) {
				Bukkit.getScheduler().cancelTask(task);
				new refill().refillallchest();
				for(Player pl : Bukkit.getOnlinePlayers()) {
				 Title.sendTitle(pl, "§eRefill des coffres  !", "", 40, 20, 20);
				 }
			}
			if(second==30&&min<=0||second==15&&min<=0||second==10&&min<=0||second==3&&min<=0||second==2&&min<=0||second==1&&min<=0) {
				Bukkit.broadcastMessage(SkyWars.prefix + "§6 Il reste " + second + " avant le refill des coffres !");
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
