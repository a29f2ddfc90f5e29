package fr.albelor.shutcraft;

import clojure.lang.AFunction;

import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * event->slot: the clicked slot, in the clicked inventory.
 */
public final class command$event__GT_slot extends AFunction {
    @Override
    public Object invoke(Object event) {
        return ((InventoryClickEvent) event).getSlot();
    }
}
