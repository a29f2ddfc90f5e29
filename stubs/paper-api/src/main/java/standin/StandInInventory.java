// Stand-in for an inventory on the Paper server: its slots, the players viewing it, and its
// picture as rows of 9 cells: '.' for empty, the glass colour's letter, '*' after a glowing one.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

final class StandInInventory implements Inventory {
    final List<StandInPlayer> viewers = new ArrayList<>();
    private final ItemStack[] contents;

    StandInInventory(int size) {
        contents = new ItemStack[size];
    }

    @Override
    public int getSize() {
        return contents.length;
    }

    @Override
    public ItemStack[] getContents() {
        return contents.clone();
    }

    @Override
    public void setContents(ItemStack[] items) {
        if (items.length > contents.length) {
            throw new IllegalArgumentException("Invalid inventory size; expected " + contents.length + " or less");
        }
        Arrays.fill(contents, null);
        // The caller's ItemStack objects are stored as they are, where Paper stores copies, so a
        // later setItemMeta on one of them changes this inventory too.
        System.arraycopy(items, 0, contents, 0, items.length);
        viewers.forEach(viewer -> viewer.show(this));
    }

    String describe() {
        StringBuilder picture = new StringBuilder();
        for (int slot = 0; slot < contents.length; slot++) {
            ItemStack item = contents[slot];
            String cell = item == null ? "." : letter(item) + (item.getItemMeta().hasEnchants() ? "*" : "");
            picture.append(slot % 9 == 8 ? cell : String.format("%-3s", cell));
            if (slot % 9 == 8) {
                picture.append(System.lineSeparator());
            }
        }
        return picture.toString();
    }

    private static String letter(ItemStack item) {
        return switch (item.getType()) {
            case RED_STAINED_GLASS_PANE -> "R";
            case YELLOW_STAINED_GLASS_PANE -> "Y";
            case GREEN_STAINED_GLASS_PANE -> "G";
            case LIGHT_BLUE_STAINED_GLASS_PANE -> "B";
        };
    }
}
