/*
 * Replaces a cow's ambient, hurt and death sounds with the mod's moody versions when its voice
 * variant is MOODY. Each handler runs at the head of the vanilla getter and, on a match, sets the
 * return value, cancelling the vanilla body; a CLASSIC cow falls through to the normal sound. The
 * variant comes from the holder interface that CowVoiceMixin adds to Mob.
 */
package net.lormezo.mobsoundvariantions.mixin.cow.personality;

import net.lormezo.mobsoundvariantions.entity.cow.personality.CowVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.cow.personality.CowVoiceVariantHolder;
import net.lormezo.mobsoundvariantions.registry.ModSoundEvents;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.animal.Cow;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Cow.class, remap = false)
public abstract class CowSoundMixin {
    @Inject(method = "getAmbientSound", at = @At("HEAD"), cancellable = true)
    private void mobSoundVariations$ambient(CallbackInfoReturnable<SoundEvent> cir) {
        // Baby cows always keep the vanilla ambient sound; only this handler checks age, so a
        // moody calf still gets moody hurt and death sounds.
        if (((Cow) (Object) this).isBaby()) {
            return;
        }

        if (((CowVoiceVariantHolder) this).mobSoundVariations$getVoiceVariant() == CowVoiceVariant.MOODY) {
            cir.setReturnValue(ModSoundEvents.MOODY_COW_AMBIENT.get());
        }
    }

    @Inject(method = "getHurtSound", at = @At("HEAD"), cancellable = true)
    private void mobSoundVariations$hurt(DamageSource source, CallbackInfoReturnable<SoundEvent> cir) {
        if (((CowVoiceVariantHolder) this).mobSoundVariations$getVoiceVariant() == CowVoiceVariant.MOODY) {
            cir.setReturnValue(ModSoundEvents.MOODY_COW_HURT.get());
        }
    }

    @Inject(method = "getDeathSound", at = @At("HEAD"), cancellable = true)
    private void mobSoundVariations$death(CallbackInfoReturnable<SoundEvent> cir) {
        if (((CowVoiceVariantHolder) this).mobSoundVariations$getVoiceVariant() == CowVoiceVariant.MOODY) {
            cir.setReturnValue(ModSoundEvents.MOODY_COW_DEATH.get());
        }
    }
}
