/*
 * Builds a Bukkit ItemStack from a Clojure map: the material and count come first, then the :meta
 * entries are written onto a copy of the item meta, which is stored back at the end. Without :meta
 * the stack keeps its default meta.
 */
package fr.albelor.shutcraft;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * item-stack: an ItemStack of :amount items of :type, whose :meta, when given, sets the display
 * name, the lore lines, the item flags and the enchantments (a map of enchantment to level).
 */
public final class inventory$item_stack extends AFunction {
    public static final Keyword KEY_TYPE = RT.keyword(null, "type");
    public static final Keyword KEY_AMOUNT = RT.keyword(null, "amount");
    public static final Keyword KEY_META = RT.keyword(null, "meta");
    public static final Keyword KEY_DISPLAY_NAME = RT.keyword(null, "display-name");
    public static final Keyword KEY_LORE = RT.keyword(null, "lore");
    public static final Keyword KEY_FLAGS = RT.keyword(null, "flags");
    public static final Keyword KEY_ENCHANTS = RT.keyword(null, "enchants");

    @Override
    public Object invoke(Object spec) {
        // :type must hold a Material; :amount may be a long, and RT.intCast narrows it to an int.
        ItemStack stack = new ItemStack((Material) RT.get(spec, KEY_TYPE), RT.intCast(RT.get(spec, KEY_AMOUNT)));
        Object meta = RT.get(spec, KEY_META);
        if (meta != null) {
            // getItemMeta returns a copy, so none of the changes below reach the stack until
            // setItemMeta.
            ItemMeta itemMeta = stack.getItemMeta();
            // A name or lore that is absent leaves the default in place.
            if (RT.get(meta, KEY_DISPLAY_NAME) != null) {
                itemMeta.setDisplayName((String) RT.get(meta, KEY_DISPLAY_NAME));
            }
            if (RT.get(meta, KEY_LORE) != null) {
                // Clojure vectors implement java.util.List, so a vector of strings can serve as
                // the lore.
                itemMeta.setLore((List<String>) RT.get(meta, KEY_LORE));
            }
            // RT.seq of a missing :flags is null, so the loop then runs zero times; the same holds
            // for :enchants.
            for (ISeq seq = RT.seq(RT.get(meta, KEY_FLAGS)); seq != null; seq = seq.next()) {
                itemMeta.addItemFlags((ItemFlag) seq.first());
            }
            for (ISeq seq = RT.seq(RT.get(meta, KEY_ENCHANTS)); seq != null; seq = seq.next()) {
                // A seq over a map yields its entries, so each enchantment maps to its level.
                Map.Entry<?, ?> enchant = (Map.Entry<?, ?>) seq.first();
                // Passing true lifts the level restriction, so a level above the enchantment's
                // normal maximum is kept.
                itemMeta.addEnchant((Enchantment) enchant.getKey(), RT.intCast(enchant.getValue()), true);
            }
            stack.setItemMeta(itemMeta);
        }
        return stack;
    }
}
