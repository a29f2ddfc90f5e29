package fr.albelor.shutcraft;

import clojure.lang.AFunction;

import org.bukkit.command.CommandSender;

/**
 * send-message: sends the message to the player or the console sender.
 */
public final class command$send_message extends AFunction {
    @Override
    public Object invoke(Object target, Object message) {
        ((CommandSender) target).sendMessage((String) message);
        return null;
    }
}
