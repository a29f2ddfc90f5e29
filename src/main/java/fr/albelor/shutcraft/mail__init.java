/*
 * Sets up the Clojure namespace fr.albelor.shutcraft.mail on class load. __init0 interns send-mail
 * and builds its metadata, then load switches into the namespace, runs the loading and transaction
 * steps, and gives send-mail metadata and then a function root.
 */
package fr.albelor.shutcraft;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loading this class sets up fr.albelor.shutcraft.mail, which defines only send-mail.
 */
public class mail__init {
    public static Var IN_NS_VAR;

    public static AFn NS_SYMBOL;

    public static AFn CLOJURE_CORE_SYMBOL;

    public static void load() {
        try {
            ((IFn) IN_NS_VAR.getRawRoot()).invoke(NS_SYMBOL);
            // Runs after in-ns, with this namespace current.
            new mail$loading__6789__auto____9615().invoke();
            if (!NS_SYMBOL.equals(CLOJURE_CORE_SYMBOL)) {
                LockingTransaction.runInTransaction(new mail$fn__9860());
            }
            SEND_MAIL_VAR.setMeta((IPersistentMap) SEND_MAIL_META);
            SEND_MAIL_VAR.bindRoot(new mail$send_mail());
        } catch (Throwable thrown) {
            // rethrow never returns normally; a failure here leaves the static block and the class
            // fails to initialize.
            throw rethrow(thrown);
        }
    }

    static {
        __init0();
        // Pushes thread bindings for *ns* and the loader so in-ns can set *ns*; the finally pops
        // them even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("fr.albelor.shutcraft.mail__init").getClassLoader());

        try {
            load();
        } finally {
            Var.popThreadBindings();
        }

    }

    public static void __init0() {
        IN_NS_VAR = RT.var("clojure.core", "in-ns");
        NS_SYMBOL = Symbol.intern(null, "fr.albelor.shutcraft.mail");
        CLOJURE_CORE_SYMBOL = Symbol.intern(null, "clojure.core");
        SEND_MAIL_VAR = RT.var("fr.albelor.shutcraft.mail", "send-mail");

        // send-mail's arglist takes two parameters in this order: mail, then
        // financing-request-amount.
        SEND_MAIL_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "mail"), Symbol.intern(null, "financing-request-amount")))), RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/mail.clj");
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static Var SEND_MAIL_VAR;

    public static AFn SEND_MAIL_META;

}
