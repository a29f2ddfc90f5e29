// Stand-in for the Paper API: only the enchantment ShutCraft uses.
package org.bukkit.enchantments;

public abstract class Enchantment {
    public static final Enchantment UNBREAKING = new Enchantment() {
    };
}
