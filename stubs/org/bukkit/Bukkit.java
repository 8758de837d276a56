// Bukkit stand-in, the server: starts plugin.yml's main, then reads lines `name text`.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, whose class is only a static facade, this stub has a main that enables the plugin
 * from plugin.yml and treats each stdin line as a player's command or chat.
 */
public class Bukkit {
    static final Map<String, Player> players = new LinkedHashMap<>();

    public static Collection<Player> getOnlinePlayers() { return players.values(); }
    public static CommandSender getConsoleSender() { return System.out::println; }

    public static void main(String[] operators) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
            String[] line = input.nextLine().split(" ", 2);
            Player player = players.computeIfAbsent(line[0], name -> new Player(name, List.of(operators).contains(name)));
            if (line[1].startsWith("/")) {
                String[] args = line[1].substring(1).split(" ");
                plugin.onCommand(player, () -> args[0], args[0], Arrays.copyOfRange(args, 1, args.length));
            } else {
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line[1]);
                for (var method : plugin.listener.getClass().getMethods())
                    if (method.isAnnotationPresent(EventHandler.class)) method.invoke(plugin.listener, event);
                if (!event.cancelled) for (Player online : players.values()) online.sendMessage("<" + line[0] + "> " + line[1]);
            }
        }
        plugin.onDisable();
    }
}
