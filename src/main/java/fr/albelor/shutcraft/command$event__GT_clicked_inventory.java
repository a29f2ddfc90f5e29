package fr.albelor.shutcraft;

import clojure.lang.AFunction;

import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * event->clicked-inventory: the inventory whose slot was clicked, if any.
 */
public final class command$event__GT_clicked_inventory extends AFunction {
    @Override
    public Object invoke(Object event) {
        return ((InventoryClickEvent) event).getClickedInventory();
    }
}
