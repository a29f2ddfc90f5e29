package fr.albelor.shutcraft;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Base class of a plug-in written in Clojure. The server loads the plug-in from its jar with a
 * class loader of its own, and Clojure's runtime finds its classes and namespaces through the
 * current thread's context class loader, so loading this class points that loader at the jar's.
 */
public abstract class ClojurePlugin extends JavaPlugin {
    static {
        Thread.currentThread().setContextClassLoader(ClojurePlugin.class.getClassLoader());
    }
}
