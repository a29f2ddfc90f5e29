/*
 * Sets up the Clojure namespace fr.albelor.shutcraft.plugin on class load. __init0 interns five
 * vars and builds their metadata, resolving the JavaPlugin and World classes along the way. load
 * then switches into the namespace, runs its loading and transaction steps, and gives each var
 * metadata and a root. plugin and world get null roots, so any read of them before a later
 * assignment sees null. handle-join-events, -onLoad and -onEnable get function objects.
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
 * Loading this class sets up fr.albelor.shutcraft.plugin. It binds two vars with null roots and
 * three function vars.
 */
public class plugin__init {
    public static Var IN_NS_VAR;

    public static AFn NS_SYMBOL;

    public static AFn CLOJURE_CORE_SYMBOL;

    public static void load() {
        try {
            ((IFn) IN_NS_VAR.getRawRoot()).invoke(NS_SYMBOL);
            // Runs after in-ns, so it executes with this namespace current.
            new plugin$loading__6789__auto____9863().invoke();
            if (!NS_SYMBOL.equals(CLOJURE_CORE_SYMBOL)) {
                LockingTransaction.runInTransaction(new plugin$fn__9870());
            }
            PLUGIN_VAR.setMeta((IPersistentMap) PLUGIN_META);
            // The :tag metadata on plugin and world only hints their type to code that reads them;
            // the null root is not checked against it.
            PLUGIN_VAR.bindRoot(null);
            WORLD_VAR.setMeta((IPersistentMap) WORLD_META);
            WORLD_VAR.bindRoot(null);
            HANDLE_JOIN_EVENTS_VAR.setMeta((IPersistentMap) HANDLE_JOIN_EVENTS_META);
            // handle-join-events takes one parameter, join-chan.
            HANDLE_JOIN_EVENTS_VAR.bindRoot(new plugin$handle_join_events());
            ON_LOAD_VAR.setMeta((IPersistentMap) ON_LOAD_META);
            // -onLoad and -onEnable each take one parameter, this.
            ON_LOAD_VAR.bindRoot(new plugin$_onLoad());
            ON_ENABLE_VAR.setMeta((IPersistentMap) ON_ENABLE_META);
            ON_ENABLE_VAR.bindRoot(new plugin$_onEnable());
        } catch (Throwable thrown) {
            // rethrow never returns normally; the failure leaves the static block and the class
            // fails to initialize.
            throw rethrow(thrown);
        }
    }

    static {
        __init0();
        // The thread bindings pushed here, including *ns*, let in-ns work inside load; the finally
        // pops them whether or not load succeeds.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("fr.albelor.shutcraft.plugin__init").getClassLoader());

        try {
            load();
        } finally {
            Var.popThreadBindings();
        }

    }

    public static void __init0() {
        IN_NS_VAR = RT.var("clojure.core", "in-ns");
        NS_SYMBOL = Symbol.intern(null, "fr.albelor.shutcraft.plugin");
        CLOJURE_CORE_SYMBOL = Symbol.intern(null, "clojure.core");
        PLUGIN_VAR = RT.var("fr.albelor.shutcraft.plugin", "plugin");

        // RT.classForName resolves the Bukkit class at this point, so __init0 throws and
        // initialization fails if the class cannot be found from the loader.
        PLUGIN_META = (AFn) RT.map(RT.keyword(null, "tag"), RT.classForName("org.bukkit.plugin.java.JavaPlugin"), RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/plugin.clj");
        WORLD_VAR = RT.var("fr.albelor.shutcraft.plugin", "world");

        WORLD_META = (AFn) RT.map(RT.keyword(null, "tag"), RT.classForName("org.bukkit.World"), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/plugin.clj");
        HANDLE_JOIN_EVENTS_VAR = RT.var("fr.albelor.shutcraft.plugin", "handle-join-events");

        HANDLE_JOIN_EVENTS_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "join-chan")))), RT.keyword(null, "doc"), "Processes player join events from the join channel.", RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/plugin.clj");
        ON_LOAD_VAR = RT.var("fr.albelor.shutcraft.plugin", "-onLoad");

        ON_LOAD_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))), RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/plugin.clj");
        ON_ENABLE_VAR = RT.var("fr.albelor.shutcraft.plugin", "-onEnable");

        // Here the :tag on this is the symbol JavaPlugin, whereas the tag on plugin's var metadata
        // is the resolved class object.
        ON_ENABLE_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "JavaPlugin")))))), RT.keyword(null, "line"), 33, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/plugin.clj");
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static Var PLUGIN_VAR;

    public static AFn PLUGIN_META;

    public static Var WORLD_VAR;

    public static AFn WORLD_META;

    public static Var HANDLE_JOIN_EVENTS_VAR;

    public static AFn HANDLE_JOIN_EVENTS_META;

    public static Var ON_LOAD_VAR;

    public static AFn ON_LOAD_META;

    public static Var ON_ENABLE_VAR;

    public static AFn ON_ENABLE_META;

}
