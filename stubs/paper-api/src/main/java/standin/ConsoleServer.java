// Stand-in for the Paper server: one world, its players, one event bus and one scheduler thread
// (the server thread), which runs the console's lines, the events they fire and the plug-ins'
// tasks. `java -jar paper-server-stub.jar <plug-in jar>...` loads and enables the plug-ins from
// plugins/<name>/, then reads console lines: join NAME, cmd NAME LABEL ARGS..., click NAME SLOT,
// close NAME, stop. CONSOLE as NAME in cmd is the console sender. Each line is followed by a
// pause until the server thread has been quiet for a moment, so piped lines see the effects of
// the lines before them.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.EventExecutor;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public final class ConsoleServer implements Server, PluginManager, BukkitScheduler {
    private static final long LINE_QUIET_MILLIS = 200;
    private static final long STOP_QUIET_MILLIS = 1000;
    private static final String HELP = "Console: join NAME | cmd NAME LABEL ARGS... | click NAME SLOT | close NAME | stop";

    final PrintStream out;
    private final File root;
    private final ExecutorService serverThread = Executors.newSingleThreadExecutor(task -> new Thread(task, "Server thread"));
    private final AtomicInteger pending = new AtomicInteger();
    private volatile long lastWork = System.nanoTime();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private final Map<String, StandInPlayer> players = new ConcurrentHashMap<>();

    private final World world = new World() {
        @Override
        public String getName() {
            return "world";
        }

        @Override
        public Location getSpawnLocation() {
            return new Location(this, 0.5, 64, 0.5);
        }
    };

    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            out.println("[CONSOLE] " + message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };

    private record Registration(Class<? extends Event> type, Listener listener, EventExecutor executor) {
    }

    public ConsoleServer(File root, PrintStream out) {
        this.root = root;
        this.out = out;
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer(new File("."), System.out);
        server.start(Arrays.stream(args).map(File::new).toList());
        server.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
        System.exit(0);
    }

    /** Loads the plug-ins, then calls onLoad and onEnable of each, on the server thread. */
    public void start(List<File> files) throws Exception {
        onServerThread(() -> {
            for (File file : files) {
                plugins.add(JavaPluginLoader.load(this, file, new File(root, "plugins")));
            }
            for (JavaPlugin plugin : plugins) {
                out.println("Loading " + plugin.getName());
                plugin.onLoad();
            }
            for (JavaPlugin plugin : plugins) {
                plugin.onEnable();
                out.println("Enabled " + plugin.getName());
            }
            return null;
        });
    }

    /** Runs console lines until stop or the end of input, then disables the plug-ins. */
    public void run(BufferedReader lines) throws Exception {
        for (String line; (line = lines.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] words = line.trim().split("\\s+");
            if (!words[0].isEmpty()) {
                onServerThread(() -> dispatch(words));
            }
            awaitQuiet(LINE_QUIET_MILLIS);
        }
        awaitQuiet(STOP_QUIET_MILLIS);
        onServerThread(() -> {
            plugins.forEach(Plugin::onDisable);
            return null;
        });
        serverThread.shutdown();
    }

    private Object dispatch(String[] words) {
        try {
            switch (words[0]) {
                case "join" -> {
                    // Players join at (0, 0, 0) rather than at the spawn location the world
                    // reports.
                    StandInPlayer player = new StandInPlayer(this, words[1], new Location(world, 0, 0, 0));
                    players.put(words[1], player);
                    out.println(words[1] + " joined the game");
                    callEvent(new PlayerJoinEvent(player));
                }
                case "cmd" -> {
                    CommandSender sender = words[1].equals(console.getName()) ? console : player(words[1]);
                    PluginCommand command = plugins.stream().map(plugin -> plugin.getCommand(words[2]))
                            .filter(found -> found != null).findFirst()
                            .orElseThrow(() -> new IllegalArgumentException("Unknown command: " + words[2]));
                    command.execute(sender, words[2], Arrays.copyOfRange(words, 3, words.length));
                }
                case "click" -> player(words[1]).click(Integer.parseInt(words[2]));
                case "close" -> player(words[1]).closeInventory();
                default -> out.println(HELP);
            }
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            out.println(HELP);
        } catch (IllegalArgumentException e) {
            out.println(e.getMessage());
        }
        return null;
    }

    private StandInPlayer player(String name) {
        StandInPlayer player = players.get(name);
        if (player == null) {
            throw new IllegalArgumentException("No player " + name + " has joined");
        }
        return player;
    }

    private <T> Future<T> submit(Callable<T> work) {
        pending.incrementAndGet();
        return serverThread.submit(() -> {
            try {
                return work.call();
            } finally {
                lastWork = System.nanoTime();
                pending.decrementAndGet();
            }
        });
    }

    private void onServerThread(Callable<?> work) throws Exception {
        try {
            submit(work).get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    private void awaitQuiet(long millis) throws InterruptedException {
        while (pending.get() > 0 || System.nanoTime() - lastWork < millis * 1_000_000) {
            Thread.sleep(10);
        }
    }

    /**
     * The plugin argument is ignored, so a disabled plug-in can still schedule work, where Paper
     * throws. The returned task carries nothing.
     */
    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) {
        submit(() -> {
            try {
                task.run();
            } catch (Throwable thrown) {
                thrown.printStackTrace(out);
            }
            return null;
        });
        return new BukkitTask() {
        };
    }

    /**
     * Listeners run in registration order, not in priority order as in Paper.
     */
    @Override
    public void callEvent(Event event) {
        for (Registration registration : registrations) {
            if (registration.type().isInstance(event)) {
                try {
                    registration.executor().execute(registration.listener(), event);
                } catch (Throwable thrown) {
                    out.println("Could not pass " + event.getClass().getSimpleName() + " to its listener");
                    thrown.printStackTrace(out);
                }
            }
        }
    }

    /**
     * Priority and plugin are dropped, so Paper's priority order and unregistering by plug-in do
     * not happen here.
     */
    @Override
    public void registerEvent(Class<? extends Event> event, Listener listener, EventPriority priority,
                              EventExecutor executor, Plugin plugin) {
        registrations.add(new Registration(event, listener, executor));
    }

    @Override
    public List<World> getWorlds() {
        return List.of(world);
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /**
     * The owner is ignored and the size is not checked, where Paper requires a multiple of 9 from
     * 9 to 54.
     */
    @Override
    public Inventory createInventory(InventoryHolder owner, int size) {
        return new StandInInventory(size);
    }
}
