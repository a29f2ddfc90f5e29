/*
 * Gives a player's UUID to Clojure callers that hold an untyped player.
 */
package fr.albelor.shutcraft;

import clojure.lang.AFunction;

import org.bukkit.entity.Player;

/**
 * player->uuid: the player's unique id.
 */
public final class command$player__GT_uuid extends AFunction {
    @Override
    public Object invoke(Object player) {
        // The console sender is not a Player, so passing it throws here.
        return ((Player) player).getUniqueId();
    }
}
