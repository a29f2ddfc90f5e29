package fr.albelor.shutcraft;

import clojure.lang.AFunction;

import org.bukkit.command.CommandSender;

/**
 * player->name: the name of the player, or of the console sender.
 */
public final class command$player__GT_name extends AFunction {
    @Override
    public Object invoke(Object player) {
        return ((CommandSender) player).getName();
    }
}
