/*
 * Bridges a Paper server plugin to Clojure code: each override looks up a Var in namespace
 * fr.albelor.shutcraft.plugin and calls its function when bound, otherwise it falls back to the
 * ClojurePlugin superclass. The Vars are static and shared by all instances. They are interned in
 * the static initializer before the namespace loads, so no field is ever null, even for functions
 * the namespace leaves undefined. Each method reads its Var when it is called instead of keeping
 * the function, so redefining a function at runtime changes behaviour on the next call. Lifecycle
 * callbacks, command handling, config access and logger accessors all reach Clojure through this
 * same lookup.
 */
package fr.albelor.shutcraft;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import io.papermc.paper.command.brigadier.BasicCommand;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

import net.kyori.adventure.text.logger.slf4j.ComponentLogger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.generator.BiomeProvider;
import org.bukkit.generator.ChunkGenerator;

/**
 * Each override delegates to a Clojure function in namespace fr.albelor.shutcraft.plugin, named
 * after the method with a leading "-". The function gets this instance first, followed by the
 * method's arguments.
 */
public class ShutCraftPlugin extends ClojurePlugin implements Listener {
    /**
     * Holds one Var per delegated method; an unbound Var means the namespace defined no such
     * function and the superclass method runs instead. registerCommand has five Vars: one for each
     * of its four overloads plus a shared one that each overload tries second.
     */
    private static final Var mainVar;
    private static final Var onTabCompleteVar;
    private static final Var getLog4JLoggerVar;
    private static final Var getResourceVar;
    private static final Var saveResourceVar;
    private static final Var getCommandVar;
    private static final Var onDisableVar;
    private static final Var toStringVar;
    private static final Var saveDefaultConfigVar;
    private static final Var reloadConfigVar;
    private static final Var getDefaultWorldGeneratorVar;
    private static final Var getSLF4JLoggerVar;
    private static final Var onCommandVar;
    private static final Var onEnableVar;
    private static final Var getDataPathVar;
    private static final Var saveConfigVar;
    private static final Var cloneVar;
    private static final Var registerCommandVar;
    private static final Var getFileVar;
    private static final Var onLoadVar;
    private static final Var getComponentLoggerVar;
    private static final Var getLoggerVar;
    private static final Var getConfigVar;
    private static final Var getDefaultBiomeProviderVar;
    private static final Var registerCommandStringCollectionBasicCommandVar;
    private static final Var registerCommandStringStringBasicCommandVar;
    private static final Var registerCommandStringStringCollectionBasicCommandVar;
    private static final Var registerCommandStringBasicCommandVar;

