package fr.albelor.shutcraft;

import clojure.lang.AFunction;

import org.bukkit.event.inventory.InventoryCloseEvent;

/**
 * event->player: the player who closed the inventory.
 */
public final class command$event__GT_player extends AFunction {
    @Override
    public Object invoke(Object event) {
        return ((InventoryCloseEvent) event).getPlayer();
    }
}
