/*
 * Bukkit plugin that sends chat lines starting with the configured Symbol only to players holding
 * staffchat.access and to the console, when the sender also holds that permission. On enable it
 * registers itself as listener and writes the default config, which the chat handler reads again
 * on every message; the staffchat command answers with an info line.
 */
package me.staffchat.vm.staffchat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Staffchat extends JavaPlugin implements Listener {

    //le prefix qui montre que ça vient du plugin
    String prefix = ChatColor.DARK_AQUA + "[" + ChatColor.GOLD + "SC" + ChatColor.DARK_AQUA + "] ";

    @Override
    public void onEnable() {
        System.out.println("Staffchat Enabled");
        //enregistre ce plugin comme listener d'events.
        getServer().getPluginManager().registerEvents(this, this);
        getConfig().options().copyDefaults();
        //comando para salvar a config
        saveDefaultConfig();

    }

    @Override
    public void onDisable() {
        //message on closing
        System.out.println("Staffchat Disabled");
    }

    //les commandes du plugin.
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("staffchat")) {
            sender.sendMessage(prefix + ChatColor.AQUA + "This plugin is custom coded by ExampleDev. Version 1.0 running...");
        }

        // Returning true for every command stops Bukkit from printing the usage text.
        return true;
    }

    //messages commençant par le symbole de la config: envoyés seulement au staff.
    @EventHandler
    public void onStaffchat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        String message = event.getMessage();
        String symbol = getConfig().getString("Symbol");
        // Only the first character is compared with Symbol, ignoring case.
        if (message.substring(0, 1).equalsIgnoreCase(symbol) && player.hasPermission("staffchat.access")) {


            // With Symbol "#", "#hello" becomes "hello".
            String sendablemessage = message.substring(1);
            String name = player.getDisplayName();
            sendablemessage = prefix + name + ChatColor.DARK_AQUA + ":" + ChatColor.AQUA + sendablemessage;
            // Cancelling stops the normal public broadcast, so only staff see the line.
            event.setCancelled(true);

            for (Player p : Bukkit.getOnlinePlayers()) {


                if (p.hasPermission("staffchat.access")) {
                    p.sendMessage(sendablemessage);

                }


            }
            // The console gets the same copy for logging.
            Bukkit.getConsoleSender().sendMessage(sendablemessage);
        }

    }
}
