package fr.albelor.shutcraft;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * position-&gt;slot: the inventory slot of the position [y x], row y counted from the top.
 */
public final class inventory$position__GT_slot extends AFunction {
    public static final Var ROW_SIZE_VAR = RT.var("fr.albelor.shutcraft.inventory", "row-size");

    @Override
    public Object invoke(Object position) {
        return RT.longCast(RT.nth(position, 0)) * RT.longCast(ROW_SIZE_VAR.getRawRoot()) + RT.longCast(RT.nth(position, 1));
    }
}
