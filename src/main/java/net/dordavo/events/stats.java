/*
 * Keeps per-player counters in the plugin's config under "Stats.<player name>." and shows them in
 * a nine-slot chest view. Each event handler reads one counter, adds one, and saves the config at
 * once; the join handler first seeds a full record of zeros and "NO" flags for a name with no
 * Kills entry. The death handler updates the victim's deaths and death streak and, when a player
 * did the killing, that killer's kill streak and achievement flags. The stats command and the
 * stats method build the same view, for the sender or for a named online player. The click handler
 * wipes the clicker's record from slot 8 of that view and reopens it.
 */
package net.dordavo.events;

import fr.dordavo.SkyWars;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class stats implements Listener, CommandExecutor{

	 
	 
	/**
	 * Plugin whose config holds every figure; records are keyed by player name, so a renamed
	 * player starts a fresh record.
	 */
	private final SkyWars Main;
	 
	/**
	 * Every handler and the command read and write this plugin's config, so the listener and the
	 * executor must be registered with the same instance.
	 */
	public stats( SkyWars main ) {
        this.Main = main;
		
    }
	
	 
/**
 * Reads seven counters for the player and lays out slots 0 to 8: head, kills, deaths, mob kills,
 * food, blocks broken, blocks placed, joins, and the reset item. A missing path reads as 0 through
 * getInt, so a wiped record shows all zeros. Reset matches this view by its title and by slot 8,
 * so changing either here means changing it there and in onCommand too.
 */
public void stats(Player p) {
    Inventory StatsInv = Bukkit.createInventory(null, 9, "§a§lStats");
     
    
    // Each path is "Stats." plus the player's name plus a field, matching the keys seeded in
    // onPlayerJoin.
    int KillsCheck = Main.getConfig().getInt("Stats."+p.getName()+".Kills");
    int DeathsCheck = Main.getConfig().getInt("Stats."+p.getName()+".Deaths");
    int MobKills = Main.getConfig().getInt("Stats."+p.getName()+".MobKills");
    int Mined = Main.getConfig().getInt("Stats."+p.getName()+".Mined");
    int JoinCheck = Main.getConfig().getInt("Stats."+p.getName()+".Joins");
    int PlacedCheck = Main.getConfig().getInt("Stats."+p.getName()+".Placed");
    int EatCheck = Main.getConfig().getInt("Stats."+p.getName()+".Eaten");
  
    // The durability value selects the player-head variant of the skull item; setOwner then gives
    // it this player's face.
    ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short)SkullType.PLAYER.ordinal());
	SkullMeta skullMeta = (SkullMeta) skull.getItemMeta();
	skullMeta.setOwner(p.getName());
	skullMeta.setDisplayName("§7§lPlayer: §a" + p.getName());
	skull.setItemMeta(skullMeta);
	StatsInv.setItem(0, skull);
    
    ItemStack Kills = new ItemStack(Material.ARROW);
    ItemMeta KillsMeta = Kills.getItemMeta();
    KillsMeta.setDisplayName("§c§lKills: §7"+KillsCheck);
    Kills.setItemMeta(KillsMeta);
    StatsInv.setItem(1, Kills);
    
    ItemStack Deaths = new ItemStack(Material.INK_SACK, 1, (short) 1);
    ItemMeta DeathsMeta = Deaths.getItemMeta();
    DeathsMeta.setDisplayName("§a§lDeaths: §7"+DeathsCheck);
    Deaths.setItemMeta(DeathsMeta);
    StatsInv.setItem(2, Deaths);
     
    ItemStack mobSkull = new ItemStack(Material.SKULL_ITEM, 1, (short)SkullType.SKELETON.ordinal());
	SkullMeta mobSkullMeta = (SkullMeta) mobSkull.getItemMeta();
	mobSkullMeta.setDisplayName("§6§lMob Kills: §7"+MobKills);
	mobSkull.setItemMeta(mobSkullMeta);
	StatsInv.setItem(3, mobSkull);
     
     
    ItemStack Food = new ItemStack(Material.COOKIE);
    ItemMeta FoodMeta = Food.getItemMeta();
    FoodMeta.setDisplayName("§9§lFood Eaten: §7"+EatCheck);
    Food.setItemMeta(FoodMeta);
    StatsInv.setItem(4, Food);
     
    ItemStack BlocksMined = new ItemStack(Material.DIAMOND_SPADE);
    ItemMeta MinedMeta = BlocksMined.getItemMeta();
    MinedMeta.setDisplayName("§d§lBlocks Broken: §7"+Mined);
    BlocksMined.setItemMeta(MinedMeta);
    StatsInv.setItem(5, BlocksMined);
     
    ItemStack Placed = new ItemStack(Material.STONE);
    ItemMeta PlacedMeta = Placed.getItemMeta();
    PlacedMeta.setDisplayName("§3§lBlocks Placed: §7"+PlacedCheck);
    Placed.setItemMeta(PlacedMeta);
    StatsInv.setItem(6, Placed);
     
    ItemStack Join = new ItemStack(Material.CHEST);
    ItemMeta JoinMeta = Join.getItemMeta();
    JoinMeta.setDisplayName("§f§lTotal Joins: §7"+JoinCheck);
    Join.setItemMeta(JoinMeta);
    StatsInv.setItem(7, Join);
    
    // Slot 8 is the slot the Reset handler listens on; the lore only tells the viewer to
    // right-click it.
    ItemStack Reset = new ItemStack(Material.WOOD_AXE);
    ItemMeta ResetMeta = Reset.getItemMeta();
    ResetMeta.setDisplayName("§e§lReset Your Stats §7(Right-click)");
    ArrayList<String> ResetLore = new ArrayList<String>();
    ResetLore.add("§7Right-click to §ereset §7your §estats");
    ResetMeta.setLore(ResetLore);
    Reset.setItemMeta(ResetMeta);
    StatsInv.setItem(8, Reset);
     
    // Opening a new inventory replaces whatever view the player had open, which lets Reset call
    // this to refresh.
    p.openInventory(StatsInv);
}


