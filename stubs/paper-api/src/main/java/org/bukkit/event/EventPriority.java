// Stand-in for the Paper API: only the priority ShutCraft uses.
package org.bukkit.event;

public enum EventPriority {
    NORMAL
}
