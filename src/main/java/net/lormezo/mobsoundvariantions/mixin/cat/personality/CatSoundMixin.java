/*
 * Swaps a royal cat's ambient, hurt and death sounds for the mod's royal sounds, while classic
 * cats keep the vanilla ones. Each handler runs at HEAD of the vanilla getter, and calling
 * setReturnValue on the cancellable callback makes the getter return that sound at once without
 * running its own body. When the variant is not ROYAL nothing is set and the vanilla getter
 * proceeds normally.
 */
package net.lormezo.mobsoundvariantions.mixin.cat.personality;

import net.lormezo.mobsoundvariantions.entity.cat.personality.CatVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.cat.personality.CatVoiceVariantHolder;
import net.lormezo.mobsoundvariantions.registry.ModSoundEvents;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.animal.Cat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Cat.class, remap = false)
public abstract class CatSoundMixin {

    @Inject(method = "getAmbientSound", at = @At("HEAD"), cancellable = true, remap = false)
    private void mobSoundVariations$ambient(CallbackInfoReturnable<SoundEvent> cir) {
        // Only adult cats get the royal ambient sound, so a royal kitten still uses the vanilla
        // one.
        if (!((Cat)(Object) this).isBaby() &&
            ((CatVoiceVariantHolder) this).mobSoundVariations$getVoiceVariant() == CatVoiceVariant.ROYAL) {
            cir.setReturnValue(ModSoundEvents.ROYAL_CAT_AMBIENT.get());
        }
    }

    @Inject(method = "getHurtSound", at = @At("HEAD"), cancellable = true, remap = false)
    private void mobSoundVariations$hurt(DamageSource source, CallbackInfoReturnable<SoundEvent> cir) {
        // No age check here, unlike the ambient sound, so royal kittens also get the royal hurt
        // sound.
        if (((CatVoiceVariantHolder) this).mobSoundVariations$getVoiceVariant() == CatVoiceVariant.ROYAL) {
            cir.setReturnValue(ModSoundEvents.ROYAL_CAT_HURT.get());
        }
    }

    @Inject(method = "getDeathSound", at = @At("HEAD"), cancellable = true, remap = false)
    private void mobSoundVariations$death(CallbackInfoReturnable<SoundEvent> cir) {
        // Like the hurt sound, this applies at any age.
        if (((CatVoiceVariantHolder) this).mobSoundVariations$getVoiceVariant() == CatVoiceVariant.ROYAL) {
            cir.setReturnValue(ModSoundEvents.ROYAL_CAT_DEATH.get());
        }
    }
}
