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

    public giveitems(SkyWars skywars) {
        this.plug = skywars;
    }

    @EventHandler
    public void onplayerjoin(PlayerJoinEvent e) {

        Player p = e.getPlayer();

        ItemStack is2 = new ItemStack(Material.BED);
        ItemMeta meta2 = is2.getItemMeta();
        meta2.setDisplayName("§C§lAller au LOBBY !");
        meta2.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_DESTROYS, ItemFlag.HIDE_UNBREAKABLE, ItemFlag.HIDE_ATTRIBUTES);
        is2.setItemMeta(meta2);
        p.getInventory().setItem(8, is2);

        ItemStack is3 = new ItemStack(Material.NETHER_STAR);
        ItemMeta meta3 = is3.getItemMeta();
        meta3.addEnchant(Enchantment.FIRE_ASPECT, 1, false);
        meta3.setDisplayName("§a§lLes Scenarios !");
        meta3.setLore(Arrays.asList("§e§oPour voire les scenario !"));
        meta3.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_DESTROYS, ItemFlag.HIDE_UNBREAKABLE, ItemFlag.HIDE_ATTRIBUTES);
        is3.setItemMeta(meta3);
        p.getInventory().setItem(0, is3);

        ItemStack is = new ItemStack(Material.WATCH);
        ItemMeta meta = is.getItemMeta();
        meta.addEnchant(Enchantment.FIRE_ASPECT, 1, false);
        meta.setDisplayName("§c§lConfiguration !");
        meta.setLore(Arrays.asList("§e§oPour les HOST, les Scenarios !"));
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_DESTROYS, ItemFlag.HIDE_UNBREAKABLE, ItemFlag.HIDE_ATTRIBUTES);
        is.setItemMeta(meta);
        p.getInventory().setItem(5, is);

        ItemStack is1 = new ItemStack(Material.COMPASS);
        ItemMeta meta1 = is1.getItemMeta();
        meta1.addEnchant(Enchantment.FIRE_ASPECT, 1, false);
        meta1.setLore(Arrays.asList("§e§oPour choisire ton Kit !"));
        meta1.setDisplayName("§a§lLes Kits !");
        meta1.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_DESTROYS, ItemFlag.HIDE_UNBREAKABLE, ItemFlag.HIDE_ATTRIBUTES);
        is1.setItemMeta(meta1);
        p.getInventory().setItem(3, is1);

        ItemStack is31 = new ItemStack(Material.ANVIL);
        ItemMeta meta31 = is31.getItemMeta();
        meta31.addEnchant(Enchantment.FIRE_ASPECT, 1, false);
        meta31.setDisplayName("§e§lT'es Stats !");
        meta31.addItemFlags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_DESTROYS, ItemFlag.HIDE_UNBREAKABLE, ItemFlag.HIDE_ATTRIBUTES);
        is31.setItemMeta(meta31);
        p.getInventory().setItem(4, is31);
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        Player player = e.getPlayer();

        Material mat = player.getItemInHand().getType();

        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {

            if (mat == Material.NETHER_STAR) {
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
