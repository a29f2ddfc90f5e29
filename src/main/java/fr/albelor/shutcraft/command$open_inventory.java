/*
 * Opens a board for a player, casting the untyped Clojure arguments to their Bukkit types.
 */
package fr.albelor.shutcraft;

import clojure.lang.AFunction;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;

/**
 * open-inventory: opens the inventory for the player.
 */
public final class command$open_inventory extends AFunction {
    @Override
    public Object invoke(Object player, Object inventory) {
        // Returns the InventoryView that openInventory gives back.
        return ((HumanEntity) player).openInventory((Inventory) inventory);
    }
}
