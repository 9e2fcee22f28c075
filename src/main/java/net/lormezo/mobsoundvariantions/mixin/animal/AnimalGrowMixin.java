/*
 * Rerolls the voice variant of cats, pigs, cows and chickens once an ageable mob reaches its age
 * boundary, overwriting any variant set earlier such as at spawn. Each roll uses the mob's own
 * random source: a coin flip between two variants, or a roll over three values for pigs. The
 * pattern checks on the holder interfaces mean a mob whose class lacks the interface is skipped
 * instead of failing a cast, and any other mob type passes through untouched.
 */
package net.lormezo.mobsoundvariantions.mixin.animal;

import net.lormezo.mobsoundvariantions.entity.cat.personality.CatVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.cat.personality.CatVoiceVariantHolder;
import net.lormezo.mobsoundvariantions.entity.chicken.personality.ChickenVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.chicken.personality.ChickenVoiceVariantHolder;
import net.lormezo.mobsoundvariantions.entity.cow.personality.CowVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.cow.personality.CowVoiceVariantHolder;
import net.lormezo.mobsoundvariantions.entity.pig.personality.PigVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.pig.personality.PigVoiceVariantHolder;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = AgeableMob.class, remap = false)
public abstract class AnimalGrowMixin {

    /**
     * Injected at TAIL, so the original ageBoundaryReached logic has already run when the variant
     * is set.
     */
    @Inject(method = "ageBoundaryReached", at = @At("TAIL"), remap = false)
    private void mobSoundVariations$assignPersonality(CallbackInfo ci) {
        // The double cast through Object is needed because the mixin class is not declared as a
        // subtype of AgeableMob.
        AgeableMob mob = (AgeableMob) (Object) this;

        if (mob instanceof Cat cat
                && cat instanceof CatVoiceVariantHolder holder) {

            // true gives CLASSIC and false gives ROYAL, so each comes up about half the time.
            holder.mobSoundVariations$setVoiceVariant(
                    cat.getRandom().nextBoolean()
                            ? CatVoiceVariant.CLASSIC
                            : CatVoiceVariant.ROYAL
            );

        } else if (mob instanceof Pig pig
                    && pig instanceof PigVoiceVariantHolder holder) {

            // nextInt(3) returns 0, 1 or 2 with equal odds, so each pig variant gets roughly one
            // in three.
            int roll = pig.getRandom().nextInt(3);
            PigVoiceVariant variant = switch (roll) {
                case 1 -> PigVoiceVariant.BIG;
                case 2 -> PigVoiceVariant.MINI;
                // Roll 0 lands here, making CLASSIC the third choice rather than the fallback for
                // a bad value.
                default -> PigVoiceVariant.CLASSIC;
            };

            holder.mobSoundVariations$setVoiceVariant(variant);
        } else if (mob instanceof Cow cow
                && cow instanceof CowVoiceVariantHolder holder) {

            // true keeps CLASSIC, false gives MOODY.
            holder.mobSoundVariations$setVoiceVariant(
                    cow.getRandom().nextBoolean()
                            ? CowVoiceVariant.CLASSIC
                            : CowVoiceVariant.MOODY
            );
        } else if (mob instanceof Chicken chicken
                && chicken instanceof ChickenVoiceVariantHolder holder) {

            // true keeps CLASSIC, false gives PICKY.
            holder.mobSoundVariations$setVoiceVariant(
                    chicken.getRandom().nextBoolean()
                            ? ChickenVoiceVariant.CLASSIC
                            : ChickenVoiceVariant.PICKY
            );
        }
    }
}
