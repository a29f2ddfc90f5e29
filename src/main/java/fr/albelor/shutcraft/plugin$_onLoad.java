package fr.albelor.shutcraft;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * -onLoad: binds plugin to the instance the server loaded, then saves the default config.yml in
 * the plug-in's data folder unless one is there.
 */
public final class plugin$_onLoad extends AFunction {
    public static final Var PLUGIN_VAR = RT.var("fr.albelor.shutcraft.plugin", "plugin");

    @Override
    public Object invoke(Object self) {
        PLUGIN_VAR.bindRoot(self);
        ((JavaPlugin) self).saveDefaultConfig();
        return null;
    }
}
