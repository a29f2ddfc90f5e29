package fr.albelor.shutcraft;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import org.bukkit.Bukkit;
import org.bukkit.inventory.InventoryHolder;

/**
 * create-inventory: a chest inventory of row-number rows of row-size slots, held by no one.
 */
public final class inventory$create_inventory extends AFunction {
    public static final Var ROW_SIZE_VAR = RT.var("fr.albelor.shutcraft.inventory", "row-size");
    public static final Var ROW_NUMBER_VAR = RT.var("fr.albelor.shutcraft.inventory", "row-number");

    @Override
    public Object invoke() {
        return Bukkit.createInventory((InventoryHolder) null,
                RT.intCast(RT.longCast(ROW_SIZE_VAR.getRawRoot()) * RT.longCast(ROW_NUMBER_VAR.getRawRoot())));
    }
}
