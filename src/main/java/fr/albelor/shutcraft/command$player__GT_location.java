/*
 * Gives a player's current Location to Clojure callers that hold an untyped player.
 */
package fr.albelor.shutcraft;

import clojure.lang.AFunction;

import org.bukkit.entity.Player;

/**
 * player->location: where the player stands.
 */
public final class command$player__GT_location extends AFunction {
    @Override
    public Object invoke(Object player) {
        // The cast throws unless the argument is a Player.
        return ((Player) player).getLocation();
    }
}
