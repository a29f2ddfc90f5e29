/*
 * Builds one disc for a side by passing item-stack a spec: the material that glass-types gives for
 * the side key, an amount of one, and the player's name as the display name.
 */
package fr.albelor.shutcraft;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.bukkit.command.CommandSender;

/**
 * disc: one glass pane of the colour glass-type, named after the player whose side it is.
 */
public final class inventory$disc extends AFunction {
    /**
     * Read at every call, so the disc follows the current item-stack and glass-types.
     */
    public static final Var ITEM_STACK_VAR = RT.var("fr.albelor.shutcraft.inventory", "item-stack");
    public static final Var GLASS_TYPES_VAR = RT.var("fr.albelor.shutcraft.inventory", "glass-types");
    public static final Keyword KEY_TYPE = RT.keyword(null, "type");
    public static final Keyword KEY_AMOUNT = RT.keyword(null, "amount");
    public static final Keyword KEY_META = RT.keyword(null, "meta");
    public static final Keyword KEY_DISPLAY_NAME = RT.keyword(null, "display-name");

    @Override
    public Object invoke(Object player, Object glassType) {
        // glass-types is called with the side key, such as :yellow. getName works for players and
        // the console sender alike, so the console side's disc carries the console sender's name,
        // and item-stack turns the long amount into an int.
        return ((IFn) ITEM_STACK_VAR.getRawRoot()).invoke(RT.map(
                KEY_TYPE, ((IFn) GLASS_TYPES_VAR.getRawRoot()).invoke(glassType),
                KEY_AMOUNT, 1L,
                KEY_META, RT.map(KEY_DISPLAY_NAME, ((CommandSender) player).getName())));
    }
}
