package fr.albelor.shutcraft;

import clojure.lang.AFunction;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * set-contents: replaces the inventory's contents with the array of items.
 */
public final class command$set_contents extends AFunction {
    @Override
    public Object invoke(Object inventory, Object contents) {
        ((Inventory) inventory).setContents((ItemStack[]) contents);
        return null;
    }
}
