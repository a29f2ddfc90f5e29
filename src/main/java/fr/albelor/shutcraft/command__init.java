/*
 * Loads the Clojure namespace fr.albelor.shutcraft.command when the JVM initializes this class.
 * The static block first fills every static field through __init0, then calls load with namespace
 * and class loader bindings pushed. __init0 interns each var and builds one metadata map per var,
 * holding its line, column and file, and for some vars its arglists. load makes the namespace
 * current with in-ns and runs two setup functions. It then gives each var its metadata and binds
 * its root to a new function object, so all shared state is the public static fields written by
 * __init0 and read by load.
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
 * Namespace loader for fr.albelor.shutcraft.command: interns the namespace vars,
 * attaches their metadata and binds their root values.
 */
public class command__init {
    /**
     * Set once by __init0 and read by load, which calls this var's root function with NS_SYMBOL to
     * make the namespace current.
     */
    public static Var IN_NS_VAR;
    public static AFn NS_SYMBOL;
    public static AFn CLOJURE_CORE_SYMBOL;
    /**
     * Each *_VAR field pairs with the *_META map declared after it; load applies that map with
     * setMeta before binding the var's root.
     */
    public static Var PLAYER_TO_UUID_VAR;
    public static AFn PLAYER_TO_UUID_META;
    public static Var PLAYER_TO_NAME_VAR;
    public static AFn PLAYER_TO_NAME_META;
    public static Var PLAYER_TO_LOCATION_VAR;
    public static AFn PLAYER_TO_LOCATION_META;
    public static Var EVENT_TO_PLAYER_VAR;
    public static AFn EVENT_TO_PLAYER_META;
    public static Var EVENT_TO_CLICKED_INVENTORY_VAR;
    public static AFn EVENT_TO_CLICKED_INVENTORY_META;
    public static Var EVENT_TO_INVENTORY_VAR;
    public static AFn EVENT_TO_INVENTORY_META;
    public static Var EVENT_TO_SLOT_VAR;
    public static AFn EVENT_TO_SLOT_META;
    public static Var CANCEL_EVENT_VAR;
    public static AFn CANCEL_EVENT_META;
    public static Var SEND_MESSAGE_VAR;
    public static AFn SEND_MESSAGE_META;
    public static Var OPEN_INVENTORY_VAR;
    public static AFn OPEN_INVENTORY_META;
    public static Var SET_CONTENTS_VAR;
    public static AFn SET_CONTENTS_META;
    public static Var END_GAME_VAR;
    public static AFn END_GAME_META;
    /**
     * A second metadata map for end-game, applied after END_GAME_META so that this one is left on
     * the var.
     */
    public static AFn END_GAME_REDEFINITION_META;
    public static Var START_GAME_VAR;
    public static AFn START_GAME_META;
    public static Var ON_COMMAND_VAR;
    public static AFn ON_COMMAND_META;

