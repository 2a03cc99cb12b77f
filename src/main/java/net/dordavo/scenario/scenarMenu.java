/*
 * Opens a 27-slot settings inventory when a player right-clicks while holding a watch, and handles
 * clicks inside it. MenuPrincipal fills the inventory from static int flags held by other classes.
 * For each of those flags it places one of two items, showing the ON or OFF state.
 * onClickMenuPrincipal first recognises the menu by its title. It then maps the clicked item's
 * material to a command run as the clicking player and, for toggle items, swaps the slot to the
 * item for the opposite state. Both handlers work on the one inventory held in the instance field
 * menu, so every player who opens it through this listener sees and changes the same contents.
 */
package net.dordavo.scenario;

import java.util.Arrays;

import net.dordavo.events.playerjoin;
import net.dordavo.scenario.commands.cutcleanc;
import net.dordavo.scenario.commands.cutcleanc2;
import net.dordavo.scenario.commands.deleteblockcommand;
import net.dordavo.scenario.commands.noarmorcommand;
import net.dordavo.scenario.commands.noswordcommands;
import net.dordavo.scenario.events.regren;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * The click handler finds a toggle by material alone, so each material may appear in only one menu
 * slot. Adding an item that reuses a listed material would trigger that material's case.
 */
public class scenarMenu implements Listener {

