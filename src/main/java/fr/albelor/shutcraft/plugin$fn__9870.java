/*
 * Conjoins the plugin namespace symbol into the ref held by *loaded-libs* through commute, so a
 * transaction must be running when invoke is called.
 */
package fr.albelor.shutcraft;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Adds fr.albelor.shutcraft.plugin to the loaded libs, so that requiring it does not load it again.
 */
public final class plugin$fn__9870 extends AFunction {
    public static final Var COMMUTE_VAR = RT.var("clojure.core", "commute");
    public static final Var LOADED_LIBS_VAR = RT.var("clojure.core", "*loaded-libs*");
    public static final Var CONJ_VAR = RT.var("clojure.core", "conj");
    public static final AFn NS_SYMBOL = Symbol.intern(null, "fr.albelor.shutcraft.plugin");

    @Override
    public Object invoke() {
        // The ref comes from get(), which honours a thread binding; commute and conj are taken
        // from their roots.
        return ((IFn) COMMUTE_VAR.getRawRoot()).invoke(LOADED_LIBS_VAR.get(), CONJ_VAR.getRawRoot(), NS_SYMBOL);
    }
}