    /**
     * Depends on __init0 having filled every field first; each call binds new function objects, so
     * calling it again would replace the roots and metadata of all fourteen vars.
     */
    public static void load() {
        try {
            ((IFn) IN_NS_VAR.getRawRoot()).invoke(NS_SYMBOL);
            // Runs only after in-ns has made this namespace current, so it acts within
            // fr.albelor.shutcraft.command rather than the caller's namespace.
            new command$loading__6789__auto____173().invoke();
            // The two symbols are interned from different names, so this test is always true here
            // and the transaction always runs; it would be skipped only if the namespace being
            // loaded were clojure.core itself.
            if (!NS_SYMBOL.equals(CLOJURE_CORE_SYMBOL))
                LockingTransaction.runInTransaction(new command$fn__9940());
            // Every var follows the same two steps: setMeta replaces its whole metadata map with
            // the one built in __init0, then bindRoot installs a new instance of its function
            // class as the root value that users of the var get.
            PLAYER_TO_UUID_VAR.setMeta((IPersistentMap) PLAYER_TO_UUID_META);
            PLAYER_TO_UUID_VAR.bindRoot(new command$player__GT_uuid());
            PLAYER_TO_NAME_VAR.setMeta((IPersistentMap) PLAYER_TO_NAME_META);
            PLAYER_TO_NAME_VAR.bindRoot(new command$player__GT_name());
            PLAYER_TO_LOCATION_VAR.setMeta((IPersistentMap) PLAYER_TO_LOCATION_META);
            PLAYER_TO_LOCATION_VAR.bindRoot(new command$player__GT_location());
            EVENT_TO_PLAYER_VAR.setMeta((IPersistentMap) EVENT_TO_PLAYER_META);
            EVENT_TO_PLAYER_VAR.bindRoot(new command$event__GT_player());
            EVENT_TO_CLICKED_INVENTORY_VAR.setMeta((IPersistentMap) EVENT_TO_CLICKED_INVENTORY_META);
            EVENT_TO_CLICKED_INVENTORY_VAR.bindRoot(new command$event__GT_clicked_inventory());
            EVENT_TO_INVENTORY_VAR.setMeta((IPersistentMap) EVENT_TO_INVENTORY_META);
            EVENT_TO_INVENTORY_VAR.bindRoot(new command$event__GT_inventory());
            EVENT_TO_SLOT_VAR.setMeta((IPersistentMap) EVENT_TO_SLOT_META);
            EVENT_TO_SLOT_VAR.bindRoot(new command$event__GT_slot());
            CANCEL_EVENT_VAR.setMeta((IPersistentMap) CANCEL_EVENT_META);
            CANCEL_EVENT_VAR.bindRoot(new command$cancel_event());
            SEND_MESSAGE_VAR.setMeta((IPersistentMap) SEND_MESSAGE_META);
            SEND_MESSAGE_VAR.bindRoot(new command$send_message());
            OPEN_INVENTORY_VAR.setMeta((IPersistentMap) OPEN_INVENTORY_META);
            OPEN_INVENTORY_VAR.bindRoot(new command$open_inventory());
            SET_CONTENTS_VAR.setMeta((IPersistentMap) SET_CONTENTS_META);
            SET_CONTENTS_VAR.bindRoot(new command$set_contents());
            // end-game is defined twice in the source namespace; the second definition wins
            END_GAME_VAR.setMeta((IPersistentMap) END_GAME_META);
            END_GAME_VAR.bindRoot(new command$end_game());
            END_GAME_VAR.setMeta((IPersistentMap) END_GAME_REDEFINITION_META);
            END_GAME_VAR.bindRoot(new command$end_game());
            START_GAME_VAR.setMeta((IPersistentMap) START_GAME_META);
            START_GAME_VAR.bindRoot(new command$start_game());
            ON_COMMAND_VAR.setMeta((IPersistentMap) ON_COMMAND_META);
            ON_COMMAND_VAR.bindRoot(new command$_onCommand());
        } catch (Throwable e) {
            // rethrow passes the original Throwable up unchanged rather than wrapping it; because
            // load runs from the static initializer, a non-Error exception then reaches the caller
            // wrapped in ExceptionInInitializerError, as the JVM does for static initializers.
            throw rethrow(e);
        }
    }

