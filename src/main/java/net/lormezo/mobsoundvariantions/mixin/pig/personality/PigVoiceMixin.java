/*
 * Stores each pig's voice variant as an integer ordinal in synched entity data, so the server and
 * clients read the same value. The getter and setter implement PigVoiceVariantHolder for the spawn
 * and sound mixins. The value is written to and read from the save tag under "PigVoiceVariant".
 */
package net.lormezo.mobsoundvariantions.mixin.pig.personality;

import net.lormezo.mobsoundvariantions.entity.pig.personality.PigVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.pig.personality.PigVoiceVariantHolder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.animal.Pig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Pig.class, remap = false, priority = 2000)
public abstract class PigVoiceMixin implements PigVoiceVariantHolder {

    /**
     * Defined once on Pig.class, so its data slot comes after Pig's own synched entries.
     */
    @Unique
    private static final EntityDataAccessor<Integer> PIG_VOICE_VARIANT = SynchedEntityData.defineId(Pig.class,
            EntityDataSerializers.INT);

    @Inject(method = "defineSynchedData", at = @At("TAIL"), remap = false)
    private void mobSoundVariations$defineVoiceData(SynchedEntityData.Builder builder, CallbackInfo ci) {
        // The accessor has to be defined here before any get or set on the entity data. CLASSIC is
        // the value until spawn or load replaces it.
        builder.define(PIG_VOICE_VARIANT, PigVoiceVariant.CLASSIC.ordinal());
    }

    @Override
    public PigVoiceVariant mobSoundVariations$getVoiceVariant() {
        // The stored int is turned back into a variant through byId, so only ordinals should ever
        // be written to this slot.
        return PigVoiceVariant.byId(((Pig) (Object) this).getEntityData().get(PIG_VOICE_VARIANT));
    }

    @Override
    public void mobSoundVariations$setVoiceVariant(PigVoiceVariant variant) {
        ((Pig) (Object) this).getEntityData().set(PIG_VOICE_VARIANT, variant.ordinal());
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"), remap = false)
    private void mobSoundVariations$saveVoice(CompoundTag tag, CallbackInfo ci) {
        // Saving the ordinal ties existing saves to the enum's declaration order, so reordering
        // the constants would change the meaning of stored values.
        tag.putInt("PigVoiceVariant", mobSoundVariations$getVoiceVariant().ordinal());
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"), remap = false)
    private void mobSoundVariations$loadVoice(CompoundTag tag, CallbackInfo ci) {
        // CompoundTag.getInt returns 0 when the key is absent, so a pig saved without this key is
        // passed byId(0).
        mobSoundVariations$setVoiceVariant(PigVoiceVariant.byId(tag.getInt("PigVoiceVariant")));
    }
}
