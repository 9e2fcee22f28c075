/*
 * Lets other code read and set a cow's voice variant by casting to this.
 */
package net.lormezo.mobsoundvariantions.entity.cow.personality;

public interface CowVoiceVariantHolder {
    CowVoiceVariant mobSoundVariations$getVoiceVariant();

    void mobSoundVariations$setVoiceVariant(CowVoiceVariant variant);
}
