// Bukkit stand-in.
package org.bukkit;

/**
 * An interface of strings here, unlike Bukkit's enum.
 */
public interface ChatColor {
    String AQUA = "§b", DARK_AQUA = "§3", GOLD = "§6";
}
