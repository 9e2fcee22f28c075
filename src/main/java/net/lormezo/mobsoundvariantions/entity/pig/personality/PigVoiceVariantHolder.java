/*
 * Lets other code read and set a pig's voice variant by casting to this.
 */
package net.lormezo.mobsoundvariantions.entity.pig.personality;

public interface PigVoiceVariantHolder {
    PigVoiceVariant mobSoundVariations$getVoiceVariant();

    void mobSoundVariations$setVoiceVariant(PigVoiceVariant variant);
}
