/*
 * Builds a per-player sidebar scoreboard when a player joins and keeps it updated with a repeating
 * task. Each sidebar line is keyed by an invisible colour-code entry, and a team that holds that
 * entry supplies the visible text through its prefix and suffix. The join handler registers the
 * teams and scores once. The task then rewrites only suffixes, reading shared static counters
 * (startgame.timer, PreGame.timer, GameManager.min and second), the current GameState and the
 * SkyWars Kits map.
 */
package fr.dordavo;

import net.dordavo.gamemanage.PreGame;
import net.dordavo.gamemanage.startgame;
import net.dordavo.timer.GameManager;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class Scoreboardgame implements Listener {

    @EventHandler
    public void onjoin(PlayerJoinEvent e) {

        final Player p = e.getPlayer();

        // A fresh board per join, so each player's lines are independent and other players'
        // sidebars are unaffected.
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        Objective obj = board.registerNewObjective("noflicker", "dummy");
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        obj.setDisplayName("§6[§e§lSkyWars§6]");

        // Entries must be distinct strings on one objective, so each line uses a different bare
        // colour code as an invisible key. The text shown for the line comes from the team
        // registered on that same key.
        Score name = obj.getScore(ChatColor.GRAY.toString());
        name.setScore(15);

        Team player = board.registerNewTeam("player");
        player.addEntry(ChatColor.GRAY.toString());
        player.setPrefix("§aPlayer: ");
        player.setSuffix(e.getPlayer().getName());

        Score b = obj.getScore("§9");
        b.setScore(9);

        Score carte = obj.getScore("§aMap: §eInconnu");
        carte.setScore(7);

        Team timer = board.registerNewTeam("timer");
        timer.addEntry(ChatColor.YELLOW.toString());
        timer.setPrefix("§aTimer: ");
        timer.setSuffix("§e0");

        Team kit = board.registerNewTeam("kit");
        kit.addEntry(ChatColor.DARK_AQUA.toString());
        kit.setPrefix("§aKit: ");
        kit.setSuffix("§eaucun");

        Team ping = board.registerNewTeam("ping");
        ping.addEntry(ChatColor.DARK_GREEN.toString());
        ping.setPrefix("§aPing: ");
        ping.setSuffix("§e0");

        Team life = board.registerNewTeam("life");
        life.addEntry(ChatColor.RED.toString());
        life.setPrefix("§aLife: ");
        life.setSuffix("§e0");

        Team statu = board.registerNewTeam("statue");
        statu.addEntry(ChatColor.DARK_PURPLE.toString());
        statu.setPrefix("§aStatue: ");
        statu.setSuffix("§6Waiting");

        Team blanc = board.registerNewTeam("blanc");
        blanc.addEntry(ChatColor.BLACK.toString());
        blanc.setPrefix("§a ");
        blanc.setSuffix("§e ");


        // Higher scores sit higher in the sidebar, giving the order: player 15, life 14, ping 13,
        // blank 12, status 11, timer 10, spacer 9, kit 8, map 7.
        obj.getScore(ChatColor.DARK_AQUA.toString()).setScore(8);
        obj.getScore(ChatColor.DARK_GREEN.toString()).setScore(13);
        obj.getScore(ChatColor.DARK_PURPLE.toString()).setScore(11);
        obj.getScore(ChatColor.BLACK.toString()).setScore(12);
        obj.getScore(ChatColor.YELLOW.toString()).setScore(10);
        obj.getScore(ChatColor.RED.toString()).setScore(14);
        e.getPlayer().setScoreboard(board);


        // Runs every 10 ticks after a 10-tick delay, which is twice a second at the normal 20
        // ticks per second. Each join starts its own task.
        new BukkitRunnable() {

            int num = 0;

            public void run() {
                // Stops the task once the player leaves; otherwise it would keep writing to a
                // board nobody sees.
                if (!p.isOnline()) {
                    cancel();
                    return;
                }
                this.num += 1;

                // Written first as a default; the PREGAME and GAME branches below overwrite it in
                // the same run.
                board.getTeam("timer").setSuffix("§e" + startgame.timer);
                board.getTeam("life").setSuffix("§e" + e.getPlayer().getHealth() + "HP");
                board.getTeam("ping").setSuffix("§e" + ((CraftPlayer) p).getHandle().ping + "ms");

                if (GameState.isState(GameState.PREGAME)) {
                        board.getTeam("statue").setSuffix("§6PreGame");
                        board.getTeam("timer").setSuffix("§e" + PreGame.timer);
                }

                // Timer
                if (GameState.isState(GameState.GAME)) {
                    board.getTeam("statue").setSuffix("§aGame");
                    // Pads seconds to two digits, so min 2 and second 5 shows "2:05", while second
                    // 12 shows "2:12".
                    if (GameManager.second < 10) {
                        board.getTeam("timer").setSuffix("§e" + GameManager.min + ":0" + GameManager.second);
                    } else if (GameManager.second >= 10) {
                        board.getTeam("timer").setSuffix("§e" + GameManager.min + ":" + GameManager.second);
                    }
                }
                if (GameState.isState(GameState.FINISH)) {
                    board.getTeam("statue").setSuffix("§cFinish");
                }

                // The kit line keeps "aucun" until the Kits map has an entry for this player. It
                // then shows the name() of that entry.
                if(SkyWars.getInstance().Kits.containsKey(p)) {
                    String kits = SkyWars.getInstance().Kits.get(p).name();
                    board.getTeam("kit").setSuffix("§e" + kits);
                }
            }
        }.runTaskTimer(SkyWars.getInstance(), 10, 10);
    }
}
