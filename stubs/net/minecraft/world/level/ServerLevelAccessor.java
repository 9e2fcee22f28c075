// Stand-in for the game's ServerLevelAccessor: the level a mob is spawned into.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;

public interface ServerLevelAccessor {
    RandomSource getRandom();
}
