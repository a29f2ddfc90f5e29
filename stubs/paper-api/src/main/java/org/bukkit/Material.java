// Stand-in for the Paper API: only the materials ShutCraft uses.
package org.bukkit;

public enum Material {
    RED_STAINED_GLASS_PANE,
    YELLOW_STAINED_GLASS_PANE,
    GREEN_STAINED_GLASS_PANE,
    LIGHT_BLUE_STAINED_GLASS_PANE
}
