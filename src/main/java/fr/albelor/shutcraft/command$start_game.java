/*
 * Called with the player and a parsed amount, it gathers the mail settings, builds the game map,
 * opens the board and registers two listeners that feed core.async channels. It then hands the
 * state to a Loop that runs on its own thread through thread-call. Only the Loop replaces the game
 * value, and each change to the inventory, as well as the end of the game, is scheduled back onto
 * the server thread. drop, freeColumns and winLine are pure functions over the :fields map, whose
 * keys are [y x] tuples with row y counted from the top and whose values are side keywords.
 */
package fr.albelor.shutcraft;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * start-game: Connect Four on the whole chest inventory for a financing request, the player (red)
 * against the server's console sender (yellow). Every click in the board is cancelled; clicks in
 * it go on a click channel and its closing on a close channel, which a loop off the server thread
 * plays. A disc falls to the lowest free row of the clicked column, and the console answers in a
 * column that is not full. Four of a side in a row, column or diagonal wins, a full board is a
 * draw, and closing the board abandons the game. A win of the player mails the request.
 */
public final class command$start_game extends AFunction {
    /**
     * Each Var is resolved once, when the class loads, but getRawRoot is read at every call, so a
     * redefined root binding takes effect at the next call.
     */
    public static final Var PLUGIN_VAR = RT.var("fr.albelor.shutcraft.plugin", "plugin");
    public static final Var PREPARE_ITEMS_VAR = RT.var("fr.albelor.shutcraft.inventory", "prepare-items");
    public static final Var CREATE_INVENTORY_VAR = RT.var("fr.albelor.shutcraft.inventory", "create-inventory");
    public static final Var RENDER_VAR = RT.var("fr.albelor.shutcraft.inventory", "render");
    public static final Var HIGHLIGHT_WIN_LINE_VAR = RT.var("fr.albelor.shutcraft.inventory", "highlight-win-line!");
    public static final Var ROW_SIZE_VAR = RT.var("fr.albelor.shutcraft.inventory", "row-size");
    public static final Var ROW_NUMBER_VAR = RT.var("fr.albelor.shutcraft.inventory", "row-number");
    public static final Var SEND_MAIL_VAR = RT.var("fr.albelor.shutcraft.mail", "send-mail");
    public static final Var PLAYER_NAME_VAR = RT.var("fr.albelor.shutcraft.command", "player->name");
    public static final Var EVENT_PLAYER_VAR = RT.var("fr.albelor.shutcraft.command", "event->player");
    public static final Var EVENT_CLICKED_INVENTORY_VAR = RT.var("fr.albelor.shutcraft.command", "event->clicked-inventory");
    public static final Var EVENT_INVENTORY_VAR = RT.var("fr.albelor.shutcraft.command", "event->inventory");
    public static final Var EVENT_SLOT_VAR = RT.var("fr.albelor.shutcraft.command", "event->slot");
    public static final Var CANCEL_EVENT_VAR = RT.var("fr.albelor.shutcraft.command", "cancel-event");
    public static final Var OPEN_INVENTORY_VAR = RT.var("fr.albelor.shutcraft.command", "open-inventory");
    public static final Var SET_CONTENTS_VAR = RT.var("fr.albelor.shutcraft.command", "set-contents");
    public static final Var END_GAME_VAR = RT.var("fr.albelor.shutcraft.command", "end-game");
    public static final Var CHAN_VAR = RT.var("clojure.core.async", "chan");
    public static final Var PUT_VAR = RT.var("clojure.core.async", "put!");
    public static final Var ALTS_VAR = RT.var("clojure.core.async", "alts!!");
    public static final Var THREAD_CALL_VAR = RT.var("clojure.core.async", "thread-call");
    public static final Var RAND_NTH_VAR = RT.var("clojure.core", "rand-nth");
    public static final Keyword KEY_PLAYERS = RT.keyword(null, "players");
    public static final Keyword KEY_FIELDS = RT.keyword(null, "fields");
    public static final Keyword KEY_FINANCING_REQUEST_AMOUNT = RT.keyword(null, "financing-request-amount");
    public static final Keyword KEY_PLAYER_NAME = RT.keyword(null, "player-name");
    public static final Keyword KEY_RED = RT.keyword(null, "red");
    public static final Keyword KEY_YELLOW = RT.keyword(null, "yellow");

