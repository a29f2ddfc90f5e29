// Stand-in for the Paper API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * Bukkit's Entity declares many more methods.
 */
public interface Entity extends CommandSender {
    UUID getUniqueId();

    Location getLocation();

    boolean teleport(Location location);
}
