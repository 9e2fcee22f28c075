/*
 * Lets other code read and set a cat's voice variant by casting to this.
 */
package net.lormezo.mobsoundvariantions.entity.cat.personality;

public interface CatVoiceVariantHolder {
    CatVoiceVariant mobSoundVariations$getVoiceVariant();

    void mobSoundVariations$setVoiceVariant(CatVoiceVariant variant);
}
