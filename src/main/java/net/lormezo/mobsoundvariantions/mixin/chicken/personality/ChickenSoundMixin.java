/*
 * Overrides a chicken's sounds when its stored voice variant is PICKY, swapping in the mod's picky
 * ambient, hurt and death sounds. Each handler runs at the start of the vanilla getter and, on a
 * match, sets the return value, which cancels the vanilla body; any other variant falls through to
 * the normal sound. The variant is read through the holder interface that ChickenVoiceMixin adds
 * to Mob, so these handlers depend on that mixin being applied.
 */
package net.lormezo.mobsoundvariantions.mixin.chicken.personality;

import net.lormezo.mobsoundvariantions.entity.chicken.personality.ChickenVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.chicken.personality.ChickenVoiceVariantHolder;
import net.lormezo.mobsoundvariantions.registry.ModSoundEvents;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.animal.Chicken;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Chicken.class, remap = false)
public abstract class ChickenSoundMixin {
    @Inject(method = "getAmbientSound", at = @At("HEAD"), cancellable = true)
    private void mobSoundVariations$ambient(CallbackInfoReturnable<SoundEvent> cir) {
        // Babies keep the vanilla ambient sound whatever their variant; the hurt and death
        // handlers have no age check, so a picky baby still gets the picky versions of those.
        if (((Chicken) (Object) this).isBaby()) {
            return;
        }

        if (((ChickenVoiceVariantHolder) this).mobSoundVariations$getVoiceVariant() == ChickenVoiceVariant.PICKY) {
            cir.setReturnValue(ModSoundEvents.PICKY_CHICKEN_AMBIENT.get());
        }
    }

    @Inject(method = "getHurtSound", at = @At("HEAD"), cancellable = true)
    private void mobSoundVariations$hurt(DamageSource source, CallbackInfoReturnable<SoundEvent> cir) {
        if (((ChickenVoiceVariantHolder) this).mobSoundVariations$getVoiceVariant() == ChickenVoiceVariant.PICKY) {
            cir.setReturnValue(ModSoundEvents.PICKY_CHICKEN_HURT.get());
        }
    }

    @Inject(method = "getDeathSound", at = @At("HEAD"), cancellable = true)
    private void mobSoundVariations$death(CallbackInfoReturnable<SoundEvent> cir) {
        if (((ChickenVoiceVariantHolder) this).mobSoundVariations$getVoiceVariant() == ChickenVoiceVariant.PICKY) {
            cir.setReturnValue(ModSoundEvents.PICKY_CHICKEN_DEATH.get());
        }
    }
}
