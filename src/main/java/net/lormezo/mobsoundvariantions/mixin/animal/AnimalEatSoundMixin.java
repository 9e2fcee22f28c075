/*
 * Adds a pig eating sound after an animal uses up a player's item, with the sound picked by the
 * pig's stored voice variant; other animals get nothing extra. The variant is read by casting the
 * pig to PigVoiceVariantHolder, so that cast throws ClassCastException if Pig does not implement
 * the interface.
 */
package net.lormezo.mobsoundvariantions.mixin.animal;

import net.lormezo.mobsoundvariantions.entity.pig.personality.PigVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.pig.personality.PigVoiceVariantHolder;
import net.lormezo.mobsoundvariantions.registry.ModSoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Animal.class, remap = false)
public abstract class AnimalEatSoundMixin {

    /**
     * TAIL runs this after the original method body, so the sound plays in addition to whatever
     * usePlayerItem already does.
     */
    @Inject(method = "usePlayerItem", at = @At("TAIL"), remap = false)
    private void mobSoundVariations$playEatSound(
            Player player,
            InteractionHand hand,
            ItemStack stack,
            CallbackInfo ci) {

        // Casting through Object lets the mixin class be tested against Pig, which it does not
        // statically extend.
        if ((Object) this instanceof Pig pig) {
            PigVoiceVariant variant =
                    ((PigVoiceVariantHolder) pig).mobSoundVariations$getVoiceVariant();

            switch (variant) {
                case CLASSIC ->
                        pig.playSound(ModSoundEvents.CLASSIC_PIG_EAT.get(), 1.4F, 1.0F);
                case BIG ->
                        pig.playSound(ModSoundEvents.BIG_PIG_EAT.get(), 1.4F, 1.0F);
                // MINI gets a higher pitch of 1.15 instead of 1.0; all three variants use volume
                // 1.4.
                case MINI ->
                        pig.playSound(ModSoundEvents.MINI_PIG_EAT.get(), 1.4F, 1.15F);
            }
        }
    }
}
