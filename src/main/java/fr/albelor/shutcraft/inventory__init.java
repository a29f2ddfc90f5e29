/*
 * Sets up the Clojure namespace fr.albelor.shutcraft.inventory as soon as the class is loaded. The
 * static block first calls __init0, which interns the vars and builds their metadata maps and
 * constants in the public static fields. It then pushes thread bindings, runs load and pops the
 * bindings. load reads those fields to switch into the namespace, run its loading step and, unless
 * the namespace is clojure.core, a step inside a transaction. Last, it gives eleven vars their
 * metadata and root values in a fixed order, so __init0 must always run before load.
 */
package fr.albelor.shutcraft;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

import org.bukkit.Material;

/**
 * Loading this class sets up the fr.albelor.shutcraft.inventory namespace. Its static initializer
 * interns every var first, then gives each var its metadata and root value.
 */
public class inventory__init {
    /**
     * Holds clojure.core/in-ns; load calls its raw root directly, so the function is found without
     * going through thread bindings.
     */
    public static Var IN_NS_VAR;

    /**
     * Symbol of the namespace being set up; load passes it to in-ns and compares it with
     * CLOJURE_CORE_SYMBOL.
     */
    public static AFn NS_SYMBOL;

    public static AFn CLOJURE_CORE_SYMBOL;

