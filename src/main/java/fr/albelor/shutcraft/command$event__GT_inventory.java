package fr.albelor.shutcraft;

import clojure.lang.AFunction;

import org.bukkit.event.inventory.InventoryEvent;

/**
 * event->inventory: the top inventory of the event's view.
 */
public final class command$event__GT_inventory extends AFunction {
    @Override
    public Object invoke(Object event) {
        return ((InventoryEvent) event).getInventory();
    }
}
