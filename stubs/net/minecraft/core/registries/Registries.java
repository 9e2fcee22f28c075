// Stand-in for the game's Registries: the keys of the registries that the mod registers into.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public final class Registries {
    /**
     * Only the sound event key exists here.
     */
    public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENT =
            new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "sound_event"));

    private Registries() {
    }
}
