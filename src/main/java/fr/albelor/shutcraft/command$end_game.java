package fr.albelor.shutcraft;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * end-game: closes the game's channels, so no click or close plays on, and sends the message
 * to each of the players.
 */
public final class command$end_game extends AFunction {
    public static final Var CLOSE_VAR = RT.var("clojure.core.async", "close!");
    public static final Var SEND_MESSAGE_VAR = RT.var("fr.albelor.shutcraft.command", "send-message");

    @Override
    public Object invoke(Object closeChan, Object clickChan, Object players, Object message) {
        ((IFn) CLOSE_VAR.getRawRoot()).invoke(closeChan);
        ((IFn) CLOSE_VAR.getRawRoot()).invoke(clickChan);
        for (ISeq seq = RT.seq(players); seq != null; seq = seq.next()) {
            ((IFn) SEND_MESSAGE_VAR.getRawRoot()).invoke(seq.first(), message);
        }
        return null;
    }
}
