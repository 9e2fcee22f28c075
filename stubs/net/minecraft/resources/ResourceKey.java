// Stand-in for the game's ResourceKey: names a registry, typed by what the registry holds.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
