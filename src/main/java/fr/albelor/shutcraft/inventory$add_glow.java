package fr.albelor.shutcraft;

import clojure.lang.AFunction;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * add-glow: a copy of the item that glints, from an enchantment whose line is hidden.
 */
public final class inventory$add_glow extends AFunction {
    @Override
    public Object invoke(Object item) {
        ItemStack copy = ((ItemStack) item).clone();
        ItemMeta meta = copy.getItemMeta();
        meta.addEnchant(Enchantment.UNBREAKING, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        copy.setItemMeta(meta);
        return copy;
    }
}
