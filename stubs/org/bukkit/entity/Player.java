// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name, boolean operator) implements CommandSender {
    public String getDisplayName() { return name; }
    /**
     * Ignores the permission name and returns the operator flag, unlike Bukkit, which checks the
     * named permission.
     */
    public boolean hasPermission(String permission) { return operator; }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
