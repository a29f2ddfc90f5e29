// Stand-in for the Paper API.
package org.bukkit.inventory;

public interface Inventory {
    int getSize();

    ItemStack[] getContents();

    void setContents(ItemStack[] items);
}