    /** The steps [dy dx] of a row, a column and the two diagonals. */
    private static final long[][] DIRECTIONS = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};

    @Override
    public Object invoke(Object player, Object financingRequestAmount) {
        // The plugin var must hold a JavaPlugin that also implements Listener, because it is cast
        // to Listener when the handlers are registered.
        JavaPlugin plugin = (JavaPlugin) PLUGIN_VAR.getRawRoot();
        // The mail map starts with :player-name, then takes each key of the config's mail section
        // as a keyword, so a setting named player-name replaces the player's name.
        Object mail = RT.map(KEY_PLAYER_NAME, ((IFn) PLAYER_NAME_VAR.getRawRoot()).invoke(player));
        // Needs a mail section in the plugin config, since getConfigurationSection returns null
        // without one; getValues(false) is shallow, so nested sections arrive as section objects.
        for (Map.Entry<String, Object> setting : plugin.getConfig().getConfigurationSection("mail").getValues(false).entrySet()) {
            mail = RT.assoc(mail, RT.keyword(null, setting.getKey()), setting.getValue());
        }
        // prepare-items adds the :discs and :win-discs items for both sides to this map before the
        // game starts.
        Object game = ((IFn) PREPARE_ITEMS_VAR.getRawRoot()).invoke(RT.map(
                KEY_PLAYERS, RT.map(KEY_RED, player, KEY_YELLOW, Bukkit.getConsoleSender()),
                KEY_FIELDS, PersistentArrayMap.EMPTY,
                KEY_FINANCING_REQUEST_AMOUNT, financingRequestAmount));
        // Each game gets its own inventory, and the listeners tell games apart by comparing
        // against it.
        Object inventory = ((IFn) CREATE_INVENTORY_VAR.getRawRoot()).invoke();
        // Both channels are unbuffered, and put! never blocks the server thread that fires the
        // events.
        Object clickChan = ((IFn) CHAN_VAR.getRawRoot()).invoke();
        Object closeChan = ((IFn) CHAN_VAR.getRawRoot()).invoke();
        ((IFn) SET_CONTENTS_VAR.getRawRoot()).invoke(inventory, ((IFn) RENDER_VAR.getRawRoot()).invoke(game));
        ((IFn) OPEN_INVENTORY_VAR.getRawRoot()).invoke(player, inventory);
        // The handlers stay registered for the rest of the plugin's life and keep matching against
        // this inventory.
        PluginManager pluginManager = plugin.getServer().getPluginManager();
        pluginManager.registerEvent(InventoryClickEvent.class, (Listener) plugin, EventPriority.NORMAL, (listener, event) -> {
            // Matches only events whose top inventory is this game's board.
            if (Util.equiv(((IFn) EVENT_INVENTORY_VAR.getRawRoot()).invoke(event), inventory)) {
                ((IFn) CANCEL_EVENT_VAR.getRawRoot()).invoke(event);
                // Clicks in the player's own inventory below the board are cancelled too, but they
                // send nothing to the Loop.
                if (Util.equiv(((IFn) EVENT_CLICKED_INVENTORY_VAR.getRawRoot()).invoke(event), inventory)) {
                    ((IFn) PUT_VAR.getRawRoot()).invoke(clickChan, ((IFn) EVENT_SLOT_VAR.getRawRoot()).invoke(event));
                }
            }
        }, plugin);
        // The Loop only needs the name of whoever closed the board, for the end message.
        pluginManager.registerEvent(InventoryCloseEvent.class, (Listener) plugin, EventPriority.NORMAL, (listener, event) -> {
            if (Util.equiv(((IFn) EVENT_INVENTORY_VAR.getRawRoot()).invoke(event), inventory)) {
                ((IFn) PUT_VAR.getRawRoot()).invoke(closeChan, ((IFn) EVENT_PLAYER_VAR.getRawRoot()).invoke(event));
            }
        }, plugin);
        // thread-call runs the Loop on a separate thread and returns a channel that receives its
        // result.
        return ((IFn) THREAD_CALL_VAR.getRawRoot()).invoke(new Loop(game, inventory, clickChan, closeChan, mail));
    }

    /** The loop that plays the game's clicks until the game ends or its board is closed. */
    static final class Loop extends AFunction {
        /**
         * This field is not final because each accepted move replaces the game with a new
         * persistent map.
         */
        private Object game;
        private final Object inventory;
        private final Object clickChan;
        private final Object closeChan;
        private final Object mail;

        Loop(Object game, Object inventory, Object clickChan, Object closeChan, Object mail) {
            this.game = game;
            this.inventory = inventory;
            this.clickChan = clickChan;
            this.closeChan = closeChan;
            this.mail = mail;
        }

        @Override
        public Object invoke() {
            // The amount is read once, for the end messages.
            Object amount = RT.get(game, KEY_FINANCING_REQUEST_AMOUNT);
            for (;;) {
                // alts!! blocks this thread until either channel delivers. Without the :priority
                // option it picks at random among channels that are ready at once, so listing
                // closeChan first does not favour it.
                Object taken = ((IFn) ALTS_VAR.getRawRoot()).invoke(Tuple.create(closeChan, clickChan));
                Object value = RT.nth(taken, 0);
                // A nil value means the channel was closed, which happens after end-game has run,
                // so the Loop stops.
                if (value == null) {
                    return null;
                }
                // The port that delivered is compared by identity to tell a close from a click.
                if (RT.nth(taken, 1) == closeChan) {
                    // A null content leaves the board as it is on screen.
                    end(null, ((IFn) PLAYER_NAME_VAR.getRawRoot()).invoke(value)
                            + " abandoned the game for the financing request of " + amount + ".");
                    return null;
                }
                // The slot becomes a column by taking the remainder by the row size. If the row
                // size were 9, slot 21 would give column 3.
                Object played = drop(game, KEY_RED, RT.longCast(value) % RT.longCast(ROW_SIZE_VAR.getRawRoot()));
                // When the column is full the click is ignored: the console does not move, and the
                // Loop waits for the next click.
                if (played == null) {
                    continue;
                }
                game = played;
                if (isOver(KEY_RED, amount)) {
                    return null;
                }
                // isOver has just returned false, so at least one column is still free; rand-nth
                // therefore has a choice, and drop cannot return null.
                game = drop(game, KEY_YELLOW, RT.longCast(((IFn) RAND_NTH_VAR.getRawRoot()).invoke(freeColumns(game))));
                if (isOver(KEY_YELLOW, amount)) {
                    return null;
                }
                // The board is rendered on this thread, and only the captured array is handed to
                // the server thread.
                Object contents = ((IFn) RENDER_VAR.getRawRoot()).invoke(game);
                onServerThread(() -> ((IFn) SET_CONTENTS_VAR.getRawRoot()).invoke(inventory, contents));
            }
        }

        /** Ends the game when side has won or the board is full; a win of the player mails the request. */
        private boolean isOver(Object side, Object amount) {
            // Only the side that just moved can have made a new line, so only that side is
            // checked.
            Object winLine = winLine(RT.get(game, KEY_FIELDS), side);
            // The board is full when no column has a free top row.
            boolean full = RT.count(freeColumns(game)) == 0;
            if (winLine == null && !full) {
                return false;
            }
            // The final board is rendered once, so that highlight-win-line! and end share the same
            // array.
            Object contents = ((IFn) RENDER_VAR.getRawRoot()).invoke(game);
            if (winLine == null) {
                end(contents, "Draw: the financing request of " + amount + " is not sent.");
                return true;
            }
            ((IFn) HIGHLIGHT_WIN_LINE_VAR.getRawRoot()).invoke(game, contents, side, winLine);
            Object winner = RT.get(RT.get(game, KEY_PLAYERS), side);
            end(contents, ((IFn) PLAYER_NAME_VAR.getRawRoot()).invoke(winner)
                    + " won the game for the financing request of " + amount + ".");
            // Keywords are interned, so comparing them by identity works here.
            if (side == KEY_RED) {
                ((IFn) SEND_MAIL_VAR.getRawRoot()).invoke(mail, amount);
            }
            return true;
        }

        /** On the server thread, shows the contents (unless null) and ends the game with the message. */
        private void end(Object contents, String message) {
            // The player and the console sender are collected on this thread, before the task is
            // scheduled, and both receive the message.
            Object players = RT.vals(RT.get(game, KEY_PLAYERS));
            // The last board is set before end-game closes the channels, so the final position
            // shows first.
            onServerThread(() -> {
                if (contents != null) {
                    ((IFn) SET_CONTENTS_VAR.getRawRoot()).invoke(inventory, contents);
                }
                ((IFn) END_GAME_VAR.getRawRoot()).invoke(closeChan, clickChan, players, message);
            });
        }
    }

    /**
     * runTask runs the task on the server's main thread at a later tick, as a single run.
     */
    private static void onServerThread(Runnable task) {
        Bukkit.getScheduler().runTask((Plugin) PLUGIN_VAR.getRawRoot(), task);
    }

    /** The game with side's disc at the lowest free row of column x, or null when the column is full. */
    static Object drop(Object game, Object side, long x) {
        // The scan starts at the bottom row, numbered row-number minus 1, and moves up, so the
        // first free field is the one the disc lands on. If row-number were 6 and [5 2] and [4 2]
        // were taken, a disc in column 2 would land at [3 2].
        Object fields = RT.get(game, KEY_FIELDS);
        for (long y = RT.longCast(ROW_NUMBER_VAR.getRawRoot()) - 1; y >= 0; y--) {
            // Tuple.create builds a vector of Longs, which is equal to, and hashes like, any other
            // vector [y x] used as a key.
            Object position = Tuple.create(y, x);
            if (RT.get(fields, position) == null) {
                // A new game is returned, and the game passed in is left unchanged.
                return RT.assoc(game, KEY_FIELDS, RT.assoc(fields, position, side));
            }
        }
        return null;
    }

    /** The columns whose top row is free. */
    static Object freeColumns(Object game) {
        // Discs fill each column from the bottom, so a free top row at [0 x] means the column is
        // not full.
        IPersistentVector columns = PersistentVector.EMPTY;
        for (long x = 0; x < RT.longCast(ROW_SIZE_VAR.getRawRoot()); x++) {
            if (RT.get(RT.get(game, KEY_FIELDS), Tuple.create(0L, x)) == null) {
                // cons on a vector appends, so the columns come out in ascending order.
                columns = columns.cons(x);
            }
        }
        return columns;
    }

    /** Four positions [y x] in a line that side holds, or null when there are none. */
    static Object winLine(Object fields, Object side) {
        // Each field is tried as the start of a line in each of the four directions; [1 -1] runs
        // down and to the left.
        for (long y = 0; y < RT.longCast(ROW_NUMBER_VAR.getRawRoot()); y++) {
            for (long x = 0; x < RT.longCast(ROW_SIZE_VAR.getRawRoot()); x++) {
                for (long[] step : DIRECTIONS) {
                    IPersistentVector line = PersistentVector.EMPTY;
                    // The line stops at the first field the side does not hold. Positions off the
                    // board are never keys, so get returns nil there and the line ends at the
                    // edge.
                    for (long i = 0; i < 4 && RT.get(fields, Tuple.create(y + i * step[0], x + i * step[1])) == side; i++) {
                        line = line.cons(Tuple.create(y + i * step[0], x + i * step[1]));
                    }
                    // A run longer than four also succeeds, because its first four fields are
                    // found first. For example, red on [5 1] to [5 4] is found from the start [5
                    // 1] with the step [0 1].
                    if (line.count() == 4) {
                        return line;
                    }
                }
            }
        }
        return null;
    }
}
