package fr.albelor.shutcraft;

import clojure.lang.AFunction;

import org.bukkit.event.Cancellable;

/**
 * cancel-event: cancels the event, so the server does not carry it out.
 */
public final class command$cancel_event extends AFunction {
    @Override
    public Object invoke(Object event) {
        ((Cancellable) event).setCancelled(true);
        return null;
    }
}
