/*
 * Swaps a pig's ambient, hurt and death sounds for the BIG or MINI sound events when its stored
 * voice variant is one of those. Each injector runs at the head of the vanilla getter, and setting
 * the return value there cancels the vanilla body. Any other variant leaves the callback
 * untouched, so the vanilla sound is used. The variant is read through PigVoiceVariantHolder,
 * which PigVoiceMixin adds to Pig.
 */
package net.lormezo.mobsoundvariantions.mixin.pig.personality;

import net.lormezo.mobsoundvariantions.entity.pig.personality.PigVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.pig.personality.PigVoiceVariantHolder;
import net.lormezo.mobsoundvariantions.registry.ModSoundEvents;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.animal.Pig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Pig.class, remap = false)
public abstract class PigSoundMixin {

    @Inject(method = "getAmbientSound", at = @At("HEAD"), cancellable = true)
    private void mobSoundVariations$ambient(CallbackInfoReturnable<SoundEvent> cir) {
        // Only the ambient injector checks age. A baby keeps the vanilla ambient sound, but a BIG
        // or MINI baby still gets the variant hurt and death sounds below.
        if (((Pig) (Object) this).isBaby()) {
            return;
        }

        // This cast succeeds only because PigVoiceMixin makes Pig implement the holder interface
        // at runtime.
        PigVoiceVariant variant = ((PigVoiceVariantHolder) this).mobSoundVariations$getVoiceVariant();
        switch (variant) {
            case BIG -> cir.setReturnValue(ModSoundEvents.BIG_PIG_AMBIENT.get());
            case MINI -> cir.setReturnValue(ModSoundEvents.MINI_PIG_AMBIENT.get());
            // CLASSIC and any other variant set no return value, so the vanilla getter runs as
            // normal.
            default -> {
            }
        }
    }

    @Inject(method = "getHurtSound", at = @At("HEAD"), cancellable = true)
    private void mobSoundVariations$hurt(DamageSource source, CallbackInfoReturnable<SoundEvent> cir) {
        PigVoiceVariant variant = ((PigVoiceVariantHolder) this).mobSoundVariations$getVoiceVariant();
        switch (variant) {
            case BIG -> cir.setReturnValue(ModSoundEvents.BIG_PIG_HURT.get());
            case MINI -> cir.setReturnValue(ModSoundEvents.MINI_PIG_HURT.get());
            default -> {
            }
        }
    }

    @Inject(method = "getDeathSound", at = @At("HEAD"), cancellable = true)
    private void mobSoundVariations$death(CallbackInfoReturnable<SoundEvent> cir) {
        PigVoiceVariant variant = ((PigVoiceVariantHolder) this).mobSoundVariations$getVoiceVariant();
        switch (variant) {
            case BIG -> cir.setReturnValue(ModSoundEvents.BIG_PIG_DEATH.get());
            case MINI -> cir.setReturnValue(ModSoundEvents.MINI_PIG_DEATH.get());
            default -> {
            }
        }
    }
}
