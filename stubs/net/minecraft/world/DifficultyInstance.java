// Stand-in for the game's DifficultyInstance, which spawning passes on; the mod reads nothing of it.
package net.minecraft.world;

public class DifficultyInstance {
}