/**
 * Runs on every join, so Joins counts all logins, the first one included.
 */
@SuppressWarnings("static-access")
@EventHandler		//Setup Joins/Stats
public void onPlayerJoin(PlayerJoinEvent e) {
	Player p = e.getPlayer();
	 // Only Kills is checked as the marker for an existing record; a record that has Kills but
	 // lacks another key keeps that key missing, and it reads as 0 or null.
	 if (!this.Main.getConfig().contains("Stats."+p.getName()+".Kills")) {
		 		this.Main.getConfig().set("Stats."+p.getName()+".Kills", 0);
		 		this.Main.getConfig().set("Stats."+p.getName()+".Deaths", 0);
		 		this.Main.getConfig().set("Stats."+p.getName()+".KD", 0);
		 		this.Main.getConfig().set("Stats."+p.getName()+".MobKills", 0);
		 		this.Main.getConfig().set("Stats."+p.getName()+".Mined", 0);
		 		this.Main.getConfig().set("Stats."+p.getName()+".Placed", 0);
		 		this.Main.getConfig().set("Stats."+p.getName()+".Joins", 0);
		 		this.Main.getConfig().set("Stats."+p.getName()+".Eaten", 0);
		 		this.Main.getConfig().set("Stats."+p.getName()+".Close_Call(Achievement)", 0);
		 		this.Main.getConfig().set("Stats."+p.getName()+".Aced(Achievement)", 0);
		 		this.Main.getConfig().set("Stats."+p.getName()+".FishSlapped(Achievement)", 0);
		 		// The streak flags are strings, not booleans; Death compares them with "YES" and
		 		// reads a missing flag as null.
		 		this.Main.getConfig().set("Stats."+p.getName()+".KillStreak", "NO");
		 		this.Main.getConfig().set("Stats."+p.getName()+".KillStreakInt", 0);
		 		this.Main.getConfig().set("Stats."+p.getName()+".KillCurrentStreakInt", 0);
		 		this.Main.getConfig().set("Stats."+p.getName()+".DeathStreak", "NO");
		 		this.Main.getConfig().set("Stats."+p.getName()+".DeathStreakInt", 0);
		 		this.Main.getConfig().set("Stats."+p.getName()+".DeathCurrentStreakInt", 0);
		 		this.Main.saveConfig();
		 }
	 // Seeded at 0 just above, so a first join stores 1.
	 int JoinCheck = Main.getConfig().getInt("Stats."+p.getName()+".Joins");
	 Main.getConfig().set("Stats."+p.getName()+".Joins", JoinCheck+1);
	 this.Main.saveConfig();
	 		}
	
