package fr.albelor.shutcraft;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

/**
 * handle-join-events: on a thread of its own, takes the join events of join-chan until it closes
 * and teleports each joining player, on the server thread, to the spawn location of world.
 */
public final class plugin$handle_join_events extends AFunction {
    public static final Var PLUGIN_VAR = RT.var("fr.albelor.shutcraft.plugin", "plugin");
    public static final Var WORLD_VAR = RT.var("fr.albelor.shutcraft.plugin", "world");
    public static final Var THREAD_CALL_VAR = RT.var("clojure.core.async", "thread-call");
    public static final Var TAKE_VAR = RT.var("clojure.core.async", "<!!");

    @Override
    public Object invoke(Object joinChan) {
        return ((IFn) THREAD_CALL_VAR.getRawRoot()).invoke(new AFunction() {
            @Override
            public Object invoke() {
                for (Object event; (event = ((IFn) TAKE_VAR.getRawRoot()).invoke(joinChan)) != null; ) {
                    Player player = ((PlayerJoinEvent) event).getPlayer();
                    Bukkit.getScheduler().runTask((Plugin) PLUGIN_VAR.getRawRoot(),
                            () -> player.teleport(((World) WORLD_VAR.getRawRoot()).getSpawnLocation()));
                }
                return null;
            }
        });
    }
}
