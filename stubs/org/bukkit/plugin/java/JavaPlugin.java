// Bukkit stand-in; also plays the server and plugin manager.
package org.bukkit.plugin.java;

import java.util.Map;
import org.bukkit.command.*;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public Listener listener;

    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    /**
     * Keeps only the last listener, whereas Bukkit registers every one.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { plugin.listener = listener; }
    public FileConfiguration getConfig() { return new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml"))); }
    /**
     * Empty here; Bukkit copies config.yml into the plugin's data folder.
     */
    public void saveDefaultConfig() {}
    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    public record FileConfiguration(Map<String, String> values) {
        public FileConfiguration options() { return this; }
        public void copyDefaults() {}
        public String getString(String path) { return values.get(path); }
    }
}
