/*
 * Sets up the lobby hotbar and maps right-clicks on some of its items to actions. On join, five
 * named items are placed at fixed slots. The click handler matches only the material of the item
 * in hand, not its name, so any item of that type triggers the action. Right-clicking with a
 * compass both opens the inventory held in the static KitMenu.inv and sends a prefixed message,
 * because two separate blocks test the same condition.
 */
package fr.dordavo;

import java.util.Arrays;

import net.dordavo.kit.KitMenu;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class giveitems implements Listener {

    private SkyWars plug;

    /**
     * Keeps a reference to the plugin instance.
     */
    public giveitems(SkyWars skywars) {
        this.plug = skywars;
    }

    @EventHandler
    public void onplayerjoin(PlayerJoinEvent e) {

        Player p = e.getPlayer();

        // Bed in slot 8, the last hotbar slot. It has no enchantment and no click action in this
        // class.
        ItemStack lobbyItem = new ItemStack(Material.BED);
        ItemMeta lobbyMeta = lobbyItem.getItemMeta();
        lobbyMeta.setDisplayName("§C§lAller au LOBBY !");
        lobbyMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_DESTROYS, ItemFlag.HIDE_UNBREAKABLE, ItemFlag.HIDE_ATTRIBUTES);
        lobbyItem.setItemMeta(lobbyMeta);
        // setItem replaces whatever was already in the slot, so a rejoining player's item there is
        // overwritten.
        p.getInventory().setItem(8, lobbyItem);

        ItemStack scenariosItem = new ItemStack(Material.NETHER_STAR);
        ItemMeta scenariosMeta = scenariosItem.getItemMeta();
        // A level-1 enchantment with the level restriction respected. HIDE_ENCHANTS hides the
        // enchantment line, so the item glows without listing it.
        scenariosMeta.addEnchant(Enchantment.FIRE_ASPECT, 1, false);
        scenariosMeta.setDisplayName("§a§lLes Scenarios !");
        scenariosMeta.setLore(Arrays.asList("§e§oPour voire les scenario !"));
        scenariosMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_DESTROYS, ItemFlag.HIDE_UNBREAKABLE, ItemFlag.HIDE_ATTRIBUTES);
        scenariosItem.setItemMeta(scenariosMeta);
        p.getInventory().setItem(0, scenariosItem);

        // Clock in slot 5; nothing in this class reacts to clicking it.
        ItemStack configItem = new ItemStack(Material.WATCH);
        ItemMeta configMeta = configItem.getItemMeta();
        configMeta.addEnchant(Enchantment.FIRE_ASPECT, 1, false);
        configMeta.setDisplayName("§c§lConfiguration !");
        configMeta.setLore(Arrays.asList("§e§oPour les HOST, les Scenarios !"));
        configMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_DESTROYS, ItemFlag.HIDE_UNBREAKABLE, ItemFlag.HIDE_ATTRIBUTES);
        configItem.setItemMeta(configMeta);
        p.getInventory().setItem(5, configItem);

        ItemStack kitsItem = new ItemStack(Material.COMPASS);
        ItemMeta kitsMeta = kitsItem.getItemMeta();
        kitsMeta.addEnchant(Enchantment.FIRE_ASPECT, 1, false);
        kitsMeta.setLore(Arrays.asList("§e§oPour choisire ton Kit !"));
        kitsMeta.setDisplayName("§a§lLes Kits !");
        kitsMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_DESTROYS, ItemFlag.HIDE_UNBREAKABLE, ItemFlag.HIDE_ATTRIBUTES);
        kitsItem.setItemMeta(kitsMeta);
        p.getInventory().setItem(3, kitsItem);

        ItemStack statsItem = new ItemStack(Material.ANVIL);
        ItemMeta statsMeta = statsItem.getItemMeta();
        statsMeta.addEnchant(Enchantment.FIRE_ASPECT, 1, false);
        statsMeta.setDisplayName("§e§lT'es Stats !");
        statsMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_DESTROYS, ItemFlag.HIDE_UNBREAKABLE, ItemFlag.HIDE_ATTRIBUTES);
        statsItem.setItemMeta(statsMeta);
        p.getInventory().setItem(4, statsItem);
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        Player player = e.getPlayer();

        // Reads the held item before the action check, so clicks with an empty hand simply match
        // none of the materials.
        Material mat = player.getItemInHand().getType();

        // Only right clicks count, whether in air or on a block; left clicks are ignored. The
        // event is not cancelled, so the normal interaction still happens as well.
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {

            if (mat == Material.NETHER_STAR) {
                // Runs "aide" as if the player had typed it, so the player's own permissions
                // apply.
                player.performCommand("aide");
            }
            if (mat == Material.ANVIL) {
                player.performCommand("stats");
            }
            if (mat == Material.COMPASS) {
                player.openInventory(KitMenu.inv);
            }
        }

            if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                if (mat == Material.COMPASS) {
                    e.getPlayer().sendMessage(SkyWars.prefix + "§cPas encore disponible !");
                }
            }
    }
}
