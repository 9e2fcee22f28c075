// Stand-in for the game's SoundEvents: the vanilla sounds of cats, pigs, cows and chickens.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent CAT_AMBIENT = vanilla("entity.cat.ambient");
    public static final SoundEvent CAT_HURT = vanilla("entity.cat.hurt");
    public static final SoundEvent CAT_DEATH = vanilla("entity.cat.death");
    public static final SoundEvent PIG_AMBIENT = vanilla("entity.pig.ambient");
    public static final SoundEvent PIG_HURT = vanilla("entity.pig.hurt");
    public static final SoundEvent PIG_DEATH = vanilla("entity.pig.death");
    public static final SoundEvent COW_AMBIENT = vanilla("entity.cow.ambient");
    public static final SoundEvent COW_HURT = vanilla("entity.cow.hurt");
    public static final SoundEvent COW_DEATH = vanilla("entity.cow.death");
    public static final SoundEvent CHICKEN_AMBIENT = vanilla("entity.chicken.ambient");
    public static final SoundEvent CHICKEN_HURT = vanilla("entity.chicken.hurt");
    public static final SoundEvent CHICKEN_DEATH = vanilla("entity.chicken.death");

    private SoundEvents() {
    }

    /**
     * Unlike the game, these sounds are never put into the sound event registry.
     */
    private static SoundEvent vanilla(String path) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }
}
