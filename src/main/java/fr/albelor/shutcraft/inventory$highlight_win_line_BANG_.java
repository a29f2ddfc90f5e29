package fr.albelor.shutcraft;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * highlight-win-line!: puts the winner's glowing disc in the slot of each position of the win
 * line, in the contents array itself.
 */
public final class inventory$highlight_win_line_BANG_ extends AFunction {
    public static final Var POSITION_TO_SLOT_VAR = RT.var("fr.albelor.shutcraft.inventory", "position->slot");
    public static final Keyword KEY_WIN_DISCS = RT.keyword(null, "win-discs");

    @Override
    public Object invoke(Object game, Object contents, Object winner, Object winLine) {
        Object winDisc = RT.get(RT.get(game, KEY_WIN_DISCS), winner);
        for (ISeq seq = RT.seq(winLine); seq != null; seq = seq.next()) {
            ((Object[]) contents)[RT.intCast(((IFn) POSITION_TO_SLOT_VAR.getRawRoot()).invoke(seq.first()))] = winDisc;
        }
        return null;
    }
}