@EventHandler
public void Eaten(PlayerItemConsumeEvent e) {
	Player p = e.getPlayer();
	// Same read, add one, save pattern as Placed and Mined; every event writes the config file.
	int EatCheck = Main.getConfig().getInt("Stats."+p.getName()+".Eaten");
	 this.Main.getConfig().set("Stats."+p.getName()+".Eaten", EatCheck+1);
	 this.Main.saveConfig();
}

@SuppressWarnings("static-access")
@EventHandler
public void Death(PlayerDeathEvent e) {
	// The victim is the dying player; their death record is updated whether or not anyone killed
	// them.
	Player p = e.getEntity();
	int KillsCheck = Main.getConfig().getInt("Stats."+p.getName()+".Kills");
	int DeathsCheck = Main.getConfig().getInt("Stats."+p.getName()+".Deaths");

	int Close_CallCheck = Main.getConfig().getInt("Stats."+p.getName()+".Close_Call(Achievement)");
	int AcedCheck = Main.getConfig().getInt("Stats."+p.getName()+".Aced(Achievement)");
	int FishSlapCheck = Main.getConfig().getInt("Stats."+p.getName()+".FishSlapped(Achievement)");
	int DeathStreakInt = Main.getConfig().getInt("Stats."+p.getName()+".DeathStreakInt");
	int DeathCurrentStreakInt = Main.getConfig().getInt("Stats."+p.getName()+".DeathCurrentStreakInt");
	String DeathStreak = Main.getConfig().getString("Stats."+p.getName()+".DeathStreak");
	
	Main.getConfig().set("Stats."+p.getName()+".DeathCurrentStreakInt", DeathCurrentStreakInt+1);
	Main.getConfig().set("Stats."+p.getName()+".KillCurrentStreakInt", 0);
	this.Main.saveConfig();
	// Both streak checks compare against the current streak as read before the increment above.
	if (DeathStreakInt < DeathCurrentStreakInt) {
		Main.getConfig().set("Stats."+p.getName()+".DeathStreak", "YES");
		this.Main.saveConfig();
	}
			if ("YES".equals(DeathStreak)) {
				Main.getConfig().set("Stats."+p.getName()+".DeathStreakInt", DeathCurrentStreakInt+1);
				this.Main.saveConfig();
			}
	
	// Deaths is the only counter this handler adds to; the killer's Kills value is read nowhere
	// below.
	Main.getConfig().set("Stats."+p.getName()+".Deaths", DeathsCheck+1);
	this.Main.saveConfig();
	
	Player k = null;
	if (e.getEntity().getKiller() != null) {
	
	// Same entity as the null-checked getKiller above, so k is non-null for the rest of this
	// block.
	k = p.getKiller();
	        
	
	
    int KillStreakInt = Main.getConfig().getInt("Stats."+k.getName()+".KillStreakInt");
    int KillCurrentStreakInt = Main.getConfig().getInt("Stats."+k.getName()+".KillCurrentStreakInt");
	String KillStreak = Main.getConfig().getString("Stats."+k.getName()+".KillStreak");
    
    Main.getConfig().set("Stats."+k.getName()+".KillCurrentStreakInt", KillCurrentStreakInt+1);
    Main.getConfig().set("Stats."+k.getName()+".DeathCurrentStreakInt", 0);
    this.Main.saveConfig();
    // Same delayed update as the death streak: the YES flag set here first raises KillStreakInt on
    // the killer's next kill, to the kill count that kill reaches.
    if (KillStreakInt < KillCurrentStreakInt) {
    	Main.getConfig().set("Stats."+k.getName()+".KillStreak", "YES");
		this.Main.saveConfig();
    }
    if ("YES".equals(KillStreak)) {
    	Main.getConfig().set("Stats."+k.getName()+".KillStreakInt", KillCurrentStreakInt+1);
		this.Main.saveConfig();
    }
	
	
	// The achievement flags below are set after this save, so they stay in memory until the next
	// saveConfig call from any handler.
	this.Main.saveConfig();
	// Health is in half-hearts; below 5 is also below 20, so a Close_Call kill always sets Aced as
	// well.
	if ( k.getHealth() < 5) {
		Main.getConfig().set("Stats."+k.getName()+".Close_Call(Achievement)", 1);
		
	} 
	if ( k.getHealth() < 20 ) {
		Main.getConfig().set("Stats."+k.getName()+".Aced(Achievement)", 1);
	}
	// Both fish materials count; the flag is 1 after one such kill and is never raised further.
	if(k.getItemInHand().getType() == Material.COOKED_FISH || k.getItemInHand().getType() == Material.RAW_FISH) {
		Main.getConfig().set("Stats."+k.getName()+".FishSlapped(Achievement)", 1);
	}
	}
	
}