    static {
        // This must run before load, because load reads every field and each one is still
        // null until this assigns it.
        __init0();
        // Pushes thread bindings for the current namespace and for the class loader that defined
        // this class, so load runs with them in effect.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("fr.albelor.shutcraft.command__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the bindings pushed above even when load throws, keeping the push and pop
            // paired so the loading thread gets back its earlier namespace and loader.
            Var.popThreadBindings();
        }
    }

    /**
     * Throws t as it is: the cast to T is unchecked and erased, so a checked exception escapes
     * without a throws clause, and the RuntimeException return type only lets callers write throw
     * rethrow(e) so the catch block visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Must run before load; RT.var finds or creates each var in its namespace, so all vars exist
     * from here on, before load gives them roots.
     */
    public static void __init0() {
        // Resolved from clojure.core because load invokes it to make this namespace current,
        // before any var of this namespace is used.
        IN_NS_VAR = RT.var("clojure.core", "in-ns");
        NS_SYMBOL = Symbol.intern(null, "fr.albelor.shutcraft.command");
        CLOJURE_CORE_SYMBOL = Symbol.intern(null, "clojure.core");
        PLAYER_TO_UUID_VAR = RT.var("fr.albelor.shutcraft.command", "player->uuid");
        PLAYER_TO_UUID_META = (AFn) RT.map(RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        PLAYER_TO_NAME_VAR = RT.var("fr.albelor.shutcraft.command", "player->name");
        PLAYER_TO_NAME_META = (AFn) RT.map(RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        PLAYER_TO_LOCATION_VAR = RT.var("fr.albelor.shutcraft.command", "player->location");
        PLAYER_TO_LOCATION_META = (AFn) RT.map(RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        EVENT_TO_PLAYER_VAR = RT.var("fr.albelor.shutcraft.command", "event->player");
        EVENT_TO_PLAYER_META = (AFn) RT.map(RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        EVENT_TO_CLICKED_INVENTORY_VAR = RT.var("fr.albelor.shutcraft.command", "event->clicked-inventory");
        EVENT_TO_CLICKED_INVENTORY_META = (AFn) RT.map(RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        EVENT_TO_INVENTORY_VAR = RT.var("fr.albelor.shutcraft.command", "event->inventory");
        EVENT_TO_INVENTORY_META = (AFn) RT.map(RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        EVENT_TO_SLOT_VAR = RT.var("fr.albelor.shutcraft.command", "event->slot");
        EVENT_TO_SLOT_META = (AFn) RT.map(RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        CANCEL_EVENT_VAR = RT.var("fr.albelor.shutcraft.command", "cancel-event");
        // Besides position, this map carries :arglists: a list holding one vector for the single
        // arity [event], whose symbol has its own metadata tagging it Cancellable.
        CANCEL_EVENT_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "event").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Cancellable")))))), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        SEND_MESSAGE_VAR = RT.var("fr.albelor.shutcraft.command", "send-message");
        SEND_MESSAGE_META = (AFn) RT.map(RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        OPEN_INVENTORY_VAR = RT.var("fr.albelor.shutcraft.command", "open-inventory");
        OPEN_INVENTORY_META = (AFn) RT.map(RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        SET_CONTENTS_VAR = RT.var("fr.albelor.shutcraft.command", "set-contents");
        SET_CONTENTS_META = (AFn) RT.map(RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        END_GAME_VAR = RT.var("fr.albelor.shutcraft.command", "end-game");
        // Four parameters in one arity: close-chan, click-chan, players and message.
        END_GAME_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "close-chan"), Symbol.intern(null, "click-chan"), Symbol.intern(null, "players"), Symbol.intern(null, "message")))), RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        // Same arglists as END_GAME_META; only :line differs, 43 instead of 32, which is the only
        // trace of the later definition on the var.
        END_GAME_REDEFINITION_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "close-chan"), Symbol.intern(null, "click-chan"), Symbol.intern(null, "players"), Symbol.intern(null, "message")))), RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        START_GAME_VAR = RT.var("fr.albelor.shutcraft.command", "start-game");
        // One arity of two parameters, player and financing-request-amount.
        START_GAME_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "player"), Symbol.intern(null, "financing-request-amount")))), RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        ON_COMMAND_VAR = RT.var("fr.albelor.shutcraft.command", "-onCommand");
        // One arity of five parameters, with this first and sender tagged CommandSender through
        // its symbol's metadata.
        ON_COMMAND_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "sender").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "CommandSender"))), Symbol.intern(null, "command"), Symbol.intern(null, "label"), Symbol.intern(null, "args")))), RT.keyword(null, "line"), 103, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
    }
}
