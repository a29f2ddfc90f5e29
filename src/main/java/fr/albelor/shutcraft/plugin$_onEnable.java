package fr.albelor.shutcraft;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * -onEnable: binds world to the server's first world, puts each player join on a channel that
 * handle-join-events takes from, and makes a new command the executor of /shutcraft.
 */
public final class plugin$_onEnable extends AFunction {
    public static final Var WORLD_VAR = RT.var("fr.albelor.shutcraft.plugin", "world");
    public static final Var HANDLE_JOIN_EVENTS_VAR = RT.var("fr.albelor.shutcraft.plugin", "handle-join-events");
    public static final Var CHAN_VAR = RT.var("clojure.core.async", "chan");
    public static final Var PUT_VAR = RT.var("clojure.core.async", "put!");

    @Override
    public Object invoke(Object self) {
        JavaPlugin plugin = (JavaPlugin) self;
        WORLD_VAR.bindRoot(plugin.getServer().getWorlds().get(0));
        Object joinChan = ((IFn) CHAN_VAR.getRawRoot()).invoke();
        plugin.getServer().getPluginManager().registerEvent(PlayerJoinEvent.class, (Listener) plugin,
                EventPriority.NORMAL, (listener, event) -> ((IFn) PUT_VAR.getRawRoot()).invoke(joinChan, event), plugin);
        ((IFn) HANDLE_JOIN_EVENTS_VAR.getRawRoot()).invoke(joinChan);
        plugin.getCommand("shutcraft").setExecutor(new command());
        return null;
    }
}
