/*
 * Handles the help command for players. It prints a description of each scenario, then lists the
 * active scenarios and the inactive ones by reading static flags on the scenario classes, where 1
 * means active and 0 inactive. Senders that are not players only get a fixed message.
 */
package net.dordavo.scenario;

import net.dordavo.scenario.commands.BuildCommand;
import net.dordavo.scenario.commands.backpackcommand;
import net.dordavo.scenario.commands.cutcleanc;
import net.dordavo.scenario.commands.cutcleanc2;
import net.dordavo.scenario.commands.jumpcommand;
import net.dordavo.scenario.commands.noarmorcommand;
import net.dordavo.scenario.events.firebowcommand;
import net.dordavo.scenario.events.regren;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class aide implements CommandExecutor, Listener {
	
    /**
     * Always returns true, so Bukkit never shows the command's usage text, even when nothing was
     * printed.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	if (!(sender instanceof Player)) {
    		sender.sendMessage("Build en cours !");
    		return true;
    	}
    	 final Player p = (Player) sender; 
    	// label is the alias the sender typed, so the text is printed only when it is aide in any
    	// case; other aliases print nothing.
    	if(label.equalsIgnoreCase("aide")){
    		 p.sendMessage("§6§lAide :");
            p.sendMessage("§bCutClean: §eCuit les minerais au minage !");
            p.sendMessage("§b2xJump: §eTu peut faire des doubles saut !");
            p.sendMessage("§bNoArmure: §eTu peut crafter aucune armure !");
            p.sendMessage("§b2xCutClean: §eRecoit 2 fois plus de mineraie !");
            p.sendMessage("§bFire-Bow: §elance des boule de feux  !");
            p.sendMessage("§bFly-Bow: §eVole avec ton arc  !");
            p.sendMessage("§bHeal: §eGestion de la vie !");
            p.sendMessage("§bTimer: §eGestion de l'heure !");
            p.sendMessage("§bsoleil/pluit: §eGestion des intemperie !");
            p.sendMessage("§bEnder-Bow: §eTire des ender pearl avec ton arc !");
            p.sendMessage("§bBackPacks: §ePrend ton sac de doras, il t'offrira de la place !");
            p.sendMessage("§bFly-Bow: §eVole avec ton arc  !");
            p.sendMessage("§bNoRegen: §eEnlève la régénération des coeurs !");
         	
            
            // The empty message separates the sections in chat.
            p.sendMessage("");
            p.sendMessage("§6§lScenario Actif :");
        	// Each flag is tested for exactly 1 here and exactly 0 below, so a value other than 0
        	// or 1 puts that scenario in neither list.
        	if(regren.regen == 1){
        		 p.sendMessage("§b-NoRegen");
        	}
        	if(cutcleanc.cutclean == 1){
        		p.sendMessage("§b-CutClean");
        	}
        	if(jumpcommand.doubl == 1){
        		p.sendMessage("§b-doubleJump");
        	}
        	if(cutcleanc2.cutclean2 == 1){
        		p.sendMessage("§b-2xCutClean");
        	}
        	if(BuildCommand.flybow == 1){
        		p.sendMessage("§b-Fly-Bow");
        	}
        	if(firebowcommand.firebow == 1){
        		p.sendMessage("§b-Fire-Bow");
        	}
        	if(noarmorcommand.craft == 1){
        		 p.sendMessage("§b-NoArmure");
        	}
        	if(backpackcommand.back == 1){
        		 p.sendMessage("§b-BackPacks");
        	}		
        	// Printed only when all eight flags are 0, which means no line of this section was
        	// sent above.
        	if (regren.regen == 0 && cutcleanc.cutclean == 0 && jumpcommand.doubl == 0 && noarmorcommand.craft == 0 && firebowcommand.firebow == 0 && BuildCommand.flybow == 0 && cutcleanc2.cutclean2 == 0 
        			&& backpackcommand.back == 0){
        		 p.sendMessage("§b-Aucun :(");
        	}
        	p.sendMessage("");
            p.sendMessage("§4§lScenario non actif :");
            if (regren.regen == 0){
        		 p.sendMessage("§c-NoRegen");
        	}
        	if(cutcleanc.cutclean == 0){
        		p.sendMessage("§c-CutClean");
        	}
        	if(jumpcommand.doubl == 0){
        		p.sendMessage("§c-doubleJump");
        	}
        	if(cutcleanc2.cutclean2 == 0){
        		p.sendMessage("§c-2xCutClean");
        	}
        	if(BuildCommand.flybow == 0){
        		p.sendMessage("§c-Fly-Bow");
        	}
        	if(firebowcommand.firebow == 0){
        		p.sendMessage("§c-Fire-Bow");
        	}
        	if(noarmorcommand.craft == 0){
        		 p.sendMessage("§c-NoArmure");
        	}
        	if(backpackcommand.back == 0){
        		 p.sendMessage("§c-BackPacks");
        	}		
        	// Mirrors the check above: all eight flags at 1 means every scenario is active and the
        	// inactive list would otherwise be empty.
        	if (regren.regen == 1 && cutcleanc.cutclean == 1 && jumpcommand.doubl == 1 && noarmorcommand.craft == 1 && firebowcommand.firebow == 1 && BuildCommand.flybow == 1 && cutcleanc2.cutclean2 == 1 
        			&& backpackcommand.back == 1){
        		 p.sendMessage("§c-Aucun :(");
        	}
        	            
    	}
    	return true;
    }


}
