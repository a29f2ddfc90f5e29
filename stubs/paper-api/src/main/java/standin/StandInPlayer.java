// Stand-in for a player on the Paper server: prints the messages it gets, where it is teleported
// and its open inventory each time that inventory's contents change.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

final class StandInPlayer implements Player {
    private final ConsoleServer server;
    private final String name;
    private final UUID uniqueId;
    private Location location;
    private InventoryView view;

    StandInPlayer(ConsoleServer server, String name, Location location) {
        this.server = server;
        this.name = name;
        // The id is derived only from the name, so it differs from Paper's account-based ids.
        this.uniqueId = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
        this.location = location;
    }

    @Override
    public void sendMessage(String message) {
        server.out.println("[" + name + "] " + message);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    /**
     * This always succeeds and fires no PlayerTeleportEvent, where Paper's teleport can be
     * cancelled.
     */
    @Override
    public boolean teleport(Location destination) {
        location = destination;
        server.out.println(String.format(Locale.ROOT, "%s teleported to %s (%.1f, %.1f, %.1f)", name,
                destination.getWorld().getName(), destination.getX(), destination.getY(), destination.getZ()));
        return true;
    }

    /**
     * No InventoryOpenEvent is fired, unlike Paper, so nothing can cancel the opening.
     */
    @Override
    public InventoryView openInventory(Inventory inventory) {
        closeInventory();
        StandInInventory opened = (StandInInventory) inventory;
        view = new InventoryView() {
            @Override
            public Inventory getTopInventory() {
                return opened;
            }

            @Override
            public HumanEntity getPlayer() {
                return StandInPlayer.this;
            }
        };
        opened.viewers.add(this);
        show(opened);
        return view;
    }

    void closeInventory() {
        if (view != null) {
            server.callEvent(new InventoryCloseEvent(view));
            ((StandInInventory) view.getTopInventory()).viewers.remove(this);
            view = null;
        }
    }

    void click(int slot) {
        if (view == null) {
            throw new IllegalArgumentException(name + " has no open inventory");
        }
        server.callEvent(new InventoryClickEvent(view, slot));
    }

    void show(StandInInventory inventory) {
        server.out.print(name + "'s inventory:" + System.lineSeparator() + inventory.describe());
    }
}