@EventHandler  //Blocks placed
public void Placed(BlockPlaceEvent e) {
Player p = e.getPlayer();
int PlacedCheck = Main.getConfig().getInt("Stats."+p.getName()+".Placed");
 this.Main.getConfig().set("Stats."+p.getName()+".Placed", PlacedCheck+1);
 this.Main.saveConfig();
 
}

@EventHandler
public void Mob(EntityDeathEvent e) {
	 LivingEntity mob = e.getEntity();
	 // instanceof is also false for a null killer, so deaths with no player killer stop here. A
	 // player's death counts in Death as a kill, not as a mob kill.
	 if (!(e.getEntity().getKiller() instanceof Player) || mob instanceof Player) return;
    // After the check above this is a player and the dead entity isn't, so only a player's kill of
    // a non-player counts.
    Player p = mob.getKiller();
	int MobKills = Main.getConfig().getInt("Stats."+p.getName()+".MobKills");
	 this.Main.getConfig().set("Stats."+p.getName()+".MobKills", MobKills+1);
	 this.Main.saveConfig();
}

@EventHandler //Reset
public void Reset(InventoryClickEvent e) {
	// Right-clicking the reset item clears the clicker's own record, so every figure reads 0 again.
	if (e.getInventory().getName().equals("§a§lStats") && e.getRawSlot() == 8 && e.isRightClick()) {
		// Cancelling keeps the reset item in its slot instead of letting the click pick it up.
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();
		// Setting the section to null removes every key under the name, seeded ones too;
		// onPlayerJoin seeds them again only on the player's next join.
		Main.getConfig().set("Stats."+p.getName(), null);
		this.Main.saveConfig();
		// Reopens the view at once so the zeros show without running the command again.
		stats(p);
	}
}

