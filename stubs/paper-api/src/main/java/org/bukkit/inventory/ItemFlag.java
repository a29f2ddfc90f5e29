// Stand-in for the Paper API: only the flags ShutCraft uses.
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ENCHANTS
}
