// Stand-in for the Paper API.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
    Server getServer();

    String getName();

    void onLoad();

    void onEnable();

    void onDisable();
}
