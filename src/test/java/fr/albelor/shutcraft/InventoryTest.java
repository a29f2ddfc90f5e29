/*
 * Tests functions of the fr.albelor.shutcraft.inventory namespace, which is required once before
 * all tests and looked up by name through fn. One test renders a game map of fields, discs and win
 * discs into a 54-slot array and then highlights a win line in that same array. The other builds
 * an ItemStack from a map of type, amount and meta and reads every part back.
 */
package fr.albelor.shutcraft;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class InventoryTest {
    /**
     * Keywords act both as the colour stored in each field and as the keys of the discs and
     * win-discs maps.
     */
    private static final Keyword RED = RT.keyword(null, "red");
    private static final Keyword YELLOW = RT.keyword(null, "yellow");

    @BeforeAll
    static void requireInventory() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("fr.albelor.shutcraft.inventory"));
    }

    private static IFn fn(String name) {
        return Clojure.var("fr.albelor.shutcraft.inventory", name);
    }

    @Test
    void renderAndHighlightPutEachDiscInTheSlotOfItsPosition() {
        ItemStack red = new ItemStack(Material.RED_STAINED_GLASS_PANE, 1);
        ItemStack yellow = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE, 1);
        ItemStack glowingRed = new ItemStack(Material.RED_STAINED_GLASS_PANE, 1);
        Object game = RT.map(
                RT.keyword(null, "fields"), RT.map(Tuple.create(5L, 0L), RED, Tuple.create(0L, 8L), YELLOW, Tuple.create(2L, 3L), RED),
                RT.keyword(null, "discs"), RT.map(RED, red, YELLOW, yellow),
                RT.keyword(null, "win-discs"), RT.map(RED, glowingRed));

        ItemStack[] contents = (ItemStack[]) fn("render").invoke(game);
        // Fields are keyed by [row column] on a 6 by 9 board, and the slot is row*9+column: [5 0]
        // gives 45, [0 8] gives 8 and [2 3] gives 21, while every other slot stays null.
        ItemStack[] expected = new ItemStack[54];
        expected[45] = red;
        expected[8] = yellow;
        expected[21] = red;
        assertArrayEquals(expected, contents);

        // The array is changed in place: only the listed positions take red's win disc, so slot 8
        // keeps yellow and expected needs just two updates.
        fn("highlight-win-line!").invoke(game, contents, RED, Tuple.create(Tuple.create(5L, 0L), Tuple.create(2L, 3L)));
        expected[45] = glowingRed;
        expected[21] = glowingRed;
        assertArrayEquals(expected, contents);
    }

    @Test
    void anItemStackCarriesItsMeta() {
        // Clojure gives longs, but the assertions expect the int amount 3 and an Integer level 2
        // in the enchant map, so item-stack must narrow both; the lore vector must also come back
        // as a List and the flags as a Set.
        ItemStack stack = (ItemStack) fn("item-stack").invoke(RT.map(
                RT.keyword(null, "type"), Material.GREEN_STAINED_GLASS_PANE,
                RT.keyword(null, "amount"), 3L,
                RT.keyword(null, "meta"), RT.map(
                        RT.keyword(null, "display-name"), "Bank",
                        RT.keyword(null, "lore"), Tuple.create("a", "b"),
                        RT.keyword(null, "flags"), Tuple.create(ItemFlag.HIDE_ENCHANTS),
                        RT.keyword(null, "enchants"), RT.map(Enchantment.UNBREAKING, 2L))));

        ItemMeta meta = stack.getItemMeta();
        assertEquals(Material.GREEN_STAINED_GLASS_PANE, stack.getType());
        assertEquals(3, stack.getAmount());
        assertEquals("Bank", meta.getDisplayName());
        assertEquals(List.of("a", "b"), meta.getLore());
        assertEquals(Set.of(ItemFlag.HIDE_ENCHANTS), meta.getItemFlags());
        assertEquals(Map.of(Enchantment.UNBREAKING, 2), meta.getEnchants());
    }
}
