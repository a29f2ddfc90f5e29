// Stand-in for the Paper API.
package org.bukkit.generator;

public abstract class ChunkGenerator {
}
