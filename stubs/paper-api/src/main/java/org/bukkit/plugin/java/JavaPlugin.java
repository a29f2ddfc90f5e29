// Stand-in for the Paper API: a plug-in with a data folder, a YAML config, the resources of its
// jar and the commands of its plugin.yml. Brigadier commands are not part of the stand-in.
package org.bukkit.plugin.java;

import io.papermc.paper.command.brigadier.BasicCommand;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import net.kyori.adventure.text.logger.slf4j.ComponentLogger;

import org.apache.logging.log4j.LogManager;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.generator.BiomeProvider;
import org.bukkit.generator.ChunkGenerator;
import org.bukkit.plugin.Plugin;
import org.slf4j.LoggerFactory;

public abstract class JavaPlugin implements Plugin, CommandExecutor {
    private Server server;
    private String name;
    private File file;
    private File dataFolder;
    private ClassLoader classLoader;
    private Map<String, PluginCommand> commands;
    private FileConfiguration newConfig;

    final void init(Server server, String name, File file, File dataFolder, ClassLoader classLoader,
                    Map<String, PluginCommand> commands) {
        this.server = server;
        this.name = name;
        this.file = file;
        this.dataFolder = dataFolder;
        this.classLoader = classLoader;
        this.commands = commands;
    }

    @Override
    public final Server getServer() {
        return server;
    }

    @Override
    public final String getName() {
        return name;
    }

    public final File getDataFolder() {
        return dataFolder;
    }

    protected File getFile() {
        return file;
    }

    public Path getDataPath() {
        return dataFolder.toPath();
    }

    @Override
    public void onLoad() {
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    public FileConfiguration getConfig() {
        if (newConfig == null) {
            reloadConfig();
        }
        return newConfig;
    }

    /**
     * Only the data-folder file is read, while Paper also sets the jar's config.yml as defaults.
     */
    public void reloadConfig() {
        newConfig = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    }

    /**
     * An IOException is thrown as UncheckedIOException, where Paper only logs it.
     */
    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        if (!new File(dataFolder, "config.yml").exists()) {
            saveResource("config.yml", false);
        }
    }

    /**
     * An existing file with replace false is skipped silently, where Paper logs a warning.
     */
    public void saveResource(String resourcePath, boolean replace) {
        File out = new File(dataFolder, resourcePath);
        try (InputStream in = getResource(resourcePath)) {
            if (in == null) {
                throw new IllegalArgumentException("The embedded resource '" + resourcePath + "' cannot be found");
            }
            if (replace || !out.exists()) {
                out.getParentFile().mkdirs();
                Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public InputStream getResource(String filename) {
        return classLoader.getResourceAsStream(filename);
    }

    /**
     * This is an exact, case-sensitive lookup among this plug-in's plugin.yml commands, while
     * Paper lowercases the name first.
     */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        return null;
    }

    public ChunkGenerator getDefaultWorldGenerator(String worldName, String id) {
        return null;
    }

    public BiomeProvider getDefaultBiomeProvider(String worldName, String id) {
        return null;
    }

    public Logger getLogger() {
        return Logger.getLogger(name);
    }

    public org.slf4j.Logger getSLF4JLogger() {
        return LoggerFactory.getLogger(name);
    }

    public ComponentLogger getComponentLogger() {
        return ComponentLogger.logger(name);
    }

    public org.apache.logging.log4j.Logger getLog4JLogger() {
        return LogManager.getLogger(name);
    }

    public void registerCommand(String label, BasicCommand basicCommand) {
        registerCommand(label, null, List.of(), basicCommand);
    }

    public void registerCommand(String label, String description, BasicCommand basicCommand) {
        registerCommand(label, description, List.of(), basicCommand);
    }

    public void registerCommand(String label, Collection<String> aliases, BasicCommand basicCommand) {
        registerCommand(label, null, aliases, basicCommand);
    }

    /**
     * Every overload ends here and throws, where Paper registers the command.
     */
    public void registerCommand(String label, String description, Collection<String> aliases,
                                BasicCommand basicCommand) {
        throw new UnsupportedOperationException("Brigadier commands are not part of the Paper stand-in");
    }
}
