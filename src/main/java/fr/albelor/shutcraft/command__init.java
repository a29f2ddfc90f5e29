package fr.albelor.shutcraft;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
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
     * Assigned once by __init0 and read by load. Vars and metadata maps alternate in the order
     * they are used.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__9;
    public static Var const__10;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__18;
    public static Var const__19;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__35;
    public static Var const__36;
    public static AFn const__38;
    public static Var const__39;
    public static AFn const__41;
    public static Var const__42;
    public static AFn const__45;
    public static AFn const__48;
    public static Var const__49;
    public static AFn const__52;
    public static Var const__53;
    public static AFn const__56;

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new command$loading__6789__auto____173()).invoke();
            // The transaction step is skipped only when the namespace symbol equals clojure.core.
            // The two symbols here differ, so it always runs.
            if (!((Symbol) const__1).equals(const__2))
                LockingTransaction.runInTransaction(new command$fn__9940());
            // Metadata is set before the root is bound. setMeta replaces the whole map rather than
            // merging into it.
            const__3.setMeta((IPersistentMap) const__9);
            const__3.bindRoot(new command$player__GT_uuid());
            const__10.setMeta((IPersistentMap) const__12);
            const__10.bindRoot(new command$player__GT_name());
            const__13.setMeta((IPersistentMap) const__15);
            const__13.bindRoot(new command$player__GT_location());
            const__16.setMeta((IPersistentMap) const__18);
            const__16.bindRoot(new command$event__GT_player());
            const__19.setMeta((IPersistentMap) const__21);
            const__19.bindRoot(new command$event__GT_clicked_inventory());
            const__22.setMeta((IPersistentMap) const__24);
            const__22.bindRoot(new command$event__GT_inventory());
            const__25.setMeta((IPersistentMap) const__27);
            const__25.bindRoot(new command$event__GT_slot());
            const__28.setMeta((IPersistentMap) const__32);
            const__28.bindRoot(new command$cancel_event());
            const__33.setMeta((IPersistentMap) const__35);
            const__33.bindRoot(new command$send_message());
            const__36.setMeta((IPersistentMap) const__38);
            const__36.bindRoot(new command$open_inventory());
            const__39.setMeta((IPersistentMap) const__41);
            const__39.bindRoot(new command$set_contents());
            // end-game is defined twice in the source namespace; the second definition wins
            const__42.setMeta((IPersistentMap) const__45);
            const__42.bindRoot(new command$end_game());
            // This replaces the metadata from the first definition, so end-game reports line 43.
            // The next bindRoot also discards the function bound just above.
            const__42.setMeta((IPersistentMap) const__48);
            const__42.bindRoot(new command$end_game());
            const__49.setMeta((IPersistentMap) const__52);
            const__49.bindRoot(new command$start_game());
            const__53.setMeta((IPersistentMap) const__56);
            const__53.bindRoot(new command$_onCommand());
        } catch (Throwable e) {
            // Any failure, checked or not, leaves this initializer as the original exception
            // object.
            throw rethrow(e);
        }
    }

    static {
        // This must run before load, because load reads every const field and each one is still
        // null until this assigns it.
        __init0();
        // pushNSandLoader pushes thread bindings, which lets in-ns set the current namespace
        // during load. The finally block pops them even when load throws, so the caller's bindings
        // stay balanced.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("fr.albelor.shutcraft.command__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Because T is inferred as an unchecked type at the call site, a checked Throwable is rethrown
     * unchanged, without being wrapped or declared. No value is ever returned; the return type
     * only lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static void __init0() {
        // RT.var interns the var, creating it in the named namespace if it does not exist yet.
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "fr.albelor.shutcraft.command");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("fr.albelor.shutcraft.command", "player->uuid");
        // Each metadata map records where the definition sits, as line, column and source file.
        const__9 = (AFn) RT.map(RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        const__10 = (Var) RT.var("fr.albelor.shutcraft.command", "player->name");
        const__12 = (AFn) RT.map(RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        const__13 = (Var) RT.var("fr.albelor.shutcraft.command", "player->location");
        const__15 = (AFn) RT.map(RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        const__16 = (Var) RT.var("fr.albelor.shutcraft.command", "event->player");
        const__18 = (AFn) RT.map(RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        const__19 = (Var) RT.var("fr.albelor.shutcraft.command", "event->clicked-inventory");
        const__21 = (AFn) RT.map(RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        const__22 = (Var) RT.var("fr.albelor.shutcraft.command", "event->inventory");
        const__24 = (AFn) RT.map(RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        const__25 = (Var) RT.var("fr.albelor.shutcraft.command", "event->slot");
        const__27 = (AFn) RT.map(RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        const__28 = (Var) RT.var("fr.albelor.shutcraft.command", "cancel-event");
        // The tag on the event argument is a type hint, so calls on it can resolve to Cancellable
        // directly instead of through reflection.
        const__32 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj) Symbol.intern(null, "event")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Cancellable")))))), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        const__33 = (Var) RT.var("fr.albelor.shutcraft.command", "send-message");
        const__35 = (AFn) RT.map(RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        const__36 = (Var) RT.var("fr.albelor.shutcraft.command", "open-inventory");
        const__38 = (AFn) RT.map(RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        const__39 = (Var) RT.var("fr.albelor.shutcraft.command", "set-contents");
        const__41 = (AFn) RT.map(RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        const__42 = (Var) RT.var("fr.albelor.shutcraft.command", "end-game");
        const__45 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "close-chan"), Symbol.intern(null, "click-chan"), Symbol.intern(null, "players"), Symbol.intern(null, "message")))), RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        const__48 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "close-chan"), Symbol.intern(null, "click-chan"), Symbol.intern(null, "players"), Symbol.intern(null, "message")))), RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        const__49 = (Var) RT.var("fr.albelor.shutcraft.command", "start-game");
        // start-game takes two arguments, a player and financing-request-amount.
        const__52 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "player"), Symbol.intern(null, "financing-request-amount")))), RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
        const__53 = (Var) RT.var("fr.albelor.shutcraft.command", "-onCommand");
        // The leading "-" follows the gen-class naming for method implementations, so the arglist
        // includes "this" ahead of the four command arguments. sender is hinted as CommandSender.
        const__56 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), ((IObj) Symbol.intern(null, "sender")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "CommandSender"))), Symbol.intern(null, "command"), Symbol.intern(null, "label"), Symbol.intern(null, "args")))), RT.keyword(null, "line"), 103, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/command.clj");
    }
}