    /**
     * Throws any Throwable, checked or not, without a throws clause: T is inferred as
     * RuntimeException at each call site, and the erased cast does nothing at runtime. The
     * RuntimeException return type only lets callers write throw rethrow(t) so the compiler treats
     * that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable ex) throws T {
        throw (T)ex;
    }

    public File getFile() {
        // The isBound test is what sends an undefined function to super; when bound, the
        // function's result must be a File or nil, or the cast throws ClassCastException.
        IFn fn = this.getFileVar.isBound() ? (IFn) this.getFileVar.get() : null;
        return fn != null ? (File) fn.invoke(this) : super.getFile();
    }

    public void saveConfig() {
        IFn fn = this.saveConfigVar.isBound() ? (IFn) this.saveConfigVar.get() : null;
        if (fn != null) {
            // The Clojure function's return value is discarded; only its side effects count.
            fn.invoke(this);
        } else {
            super.saveConfig();

        }

    }

    public List onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        IFn fn = this.onTabCompleteVar.isBound() ? (IFn) this.onTabCompleteVar.get() : null;
        // The result must be a List or nil, and the raw args array is passed as is, not turned
        // into a Clojure sequence.
        return fn != null ? (List) fn.invoke(this, sender, command, label, args) : super.onTabComplete(sender, command, label, args);
    }

    public void onLoad() {
        IFn fn = this.onLoadVar.isBound() ? (IFn) this.onLoadVar.get() : null;
        if (fn != null) {
            // Receives only this instance; what the function returns is ignored, as in the other
            // void lifecycle methods.
            fn.invoke(this);
        } else {
            super.onLoad();

        }

    }

    public void saveDefaultConfig() {
        // No argument besides this is passed, so the Clojure side decides what defaults to write.
        IFn fn = this.saveDefaultConfigVar.isBound() ? (IFn)this.saveDefaultConfigVar.get() : null;
        if (fn != null) {
            fn.invoke(this);
        } else {
            super.saveDefaultConfig();

        }

    }

    public InputStream getResource(String filename) {
        IFn fn = this.getResourceVar.isBound() ? (IFn) this.getResourceVar.get() : null;
        // The filename is forwarded unchanged; nil from Clojure comes back as a null stream.
        return fn != null ? (InputStream) fn.invoke(this, filename) : super.getResource(filename);
    }

    public Object clone() {
        try {
            IFn fn = this.cloneVar.isBound() ? (IFn) this.cloneVar.get() : null;
            // super.clone() declares CloneNotSupportedException, hence the try; the Clojure result
            // is returned uncast, so any object type passes through.
            return fn != null ? fn.invoke(this) : super.clone();

        } catch (Throwable t) {
            // Passes the original exception on unchanged instead of wrapping it, whether it came
            // from super or from the Clojure function.
            throw rethrow(t);

        }
    }

    public void onEnable() {
        IFn fn = this.onEnableVar.isBound() ? (IFn) this.onEnableVar.get() : null;
        if (fn != null) {
            fn.invoke(this);
        } else {
            super.onEnable();

        }

    }

    public void registerCommand(String command, Collection aliases, BasicCommand basicCommand) {
        // Lookup order is the overload-specific Var, then the shared -registerCommand Var, then
        // super. The shared function must therefore accept every overload's argument count:
        // registerCommand("spawn", cmd) calls it with three values (this, "spawn", cmd), while the
        // four-argument overload calls it with five.
        IFn fn = this.registerCommandStringCollectionBasicCommandVar.isBound() ? (IFn) this.registerCommandStringCollectionBasicCommandVar.get() : null;
        if (fn == null) {
            fn = this.registerCommandVar.isBound() ? (IFn) this.registerCommandVar.get() : null;
            if (fn == null) {
                super.registerCommand(command, aliases, basicCommand);
                return;
            }
        }

        fn.invoke(this, command, aliases, basicCommand);
    }

    public void saveResource(String resourcePath, boolean replace) {
        IFn fn = this.saveResourceVar.isBound() ? (IFn) this.saveResourceVar.get() : null;
        if (fn != null) {
            // The primitive is boxed to the canonical Boolean constants, so Clojure receives true
            // or false.
            fn.invoke(this, resourcePath, replace ? Boolean.TRUE : Boolean.FALSE);
        } else {
            super.saveResource(resourcePath, replace);

        }

    }

    public FileConfiguration getConfig() {
        IFn fn = this.getConfigVar.isBound() ? (IFn) this.getConfigVar.get() : null;
        // A nil result is returned as null.
        return fn != null ? (FileConfiguration) fn.invoke(this) : super.getConfig();
    }

    public ComponentLogger getComponentLogger() {
        IFn fn = this.getComponentLoggerVar.isBound() ? (IFn) this.getComponentLoggerVar.get() : null;
        // The result must be a ComponentLogger or nil; nothing checks that it is the same logger
        // that super would give.
        return fn != null ? (ComponentLogger) fn.invoke(this) : super.getComponentLogger();
    }

    public BiomeProvider getDefaultBiomeProvider(String name, String id) {
        IFn fn = this.getDefaultBiomeProviderVar.isBound() ? (IFn) this.getDefaultBiomeProviderVar.get() : null;
        // name and id are forwarded unchanged after this.
        return fn != null ? (BiomeProvider) fn.invoke(this, name, id) : super.getDefaultBiomeProvider(name, id);
    }

    public Logger getLogger() {
        IFn fn = this.getLoggerVar.isBound() ? (IFn) this.getLoggerVar.get() : null;
        return fn != null ? (Logger) fn.invoke(this) : super.getLogger();
    }

    public org.slf4j.Logger getSLF4JLogger() {
        IFn fn = this.getSLF4JLoggerVar.isBound() ? (IFn) this.getSLF4JLoggerVar.get() : null;
        return fn != null ? (org.slf4j.Logger) fn.invoke(this) : super.getSLF4JLogger();
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        IFn fn = this.onCommandVar.isBound() ? (IFn) this.onCommandVar.get() : null;
        // The result is cast to Boolean and unboxed, so the function must return a Boolean: nil
        // throws NullPointerException and any other type throws ClassCastException, rather than
        // falling back to super.
        return fn != null ? (Boolean) fn.invoke(this, sender, command, label, args) : super.onCommand(sender, command, label, args);
    }

    public void registerCommand(String command, String description, BasicCommand basicCommand) {
        // Same lookup order as the other overloads; the description is passed before the command
        // object.
        IFn fn = this.registerCommandStringStringBasicCommandVar.isBound() ? (IFn) this.registerCommandStringStringBasicCommandVar.get() : null;
        if (fn == null) {
            fn = this.registerCommandVar.isBound() ? (IFn) this.registerCommandVar.get() : null;
            if (fn == null) {
                super.registerCommand(command, description, basicCommand);
                return;
            }
        }

        fn.invoke(this, command, description, basicCommand);
    }

    public void registerCommand(String command, String description, Collection aliases, BasicCommand basicCommand) {
        // With either Var bound, the function receives five values in declared order: this, name,
        // description, aliases, command.
        IFn fn = this.registerCommandStringStringCollectionBasicCommandVar.isBound() ? (IFn) this.registerCommandStringStringCollectionBasicCommandVar.get() : null;
        if (fn == null) {
            fn = this.registerCommandVar.isBound() ? (IFn) this.registerCommandVar.get() : null;
            if (fn == null) {
                super.registerCommand(command, description, aliases, basicCommand);
                return;
            }
        }

        fn.invoke(this, command, description, aliases, basicCommand);
    }

    public void registerCommand(String command, BasicCommand basicCommand) {
        // If only the shared Var is bound, its function here receives just (this, command,
        // basicCommand), the fewest of any overload.
        IFn fn = this.registerCommandStringBasicCommandVar.isBound() ? (IFn) this.registerCommandStringBasicCommandVar.get() : null;
        if (fn == null) {
            fn = this.registerCommandVar.isBound() ? (IFn) this.registerCommandVar.get() : null;
            if (fn == null) {
                super.registerCommand(command, basicCommand);
                return;
            }
        }

        fn.invoke(this, command, basicCommand);
    }

    public void onDisable() {
        IFn fn = this.onDisableVar.isBound() ? (IFn) this.onDisableVar.get() : null;
        if (fn != null) {
            // Receives only this; any exception it throws propagates to the caller unchanged.
            fn.invoke(this);
        } else {
            super.onDisable();

        }

    }

    public void reloadConfig() {
        IFn fn = this.reloadConfigVar.isBound() ? (IFn) this.reloadConfigVar.get() : null;
        if (fn != null) {
            // The Clojure function replaces the superclass reload entirely; super is not also
            // called.
            fn.invoke(this);
        } else {
            super.reloadConfig();

        }

    }

    public PluginCommand getCommand(String name) {
        IFn fn = this.getCommandVar.isBound() ? (IFn) this.getCommandVar.get() : null;
        // The requested name is passed through; a nil result returns null.
        return fn != null ? (PluginCommand) fn.invoke(this, name) : super.getCommand(name);
    }

    public ChunkGenerator getDefaultWorldGenerator(String name, String id) {
        IFn fn = this.getDefaultWorldGeneratorVar.isBound() ? (IFn) this.getDefaultWorldGeneratorVar.get() : null;
        // The result must be a ChunkGenerator or nil; name and id are forwarded unchanged after
        // this.
        return fn != null ? (ChunkGenerator) fn.invoke(this, name, id) : super.getDefaultWorldGenerator(name, id);
    }

    public String toString() {
        IFn fn = this.toStringVar.isBound() ? (IFn) this.toStringVar.get() : null;
        // The function must return a String or nil; any other type fails the cast.
        return fn != null ? (String) fn.invoke(this) : super.toString();
    }

    public org.apache.logging.log4j.Logger getLog4JLogger() {
        IFn fn = this.getLog4JLoggerVar.isBound() ? (IFn) this.getLog4JLoggerVar.get() : null;
        // The result must be a Log4j Logger or nil, or the cast throws ClassCastException.
        return fn != null ? (org.apache.logging.log4j.Logger) fn.invoke(this) : super.getLog4JLogger();
    }

    public Path getDataPath() {
        IFn fn = this.getDataPathVar.isBound() ? (IFn) this.getDataPathVar.get() : null;
        // Like getFile, the Clojure function may return any Path or nil; nothing compares it with
        // the superclass value.
        return fn != null ? (Path) fn.invoke(this) : super.getDataPath();
    }

    public static void main(String[] args) {
        // Static, so no instance is passed: applyTo spreads each element of args as a separate
        // argument to -main. With the Var unbound it throws instead of doing nothing.
        IFn fn = mainVar.isBound() ? (IFn) mainVar.get() : null;
        if (fn != null) {
            fn.applyTo(RT.seq(args));

        } else {
            throw new UnsupportedOperationException("fr.albelor.shutcraft.plugin/-main not defined");

        }

    }

    static {
        // Interning creates each Var in the namespace, creating the namespace if needed, before
        // any Clojure code runs, so every field is set even for functions never defined.
        mainVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-main");
        onTabCompleteVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-onTabComplete");
        getLog4JLoggerVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-getLog4JLogger");
        getResourceVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-getResource");
        saveResourceVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-saveResource");
        getCommandVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-getCommand");
        onDisableVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-onDisable");
        toStringVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-toString");
        saveDefaultConfigVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-saveDefaultConfig");
        reloadConfigVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-reloadConfig");
        getDefaultWorldGeneratorVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-getDefaultWorldGenerator");
        getSLF4JLoggerVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-getSLF4JLogger");
        onCommandVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-onCommand");
        onEnableVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-onEnable");
        getDataPathVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-getDataPath");
        saveConfigVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-saveConfig");
        cloneVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-clone");
        registerCommandVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-registerCommand");
        getFileVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-getFile");
        onLoadVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-onLoad");
        getComponentLoggerVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-getComponentLogger");
        getLoggerVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-getLogger");
        getConfigVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-getConfig");
        getDefaultBiomeProviderVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-getDefaultBiomeProvider");
        // The overload-specific names append the parameter types to -registerCommand, so the
        // Clojure side can define one function per overload instead of one for all.
        registerCommandStringCollectionBasicCommandVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-registerCommand-String-Collection-BasicCommand");
        registerCommandStringStringBasicCommandVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-registerCommand-String-String-BasicCommand");
        registerCommandStringStringCollectionBasicCommandVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-registerCommand-String-String-Collection-BasicCommand");
        registerCommandStringBasicCommandVar = Var.internPrivate("fr.albelor.shutcraft.plugin", "-registerCommand-String-BasicCommand");
        // Load the Clojure namespace that implements the plugin methods
        try {
            // Loads the namespace resource through this class's class loader; loading is what
            // defines the functions and binds the Vars interned above. Any failure propagates out
            // of class initialization, so the class cannot be used afterward.
            Util.loadWithClass("/fr/albelor/shutcraft/plugin", ShutCraftPlugin.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