@EventHandler //Blocks Mined
public void Mined(BlockBreakEvent e) {
	Player p = e.getPlayer();
	int MinedCheck = Main.getConfig().getInt("Stats."+p.getName()+".Mined");
	 this.Main.getConfig().set("Stats."+p.getName()+".Mined", MinedCheck+1);
	 this.Main.saveConfig();
}

	 @SuppressWarnings("static-access")
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {  //Stats command
		        // Any other command name falls through to the final return true, so Bukkit never
		        // prints usage for this executor.
		        if(cmd.getName().equalsIgnoreCase("stats")){
		        	// Senders that aren't players, such as the console, only get a fixed message,
		        	// since there is no one to open a view for.
		        	if (!(sender instanceof Player)) {
		        		sender.sendMessage("Build en cours !");
		        		return true;
		        	}
		        	Player p = (Player) sender;
		        	if(args.length == 0) {
		        		// With no argument the sender sees their own record through the shared
		        		// stats method.
		        		stats(p);
		        	} else {
		        	// Looks up an online player by the argument; an offline name gives null even
		        	// if a record exists in the config.
		        	Player target = Bukkit.getServer().getPlayer(args[0]);
		        	
		        	if (target == null) {
		        		p.sendMessage( "§c§lSorry! §7Check your spelling or if that player is online");
		        		return true;
		        	}
		        	// Rebuilds the same layout as stats but reads the target's keys and opens it
		        	// for the sender. The reset item is shown here too, and right-clicking it
		        	// resets the viewer's own record, not the target's, since Reset uses the
		        	// clicker.
		        	Inventory StatsInv = Bukkit.createInventory(null, 9, "§a§lStats");
		    		    
		    		    int KillsCheck = Main.getConfig().getInt("Stats."+target.getName()+".Kills");
		    	        int DeathsCheck = Main.getConfig().getInt("Stats."+target.getName()+".Deaths");
		    	        int MobKills = Main.getConfig().getInt("Stats."+target.getName()+".MobKills");
		    	        int Mined = Main.getConfig().getInt("Stats."+target.getName()+".Mined");
		    	        int JoinCheck = Main.getConfig().getInt("Stats."+target.getName()+".Joins");
		    	        int PlacedCheck = Main.getConfig().getInt("Stats."+target.getName()+".Placed");
		    	        int EatCheck = Main.getConfig().getInt("Stats."+target.getName()+".Eaten");
		    	        
		    	        ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short)SkullType.PLAYER.ordinal());
		    	    	SkullMeta skullMeta = (SkullMeta) skull.getItemMeta();
		    	    	skullMeta.setOwner(target.getName());
		    	    	skullMeta.setDisplayName("§7§lPlayer: §a" + target.getName());
		    	    	skull.setItemMeta(skullMeta);
		    	    	StatsInv.setItem(0, skull);
		    	        
		    	        ItemStack Kills = new ItemStack(Material.ARROW);
		    	        ItemMeta KillsMeta = Kills.getItemMeta();
		    	        KillsMeta.setDisplayName("§c§lKills: §7"+KillsCheck);
		    	        Kills.setItemMeta(KillsMeta);
		    	        StatsInv.setItem(1, Kills);
		    	        
		    	        ItemStack Deaths = new ItemStack(Material.INK_SACK, 1, (short) 1);
		    	        ItemMeta DeathsMeta = Deaths.getItemMeta();
		    	        DeathsMeta.setDisplayName("§a§lDeaths: §7"+DeathsCheck);
		    	        Deaths.setItemMeta(DeathsMeta);
		    	        StatsInv.setItem(2, Deaths);
		    	         
		    	        ItemStack mobSkull = new ItemStack(Material.SKULL_ITEM, 1, (short)SkullType.SKELETON.ordinal());
		    	    	SkullMeta mobSkullMeta = (SkullMeta) mobSkull.getItemMeta();
		    	    	mobSkullMeta.setDisplayName("§6§lMob Kills: §7"+MobKills);
		    	    	mobSkull.setItemMeta(mobSkullMeta);
		    	    	StatsInv.setItem(3, mobSkull);
		    	         
		    	         
		    	        ItemStack Food = new ItemStack(Material.COOKIE);
		    	        ItemMeta FoodMeta = Food.getItemMeta();
		    	        FoodMeta.setDisplayName("§9§lFood Eaten: §7"+EatCheck);
		    	        Food.setItemMeta(FoodMeta);
		    	        StatsInv.setItem(4, Food);
		    	         
		    	        ItemStack BlocksMined = new ItemStack(Material.DIAMOND_SPADE);
		    	        ItemMeta MinedMeta = BlocksMined.getItemMeta();
		    	        MinedMeta.setDisplayName("§d§lBlocks Broken: §7"+Mined);
		    	        BlocksMined.setItemMeta(MinedMeta);
		    	        StatsInv.setItem(5, BlocksMined);
		    	         
		    	        ItemStack Placed = new ItemStack(Material.STONE);
		    	        ItemMeta PlacedMeta = Placed.getItemMeta();
		    	        PlacedMeta.setDisplayName("§3§lBlocks Placed: §7"+PlacedCheck);
		    	        Placed.setItemMeta(PlacedMeta);
		    	        StatsInv.setItem(6, Placed);
		    	         
		    	        ItemStack Join = new ItemStack(Material.CHEST);
		    	        ItemMeta JoinMeta = Join.getItemMeta();
		    	        JoinMeta.setDisplayName("§f§lTotal Joins: §7"+JoinCheck);
		    	        Join.setItemMeta(JoinMeta);
		    	        StatsInv.setItem(7, Join);
		    	        
		    	        ItemStack Reset = new ItemStack(Material.WOOD_AXE);
		    	        ItemMeta ResetMeta = Reset.getItemMeta();
		    	        ResetMeta.setDisplayName("§e§lReset Your Stats §7(Right-click)");
		    	        ArrayList<String> ResetLore = new ArrayList<String>();
		    	        ResetLore.add("§7Right-click to §ereset §7your §estats");
		    	        ResetMeta.setLore(ResetLore);
		    	        Reset.setItemMeta(ResetMeta);
		    	        StatsInv.setItem(8, Reset);
		    	         
		    	        p.openInventory(StatsInv);
		    	        
		    	        // True in every branch, so the command's usage message is never triggered
		    	        // by this method.
		    	        return true;
		        } return true;
		        } 
		
		       return true;
		       
		    } 
	

}
