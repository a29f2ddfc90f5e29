/*
 * Turns the :fields map into an ItemStack array sized to the whole board. Each taken position gets
 * its side's disc at the slot that position->slot computes. set-contents writes the array into the
 * inventory, and highlight-win-line! may first overwrite some of its slots.
 */
package fr.albelor.shutcraft;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

import org.bukkit.inventory.ItemStack;

/**
 * render: the contents of the board, each field's side's disc in the slot of its position and
 * the free fields empty.
 */
public final class inventory$render extends AFunction {
    public static final Var POSITION_TO_SLOT_VAR = RT.var("fr.albelor.shutcraft.inventory", "position->slot");
    public static final Var ROW_SIZE_VAR = RT.var("fr.albelor.shutcraft.inventory", "row-size");
    public static final Var ROW_NUMBER_VAR = RT.var("fr.albelor.shutcraft.inventory", "row-number");
    public static final Keyword KEY_FIELDS = RT.keyword(null, "fields");
    public static final Keyword KEY_DISCS = RT.keyword(null, "discs");

    @Override
    public Object invoke(Object game) {
        Object discs = RT.get(game, KEY_DISCS);
        // A fresh array holds nulls, which show as empty slots, so free fields need no work.
        ItemStack[] contents = new ItemStack[RT.intCast(RT.longCast(ROW_SIZE_VAR.getRawRoot()) * RT.longCast(ROW_NUMBER_VAR.getRawRoot()))];
        // Each entry maps a position [y x] to a side keyword.
        for (ISeq seq = RT.seq(RT.get(game, KEY_FIELDS)); seq != null; seq = seq.next()) {
            Map.Entry<?, ?> field = (Map.Entry<?, ?>) seq.first();
            // If the row size were 9, position [5 2] would map to slot 47. The same disc instance
            // goes into every slot its side holds.
            contents[RT.intCast(((IFn) POSITION_TO_SLOT_VAR.getRawRoot()).invoke(field.getKey()))] = (ItemStack) RT.get(discs, field.getValue());
        }
        return contents;
    }
}