    @EventHandler
    public void onInteractItem(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if (e.getItem() != null && e.getItem().getType() == Material.WATCH) {
            if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                MenuPrincipal(p);
            }

        }

    }

    /**
     * invName is static, so it is set when the class is initialised, before any instance exists.
     * The title is therefore filled in here even though it is declared on the line below. The size
     * of 27 gives three rows of nine, slots 0 to 26.
     */
    Inventory menu = Bukkit.createInventory(null, 27, invName);
    /**
     * This title is also the key onClickMenuPrincipal uses to recognise the menu, through a
     * case-insensitive comparison. Changing it changes both the menu's name and which inventories
     * react to clicks.
     */
    private static String invName = "§bSkyWars Les configurations !";

    /**
     * Rebuilds the slot contents from the current flag values on each call, then opens the shared
     * inventory. Layout: 0 head, 2 ender chest, 3 chestplate, 4 arrow, 5 coal or diamond, 6 bow, 7
     * ingot, 8 feather, 9 gold sword, 13 sword, 14 stone or glass, 15 apple, 16 redstone block, 17
     * sea lantern, 18 cake. This method never writes slots 1, 10 to 12 or 19 to 26.
     */
    public void MenuPrincipal(Player player) {



        // The display name and lore set on this meta, and on the other fixed items below, reach
        // their items only when setItemMeta is called near the end of the method.
        ItemStack bowItem = new ItemStack(Material.BOW);
        ItemMeta bowMeta = bowItem.getItemMeta();
        bowMeta.setDisplayName("§a§l§n§oLe Fly-Bow !");
        bowMeta.setLore(Arrays.asList("§eVole avec ton arc  !"));

        ItemStack arrowItem = new ItemStack(Material.ARROW);
        ItemMeta arrowMeta = arrowItem.getItemMeta();
        arrowMeta.setDisplayName("§a§l§n§oLe Fire-Bow !");
        arrowMeta.setLore(Arrays.asList("§elance des boule de feux  !"));

        ItemStack Teams = new ItemStack(Material.CAKE);
        ItemMeta teamsItem = Teams.getItemMeta();
        teamsItem.setDisplayName("§c§l§n§oTeams !");
        teamsItem.setLore(Arrays.asList("§eClick pour activé/désactivé les teams !"));
        Teams.setItemMeta(teamsItem);
        // The cake has no ON or OFF variant. Clicking it only runs the team command, so its label
        // never changes.
        menu.setItem(18, Teams);


        // Each flag is tested against exactly 0 and exactly 1. If a flag holds any other value,
        // for example 2, neither branch runs and slot 3 keeps what the shared inventory already
        // held. On the first open that slot would stay empty.
        if (noarmorcommand.craft == 0) {
            ItemStack item = new ItemStack(Material.IRON_CHESTPLATE);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName("§c§l§n§oLe NoArmure ! OFF");
            meta.setLore(Arrays.asList("§eImpossible de craft des armures !"));
            item.setItemMeta(meta);
            menu.setItem(3, item);

        }


        if (noarmorcommand.craft == 1) {
            ItemStack item = new ItemStack(Material.DIAMOND_CHESTPLATE);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName("§a§l§n§oLe NoArmure ! ON");
            meta.setLore(Arrays.asList("§eImpossible de craft des armures !"));
            item.setItemMeta(meta);
            menu.setItem(3, item);

        }

        // Same two-state pattern for the no-sword flag. Iron means 0 and diamond means 1, and both
        // use slot 13, which the click handler rewrites.
        if (noswordcommands.sworld == 0) {
            ItemStack item = new ItemStack(Material.IRON_SWORD);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName("§c§l§n§oLe NoSword ! OFF");
            meta.setLore(Arrays.asList("§eImpossible de craft des épées !"));
            item.setItemMeta(meta);
            menu.setItem(13, item);

        }



        if (noswordcommands.sworld == 1) {
            ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName("§a§l§n§oLe NoSword ! ON");
            meta.setLore(Arrays.asList("§eImpossible de craft des épées !"));
            item.setItemMeta(meta);
            menu.setItem(13, item);
        }
        // The delete-block flag uses stone for 0 and glass for 1 in slot 14. Those two materials
        // are also what the click handler switches on for this toggle.
        if (deleteblockcommand.db == 0) {
            ItemStack item = new ItemStack(Material.STONE);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName("§c§l§n§oLe DeleteBlockPlace ! OFF");
            meta.setLore(Arrays.asList("§eDétruit un block posé 8s après !"));
            item.setItemMeta(meta);
            menu.setItem(14, item);
        }
        if (deleteblockcommand.db == 1) {
            ItemStack item = new ItemStack(Material.GLASS);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName("§a§l§n§oLe DeleteBlockPlace !  ON");
            meta.setLore(Arrays.asList("§eDétruit un block posé 8s après !"));
            item.setItemMeta(meta);
            menu.setItem(14, item);
        }

        ItemStack featherItem = new ItemStack(Material.FEATHER);
        ItemMeta featherMeta = featherItem.getItemMeta();
        featherMeta.setDisplayName("§a§l§n§oLe Double Jump !");
        featherMeta.setLore(Arrays.asList("§eTu peut faire des doubles saut !"));

        // The cut-clean flag selects an iron ingot for 0 or a gold ingot for 1 in slot 7. The
        // click handler rebuilds these same two items when it swaps them.
        if (cutcleanc.cutclean == 0) {



            ItemStack cutcleanItem = new ItemStack(Material.IRON_INGOT);
            ItemMeta cutcleanMeta = cutcleanItem.getItemMeta();
            cutcleanMeta.setDisplayName("§c§l§n§oLe CutClean ! OFF");
            cutcleanMeta.setLore(Arrays.asList("§eCuit les minerais au minage !"));
            cutcleanItem.setItemMeta(cutcleanMeta);
            menu.setItem(7, cutcleanItem);
        }

        if (cutcleanc.cutclean == 1) {




            ItemStack cutcleanItem = new ItemStack(Material.GOLD_INGOT);
            ItemMeta cutcleanMeta = cutcleanItem.getItemMeta();
            cutcleanMeta.setDisplayName("§a§l§n§oLe CutClean ! ON");
            cutcleanMeta.setLore(Arrays.asList("§eCuit les minerais au minage !"));
            cutcleanItem.setItemMeta(cutcleanMeta);
            menu.setItem(7, cutcleanItem);
        }

        // The 1 case is checked before the 0 case here, unlike the other pairs. The two conditions
        // cannot both be true, so the order does not change the result for slot 5.
        if (cutcleanc2.cutclean2 == 1) {


            ItemStack cutclean2Item = new ItemStack(Material.DIAMOND);
            ItemMeta cutclean2Meta = cutclean2Item.getItemMeta();
            cutclean2Meta.setDisplayName("§a§l§n§oLe 2xCutClean ! ON");
            cutclean2Meta.setLore(Arrays.asList("§eRecoit 2 fois plus de mineraie !"));
            cutclean2Item.setItemMeta(cutclean2Meta);
            menu.setItem(5, cutclean2Item);
        }

        if (cutcleanc2.cutclean2 == 0) {


            ItemStack cutclean2Item = new ItemStack(Material.COAL);
            ItemMeta cutclean2Meta = cutclean2Item.getItemMeta();
            cutclean2Meta.setDisplayName("§c§l§n§oLe 2xCutClean ! OFF");
            cutclean2Meta.setLore(Arrays.asList("§eRecoit 2 fois plus de mineraie !"));
            cutclean2Item.setItemMeta(cutclean2Meta);
            menu.setItem(5, cutclean2Item);
        }

        ItemStack backpacksItem = new ItemStack(Material.ENDER_CHEST);
        ItemMeta backpacksMeta = backpacksItem.getItemMeta();
        backpacksMeta.setDisplayName("§a§l§n§oLe BackPacks !");
        backpacksMeta.setLore(Arrays.asList("§ePrend ton sac de doras, il t'offrira de la place !"));

        ItemStack dayNightItem = new ItemStack(Material.SEA_LANTERN);
        ItemMeta dayNightMeta = dayNightItem.getItemMeta();
        dayNightMeta.setDisplayName("§e§l§n§oLe Jour/nuit !");
        dayNightMeta.setLore(Arrays.asList(" §eGestion de l'heure !"));

        ItemStack life = new ItemStack(Material.REDSTONE_BLOCK);
        ItemMeta life2 = life.getItemMeta();
        life2.setDisplayName("§e§l§n§oModifie la barre de Vie !");
        life2.setLore(Arrays.asList(" §eGestion de la vie !"));

        // The data value picks the player-head variant. setOwner only draws a face on that variant.
        ItemStack skullItem = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
        // The cast holds because a SKULL_ITEM stack's meta is a SkullMeta in the Bukkit API.
        SkullMeta skullMeta = (SkullMeta) skullItem.getItemMeta();
        // The head shows the player opening the menu. The name text comes from playerjoin.HostName, so
        // the two need not match.
        skullMeta.setOwner(player.getName());
        // HostName is read fresh on each open, so the label reflects its value at the moment the
        // menu is built.
        skullMeta.setDisplayName("§c§nHOST:§6 " + playerjoin.HostName);



        // The start item only runs a command when clicked. Its lore points to the same command
        // being typed directly.
        ItemStack startItem = new ItemStack(Material.GOLD_SWORD);
        ItemMeta startMeta = startItem.getItemMeta();
        startMeta.setDisplayName("§e§l§n§oCommancer la partie !");
        startMeta.setLore(Arrays.asList(" §etu peux faire aussi /startgame"));

        // No-regen uses a golden apple for 1 and a plain apple for 0 in slot 15. As with the other
        // flags, any other value leaves the slot unchanged.
        if (regren.regen == 1) {
            ItemStack regen = new ItemStack(Material.GOLDEN_APPLE);
            ItemMeta regen2 = regen.getItemMeta();
            regen2.setDisplayName("§a§l§n§oNoregen ! ON");
            regen2.setLore(Arrays.asList("§eEnlève la régénération des coeurs !"));
            regen.setItemMeta(regen2);
            menu.setItem(15, regen);
        }
        if (regren.regen == 0) {
            ItemStack regen = new ItemStack(Material.APPLE);
            ItemMeta regen2 = regen.getItemMeta();
            regen2.setDisplayName("§c§l§n§oNoregen ! OFF");
            regen2.setLore(Arrays.asList("§eEnlève la régénération des coeurs !"));
            regen.setItemMeta(regen2);
            menu.setItem(15, regen);
        }


        // The metas are applied here, after all branches have run, and the fixed items are placed
        // into their slots. Only after that is the inventory opened.
        skullItem.setItemMeta(skullMeta);
        startItem.setItemMeta(startMeta);
        life.setItemMeta(life2);
        dayNightItem.setItemMeta(dayNightMeta);
        backpacksItem.setItemMeta(backpacksMeta);
        bowItem.setItemMeta(bowMeta);
        arrowItem.setItemMeta(arrowMeta);
        featherItem.setItemMeta(featherMeta);
        menu.setItem(16, life);
        menu.setItem(17, dayNightItem);
        menu.setItem(2, backpacksItem);
        menu.setItem(6, bowItem);
        menu.setItem(8, featherItem);
        menu.setItem(4, arrowItem);
        menu.setItem(0, skullItem);
        menu.setItem(9, startItem);
        // The player is shown the same Inventory object as every other viewer. A later setItem
        // from a click therefore updates the view for every player who has it open.
        player.openInventory(menu);
    }

    @EventHandler
    public void onClickMenuPrincipal(InventoryClickEvent e) {
        // getInventory is the top inventory of the open view. A click in the player's own rows
        // has a raw slot past the menu's size and is left alone.
        if (e.getInventory().getName().equalsIgnoreCase(invName) && e.getRawSlot() < e.getInventory().getSize()){
            // The cast assumes the clicker is a Player. getWhoClicked returns a HumanEntity, which
            // is a player for menu clicks made by players.
            Player p = (Player) e.getWhoClicked();
            // A click on an empty menu slot returns here before any setCancelled call, so that
            // click goes ahead as the game normally handles it.
            if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) return;
            // Each toggle item swaps to the opposite state's item after running its command
            switch (e.getCurrentItem().getType()) {
                // Bow, arrow and feather have no state item in this menu. Their clicks are
                // cancelled so the item stays in place, and a command is run.
                case BOW:
                    e.setCancelled(true);
                    p.performCommand("build");
                    break;
                case ARROW:
                    p.performCommand("firebow");
                    e.setCancelled(true);
                    break;
                case FEATHER:
                    p.performCommand("jump2");
                    e.setCancelled(true);
                    break;
                case DIAMOND_CHESTPLATE:
                    // The slot is swapped to the other state no matter what the command actually
                    // did. The swap rests only on which item was clicked, while MenuPrincipal
                    // reads the flag itself when it rebuilds the menu. Example: a click on the
                    // diamond chestplate runs noarmor and then puts the iron chestplate into slot
                    // 3.
                    p.performCommand("noarmor");
                    ItemStack item = new ItemStack(Material.IRON_CHESTPLATE);
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName("§c§l§n§oLe NoArmure ! OFF");
                    meta.setLore(Arrays.asList("§eImpossible de craft des armure !"));
                    item.setItemMeta(meta);
                    menu.setItem(3, item);
                    e.setCancelled(true); break;
                case IRON_CHESTPLATE:
                    p.performCommand("noarmor");
                    ItemStack item1 = new ItemStack(Material.DIAMOND_CHESTPLATE);
                    ItemMeta meta1 = item1.getItemMeta();
                    meta1.setDisplayName("§a§l§n§oLe NoArmure ! ON");
                    meta1.setLore(Arrays.asList("§eImpossible de craft des armure !"));
                    item1.setItemMeta(meta1);
                    menu.setItem(3, item1);
                    e.setCancelled(true); break;
                // Team toggling shows no state in the menu, so only the command runs and the cake
                // stays.
                case CAKE:
                    p.performCommand("activeteam");
                    e.setCancelled(true); break;
                // A click on the iron ingot, which is shown while cutclean is 0, runs the command
                // and puts the gold ingot into slot 7. The gold ingot case below reverses this.
                case IRON_INGOT:
                    p.performCommand("cutclean");
                    ItemStack cutcleanOn = new ItemStack(Material.GOLD_INGOT);
                    ItemMeta cutcleanOnMeta = cutcleanOn.getItemMeta();
                    cutcleanOnMeta.setDisplayName("§a§l§n§oLe CutClean ! ON");
                    cutcleanOnMeta.setLore(Arrays.asList("§eCuit les minerais au minage !"));
                    cutcleanOn.setItemMeta(cutcleanOnMeta);
                    menu.setItem(7, cutcleanOn);
                    e.setCancelled(true);
                    break;
                case GOLD_INGOT:
                    p.performCommand("cutclean");
                    ItemStack cutcleanOff = new ItemStack(Material.IRON_INGOT);
                    ItemMeta cutcleanOffMeta = cutcleanOff.getItemMeta();
                    cutcleanOffMeta.setDisplayName("§c§l§n§oLe CutCLean ! OFF");
                    cutcleanOffMeta.setLore(Arrays.asList("§eCuit les minerais au minage !"));
                    cutcleanOff.setItemMeta(cutcleanOffMeta);
                    menu.setItem(7, cutcleanOff);
                    e.setCancelled(true);
                    break;
                // This pair works the same way for the doubled variant in slot 5: coal leads to
                // diamond and diamond leads back to coal. Each swap runs after the cutclean2
                // command.
                case COAL:
                    p.performCommand("cutclean2");
                    ItemStack cutclean2On = new ItemStack(Material.DIAMOND);
                    ItemMeta cutclean2OnMeta = cutclean2On.getItemMeta();
                    cutclean2OnMeta.setDisplayName("§a§l§n§oLe 2xCutClean ! ON");
                    cutclean2OnMeta.setLore(Arrays.asList("§eRecoit 2 fois plus de mineraie !"));
                    cutclean2On.setItemMeta(cutclean2OnMeta);
                    menu.setItem(5, cutclean2On);
                    e.setCancelled(true);
                    break;
                case DIAMOND:
                    p.performCommand("cutclean2");
                    ItemStack cutclean2Off = new ItemStack(Material.COAL);
                    ItemMeta cutclean2OffMeta = cutclean2Off.getItemMeta();
                    cutclean2OffMeta.setDisplayName("§c§l§n§oLe 2xCutClean ! OFF");
                    cutclean2OffMeta.setLore(Arrays.asList("§eRecoit 2 fois plus de mineraie !"));
                    cutclean2Off.setItemMeta(cutclean2OffMeta);
                    menu.setItem(5, cutclean2Off);
                    e.setCancelled(true);
                    break;
                case ENDER_CHEST:
                    p.performCommand("backpacks");
                    e.setCancelled(true);
                    break;
                // In both apple cases the event is cancelled and the slot swapped before the regen
                // command runs. The end state after the handler returns is the same as in the
                // cases that run the command first.
                case GOLDEN_APPLE:
                    e.setCancelled(true);
                            ItemStack regen3 = new ItemStack(Material.APPLE);
                            ItemMeta regen4 = regen3.getItemMeta();
                            regen4.setDisplayName("§c§l§n§oNoregen ! OFF");
                            regen4.setLore(Arrays.asList("§eEnlève la régénération des coeurs !"));
                            regen3.setItemMeta(regen4);
                            menu.setItem(15, regen3);
                            p.performCommand("regen");
                    break;
                case APPLE:
                    e.setCancelled(true);
                            ItemStack regen = new ItemStack(Material.GOLDEN_APPLE);
                            ItemMeta regen2 = regen.getItemMeta();
                            regen2.setDisplayName("§a§l§n§oNoregen ! ON");
                            regen2.setLore(Arrays.asList("§eEnlève la régénération des coeurs !"));
                            regen.setItemMeta(regen2);
                            menu.setItem(15, regen);
                            p.performCommand("regen");
                    break;
                // Time and life open no sub-menu from this code. They only run their commands and
                // keep the clicked item in place.
                case SEA_LANTERN:
                    p.performCommand("time");
                    e.setCancelled(true);
                    break;
                case REDSTONE_BLOCK:
                    p.performCommand("life");
                    e.setCancelled(true);
                    break;
                // The head is the only entry that closes the menu, right after running the help
                // command.
                case SKULL_ITEM:
                    p.performCommand("aide");
                    p.closeInventory();
                    e.setCancelled(true);
                    break;
                // Cancelling before the command keeps the sword from being picked up even if the
                // command changes the player's open inventory.
                case GOLD_SWORD:
                    e.setCancelled(true);
                    p.performCommand("startgame");
                    break;
                // The no-sword toggle puts the opposite sword into slot 13 and then runs the ns
                // command. IRON_SWORD and DIAMOND_SWORD must not be used for any other menu item,
                // or a click on that item would flip this toggle.
                case DIAMOND_SWORD:
                    ItemStack item3 = new ItemStack(Material.IRON_SWORD);
                    ItemMeta meta3 = item3.getItemMeta();
                    meta3.setDisplayName("§c§l§n§oLe NoSword ! OFF");
                    meta3.setLore(Arrays.asList("§eImpossible de craft des épées !"));
                    item3.setItemMeta(meta3);
                    menu.setItem(13, item3);
                    p.performCommand("ns");
                    e.setCancelled(true);
                    break;
                case IRON_SWORD:
                    ItemStack item2 = new ItemStack(Material.DIAMOND_SWORD);
                    ItemMeta meta2 = item2.getItemMeta();
                    meta2.setDisplayName("§a§l§n§oLe NoSword ! ON");
                    meta2.setLore(Arrays.asList("§eImpossible de craft des épées !"));
                    item2.setItemMeta(meta2);
                    menu.setItem(13, item2);
                    p.performCommand("ns");
                    e.setCancelled(true);
                    break;
                // Stone means delete-block is off and glass means it is on. Either click writes
                // the other item into slot 14 and then runs db.
                case STONE:
                    ItemStack item4 = new ItemStack(Material.GLASS);
                    ItemMeta meta4 = item4.getItemMeta();
                    meta4.setDisplayName("§a§l§n§oLe DeleteBlockPlace !  ON");
                    meta4.setLore(Arrays.asList("§eDétruit un block posé 8s après !"));
                    item4.setItemMeta(meta4);
                    menu.setItem(14, item4);
                    p.performCommand("db");
                    e.setCancelled(true);
                    break;
                case GLASS:
                    ItemStack item5 = new ItemStack(Material.STONE);
                    ItemMeta meta5 = item5.getItemMeta();
                    meta5.setDisplayName("§c§l§n§oLe DeleteBlockPlace ! OFF");
                    meta5.setLore(Arrays.asList("§eDétruit un block posé 8s après !"));
                    item5.setItemMeta(meta5);
                    menu.setItem(14, item5);
                    p.performCommand("db");
                    e.setCancelled(true);
                    break;
                // A material with no case, such as one placed by a player into an unused slot, is
                // not cancelled, so that click behaves as a normal inventory click.
                default:
                    break;
            }



        }
    }

}
