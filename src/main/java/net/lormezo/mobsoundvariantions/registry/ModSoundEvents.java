/*
 * Declares the mod's sound events in a deferred register under the "mobsoundvariantions"
 * namespace. Each constant is a holder that resolves only after registration has run, which is why
 * the mixins call get() when a sound is requested. register(IEventBus) has to be given the mod
 * event bus during startup, or none of these entries are registered. Each path, such as
 * "big_pig.ambient", becomes the id mobsoundvariantions:big_pig.ambient, and the mod's sounds.json
 * must define a matching entry.
 */
package net.lormezo.mobsoundvariantions.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSoundEvents {
    /**
     * Static fields initialize in textual order, so this register has to stay above the constants.
     * If it were moved below them, the helper would call register on a null field.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT,
            "mobsoundvariantions");

    /**
     * Each constant is built by the String helper below, which adds the entry to SOUND_EVENTS at
     * class load.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ROYAL_CAT_AMBIENT = register("royal_cat.ambient");
    public static final DeferredHolder<SoundEvent, SoundEvent> ROYAL_CAT_HURT = register("royal_cat.hurt");
    public static final DeferredHolder<SoundEvent, SoundEvent> ROYAL_CAT_DEATH = register("royal_cat.death");
    public static final DeferredHolder<SoundEvent, SoundEvent> CLASSIC_PIG_EAT = register("classic_pig.eat");
    public static final DeferredHolder<SoundEvent, SoundEvent> BIG_PIG_AMBIENT = register("big_pig.ambient");
    public static final DeferredHolder<SoundEvent, SoundEvent> BIG_PIG_HURT = register("big_pig.hurt");
    public static final DeferredHolder<SoundEvent, SoundEvent> BIG_PIG_DEATH = register("big_pig.death");
    public static final DeferredHolder<SoundEvent, SoundEvent> BIG_PIG_EAT = register("big_pig.eat");
    public static final DeferredHolder<SoundEvent, SoundEvent> MINI_PIG_AMBIENT = register("mini_pig.ambient");
    public static final DeferredHolder<SoundEvent, SoundEvent> MINI_PIG_HURT = register("mini_pig.hurt");
    public static final DeferredHolder<SoundEvent, SoundEvent> MINI_PIG_DEATH = register("mini_pig.death");
    public static final DeferredHolder<SoundEvent, SoundEvent> MINI_PIG_EAT = register("mini_pig.eat");
    public static final DeferredHolder<SoundEvent, SoundEvent> PICKY_CHICKEN_AMBIENT = register("picky_chicken.ambient");
    public static final DeferredHolder<SoundEvent, SoundEvent> PICKY_CHICKEN_HURT = register("picky_chicken.hurt");
    public static final DeferredHolder<SoundEvent, SoundEvent> PICKY_CHICKEN_DEATH = register("picky_chicken.death");
    public static final DeferredHolder<SoundEvent, SoundEvent> MOODY_COW_AMBIENT = register("moody_cow.ambient");
    public static final DeferredHolder<SoundEvent, SoundEvent> MOODY_COW_HURT = register("moody_cow.hurt");
    public static final DeferredHolder<SoundEvent, SoundEvent> MOODY_COW_DEATH = register("moody_cow.death");

    /**
     * The supplier runs lazily, when the register fires. A variable-range event has a hearing
     * distance that scales with the volume it is played at, rather than a fixed range.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> register(String path) {
        return SOUND_EVENTS.register(path, () -> SoundEvent.createVariableRangeEvent(
                ResourceLocation.fromNamespaceAndPath("mobsoundvariantions", path)));
    }
    /**
     * This overload differs from the helper only by its parameter type. It attaches the register
     * to the bus so the entries are created during registration.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
