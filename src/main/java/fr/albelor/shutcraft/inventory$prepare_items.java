/*
 * Builds both decorated items for each side from the :players map. Each disc is made by disc, its
 * glowing copy comes from add-glow, and the two maps are returned inside the game under :discs and
 * :win-discs.
 */
package fr.albelor.shutcraft;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/**
 * prepare-items: the game with :discs, each side's disc, and :win-discs, each side's glowing disc,
 * for the sides of :players.
 */
public final class inventory$prepare_items extends AFunction {
    public static final Var DISC_VAR = RT.var("fr.albelor.shutcraft.inventory", "disc");
    public static final Var ADD_GLOW_VAR = RT.var("fr.albelor.shutcraft.inventory", "add-glow");
    public static final Keyword KEY_PLAYERS = RT.keyword(null, "players");
    public static final Keyword KEY_DISCS = RT.keyword(null, "discs");
    public static final Keyword KEY_WIN_DISCS = RT.keyword(null, "win-discs");

    @Override
    public Object invoke(Object game) {
        Object discs = PersistentArrayMap.EMPTY;
        Object winDiscs = PersistentArrayMap.EMPTY;
        // A seq over the :players map gives entries of side key to player, for example :red to the
        // requesting player.
        for (ISeq seq = RT.seq(RT.get(game, KEY_PLAYERS)); seq != null; seq = seq.next()) {
            Map.Entry<?, ?> side = (Map.Entry<?, ?>) seq.first();
            // disc takes the player first and the side key second, so the key picks the glass
            // colour and the player gives the name.
            Object disc = ((IFn) DISC_VAR.getRawRoot()).invoke(side.getValue(), side.getKey());
            discs = RT.assoc(discs, side.getKey(), disc);
            // The win disc is built from the same disc, so the two differ only by the glint.
            winDiscs = RT.assoc(winDiscs, side.getKey(), ((IFn) ADD_GLOW_VAR.getRawRoot()).invoke(disc));
        }
        // The game is persistent, so the caller's map is unchanged, and the returned copy is the
        // one the game uses.
        return RT.assoc(RT.assoc(game, KEY_DISCS, discs), KEY_WIN_DISCS, winDiscs);
    }
}
