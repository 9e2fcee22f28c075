/*
 * Lets other code read and set a chicken's voice variant by casting to this.
 */
package net.lormezo.mobsoundvariantions.entity.chicken.personality;

public interface ChickenVoiceVariantHolder {
    ChickenVoiceVariant mobSoundVariations$getVoiceVariant();

    void mobSoundVariations$setVoiceVariant(ChickenVoiceVariant variant);
}
