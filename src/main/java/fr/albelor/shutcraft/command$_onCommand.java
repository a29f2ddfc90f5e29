package fr.albelor.shutcraft;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import org.bukkit.entity.Player;

/**
 * -onCommand: /shutcraft amount starts a game for a financing request of that amount. A sender
 * that is not a player is told so; a missing amount, or one that is not a positive whole number,
 * returns false, and the server shows the usage.
 */
public final class command$_onCommand extends AFunction {
    public static final Var SEND_MESSAGE_VAR = RT.var("fr.albelor.shutcraft.command", "send-message");
    public static final Var START_GAME_VAR = RT.var("fr.albelor.shutcraft.command", "start-game");
    public static final Var PARSE_LONG_VAR = RT.var("clojure.core", "parse-long");

    @Override
    public Object invoke(Object self, Object sender, Object command, Object label, Object args) {
        if (!(sender instanceof Player)) {
            ((IFn) SEND_MESSAGE_VAR.getRawRoot()).invoke(sender, "Only players can request financing.");
            return Boolean.TRUE;
        }
        Object amountArg = RT.first(args);
        Object amount = amountArg == null ? null : ((IFn) PARSE_LONG_VAR.getRawRoot()).invoke(amountArg);
        if (amount == null || RT.longCast(amount) <= 0) {
            return Boolean.FALSE;
        }
        ((IFn) START_GAME_VAR.getRawRoot()).invoke(sender, amount);
        return Boolean.TRUE;
    }
}
