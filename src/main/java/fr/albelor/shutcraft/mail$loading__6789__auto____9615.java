package fr.albelor.shutcraft;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of fr.albelor.shutcraft.mail: with this class's loader bound as the compiler's
 * loader, refers clojure.core and requires the namespaces it uses.
 */
public final class mail$loading__6789__auto____9615 extends AFunction {
    public static final Var REFER_VAR = RT.var("clojure.core", "refer");
    public static final AFn CLOJURE_CORE_SYMBOL = Symbol.intern(null, "clojure.core");
    public static final Var REQUIRE_VAR = RT.var("clojure.core", "require");
    public static final AFn REQUIRED_SYMBOL_0 = Symbol.intern(null, "postal.core");

    @Override
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER_VAR.getRawRoot()).invoke(CLOJURE_CORE_SYMBOL);
            return ((IFn) REQUIRE_VAR.getRawRoot()).invoke(REQUIRED_SYMBOL_0);
        } finally {
            Var.popThreadBindings();
        }
    }
}