    public static void load() {
        // Switches to fr.albelor.shutcraft.inventory first, so the loading step and every var
        // bound after it belong to that namespace.
        try {
            ((IFn) IN_NS_VAR.getRawRoot()).invoke(NS_SYMBOL);
            // Runs only after in-ns, so it executes with this namespace current.
            new inventory$loading__6789__auto____9552().invoke();
            if (!NS_SYMBOL.equals(CLOJURE_CORE_SYMBOL)) {
                // The test compares two distinct symbols, fr.albelor.shutcraft.inventory and
                // clojure.core, so it is true here and the step runs through runInTransaction.
                LockingTransaction.runInTransaction(new inventory$fn__9584());
            }
            // Each var gets its metadata before its root, so arglists and doc are attached by the
            // time the var holds a value; every var below follows this pattern.
            ITEM_STACK_VAR.setMeta((IPersistentMap) ITEM_STACK_META);
            ITEM_STACK_VAR.bindRoot(new inventory$item_stack());
            GLASS_TYPES_VAR.setMeta((IPersistentMap) GLASS_TYPES_META);
            // Example: looking up :blue in this map yields LIGHT_BLUE_STAINED_GLASS_PANE.
            // mapUniqueKeys does not check the keys for duplicates, so the four keywords interned
            // in __init0 must stay distinct.
            GLASS_TYPES_VAR.bindRoot(RT.mapUniqueKeys(KEY_RED, Material.RED_STAINED_GLASS_PANE,
                                                     KEY_YELLOW, Material.YELLOW_STAINED_GLASS_PANE,
                                                     KEY_GREEN, Material.GREEN_STAINED_GLASS_PANE,
                                                     KEY_BLUE, Material.LIGHT_BLUE_STAINED_GLASS_PANE));
            DISC_VAR.setMeta((IPersistentMap) DISC_META);
            DISC_VAR.bindRoot(new inventory$disc());
            ADD_GLOW_VAR.setMeta((IPersistentMap) ADD_GLOW_META);
            ADD_GLOW_VAR.bindRoot(new inventory$add_glow());
            PREPARE_ITEMS_VAR.setMeta((IPersistentMap) PREPARE_ITEMS_META);
            PREPARE_ITEMS_VAR.bindRoot(new inventory$prepare_items());
            ROW_SIZE_VAR.setMeta((IPersistentMap) ROW_SIZE_META);
            // Unlike the function vars, row-size and row-number get plain boxed Long roots, 9 and
            // 6, which __init0 prepared.
            ROW_SIZE_VAR.bindRoot(ROW_SIZE_VALUE);
            ROW_NUMBER_VAR.setMeta((IPersistentMap) ROW_NUMBER_META);
            ROW_NUMBER_VAR.bindRoot(ROW_NUMBER_VALUE);
            CREATE_INVENTORY_VAR.setMeta((IPersistentMap) CREATE_INVENTORY_META);
            CREATE_INVENTORY_VAR.bindRoot(new inventory$create_inventory());
            POSITION_TO_SLOT_VAR.setMeta((IPersistentMap) POSITION_TO_SLOT_META);
            POSITION_TO_SLOT_VAR.bindRoot(new inventory$position__GT_slot());
            RENDER_VAR.setMeta((IPersistentMap) RENDER_META);
            RENDER_VAR.bindRoot(new inventory$render());
            HIGHLIGHT_WIN_LINE_VAR.setMeta((IPersistentMap) HIGHLIGHT_WIN_LINE_META);
            HIGHLIGHT_WIN_LINE_VAR.bindRoot(new inventory$highlight_win_line_BANG_());
        } catch (Throwable thrown) {
            // rethrow itself throws, so this throw is never reached; it only gives the method an
            // exit the Java compiler accepts. Any throwable leaving load escapes the static block,
            // where a non-Error arrives wrapped in ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    static {
        __init0();
        // pushNSandLoader pushes thread bindings for *ns* and the class loader, so in-ns inside
        // load can set *ns* for this thread. The finally pops them even if load throws, which
        // restores the caller's bindings.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("fr.albelor.shutcraft.inventory__init").getClassLoader());

        try {
            load();
        } finally {
            Var.popThreadBindings();
        }

    }

    /**
     * Only interns vars and builds values; no var receives a root here. RT.var creates the var in
     * its namespace if it does not exist yet.
     */
    public static void __init0() {
        IN_NS_VAR = RT.var("clojure.core", "in-ns");
        NS_SYMBOL = Symbol.intern(null, "fr.albelor.shutcraft.inventory");
        CLOJURE_CORE_SYMBOL = Symbol.intern(null, "clojure.core");
        ITEM_STACK_VAR = RT.var("fr.albelor.shutcraft.inventory", "item-stack");

        // The arglist shows one map parameter destructured with :keys [type amount]. Its :meta
        // entry is destructured again with :keys [display-name lore flags enchants] and also kept
        // whole as meta, e.g. {:type t :amount 1 :meta {:lore l}} binds amount to 1 and lore to l.
        ITEM_STACK_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "display-name"), Symbol.intern(null, "lore"), Symbol.intern(null, "flags"), Symbol.intern(null, "enchants")), RT.keyword(null, "as"), Symbol.intern(null, "meta")), RT.keyword(null, "meta"), RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "type"), Symbol.intern(null, "amount")))))), RT.keyword(null, "doc"), "Creates an `ItemStack` from the given specification map.", RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/inventory.clj");
        GLASS_TYPES_VAR = RT.var("fr.albelor.shutcraft.inventory", "glass-types");

        GLASS_TYPES_META = (AFn) RT.map(RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/inventory.clj");
        KEY_RED = RT.keyword(null, "red");
        KEY_YELLOW = RT.keyword(null, "yellow");
        KEY_GREEN = RT.keyword(null, "green");
        KEY_BLUE = RT.keyword(null, "blue");
        DISC_VAR = RT.var("fr.albelor.shutcraft.inventory", "disc");

        // disc takes two parameters, player then glass-type.
        DISC_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "player"), Symbol.intern(null, "glass-type")))), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/inventory.clj");
        ADD_GLOW_VAR = RT.var("fr.albelor.shutcraft.inventory", "add-glow");

        ADD_GLOW_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "item")))), RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/inventory.clj");
        PREPARE_ITEMS_VAR = RT.var("fr.albelor.shutcraft.inventory", "prepare-items");

        // prepare-items takes one map, pulling out :players and binding the whole map as game.
        PREPARE_ITEMS_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "players")), RT.keyword(null, "as"), Symbol.intern(null, "game"))))), RT.keyword(null, "doc"), "Takes a game and associates relevant `ItemStack` objects for rendering.", RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/inventory.clj");
        ROW_SIZE_VAR = RT.var("fr.albelor.shutcraft.inventory", "row-size");

        ROW_SIZE_META = (AFn) RT.map(RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/inventory.clj");
        // Autoboxing stores 9 as a Long, so Clojure code reading row-size sees a long, not an int.
        ROW_SIZE_VALUE = 9L;
        ROW_NUMBER_VAR = RT.var("fr.albelor.shutcraft.inventory", "row-number");

        ROW_NUMBER_META = (AFn) RT.map(RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/inventory.clj");
        ROW_NUMBER_VALUE = 6L;
        CREATE_INVENTORY_VAR = RT.var("fr.albelor.shutcraft.inventory", "create-inventory");

        // Tuple.create() with no arguments makes an empty vector, so create-inventory's only
        // arglist takes no parameters.
        CREATE_INVENTORY_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/inventory.clj");
        POSITION_TO_SLOT_VAR = RT.var("fr.albelor.shutcraft.inventory", "position->slot");

        // position->slot takes one vector destructured as [y x], so y comes first: passing [2 4]
        // binds y to 2 and x to 4.
        POSITION_TO_SLOT_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Tuple.create(Symbol.intern(null, "y"), Symbol.intern(null, "x"))))), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/inventory.clj");
        RENDER_VAR = RT.var("fr.albelor.shutcraft.inventory", "render");

        // render takes one map, destructured with :keys [fields discs].
        RENDER_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "fields"), Symbol.intern(null, "discs")))))), RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/inventory.clj");
        HIGHLIGHT_WIN_LINE_VAR = RT.var("fr.albelor.shutcraft.inventory", "highlight-win-line!");

        // highlight-win-line! takes four parameters: a map destructured with :keys [win-discs],
        // contents carrying a :tag hint for an Object array, then winner and win-line.
        HIGHLIGHT_WIN_LINE_META = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "win-discs"))), Symbol.intern(null, "contents").withMeta(RT.map(RT.keyword(null, "tag"), "[Ljava.lang.Object;")), Symbol.intern(null, "winner"), Symbol.intern(null, "win-line")))), RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "fr/albelor/shutcraft/inventory.clj");
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static Var ITEM_STACK_VAR;

    public static AFn ITEM_STACK_META;

    public static Var GLASS_TYPES_VAR;

    public static AFn GLASS_TYPES_META;

    /**
     * Keys of glass-types; RT.keyword returns interned keywords, so these compare identical to the
     * same keywords written in Clojure code.
     */
    public static Keyword KEY_RED;

    public static Keyword KEY_YELLOW;

    public static Keyword KEY_GREEN;

    public static Keyword KEY_BLUE;

    public static Var DISC_VAR;

    public static AFn DISC_META;

    public static Var ADD_GLOW_VAR;

    public static AFn ADD_GLOW_META;

    public static Var PREPARE_ITEMS_VAR;

    public static AFn PREPARE_ITEMS_META;

    public static Var ROW_SIZE_VAR;

    public static AFn ROW_SIZE_META;

    /**
     * Typed Object so that bindRoot receives the boxed Long.
     */
    public static Object ROW_SIZE_VALUE;

    public static Var ROW_NUMBER_VAR;

    public static AFn ROW_NUMBER_META;

    public static Object ROW_NUMBER_VALUE;

    public static Var CREATE_INVENTORY_VAR;

    public static AFn CREATE_INVENTORY_META;

    public static Var POSITION_TO_SLOT_VAR;

    public static AFn POSITION_TO_SLOT_META;

    public static Var RENDER_VAR;

    public static AFn RENDER_META;

    public static Var HIGHLIGHT_WIN_LINE_VAR;

    public static AFn HIGHLIGHT_WIN_LINE_META;

}
