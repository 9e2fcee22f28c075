/*
 * Keeps a cat's voice variant as an integer in the entity's synched data and implements
 * CatVoiceVariantHolder on top of that single slot, so the spawn, growth and sound mixins all read
 * and write the same value. The variant is written to the save tag under "CatVoiceVariant" and
 * read back on load, so it survives reloads.
 */
package net.lormezo.mobsoundvariantions.mixin.cat.personality;

import net.lormezo.mobsoundvariantions.entity.cat.personality.CatVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.cat.personality.CatVoiceVariantHolder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.animal.Cat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Cat.class, remap = false, priority = 2000)
public abstract class CatVoiceMixin implements CatVoiceVariantHolder {

    /**
     * One accessor for the Cat class, created when this class loads; it holds the enum ordinal as
     * an int, not the enum itself.
     */
    @Unique
    private static final EntityDataAccessor<Integer> CAT_VOICE_VARIANT =
            SynchedEntityData.defineId(Cat.class, EntityDataSerializers.INT);

    @Inject(method = "defineSynchedData", at = @At("TAIL"), remap = false)
    private void mobSoundVariations$defineVoiceData(SynchedEntityData.Builder builder, CallbackInfo ci) {
        // New cats start as CLASSIC until a spawn, growth or load hook sets another variant.
        builder.define(CAT_VOICE_VARIANT, CatVoiceVariant.CLASSIC.ordinal());
    }

    @Override
    public CatVoiceVariant mobSoundVariations$getVoiceVariant() {
        // byId wraps whatever integer is stored, so an out-of-range value maps to a variant
        // instead of throwing.
        return CatVoiceVariant.byId(((Cat) (Object) this).getEntityData().get(CAT_VOICE_VARIANT));
    }

    @Override
    public void mobSoundVariations$setVoiceVariant(CatVoiceVariant variant) {
        ((Cat) (Object) this).getEntityData().set(CAT_VOICE_VARIANT, variant.ordinal());
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"), remap = false)
    private void mobSoundVariations$saveVoice(CompoundTag tag, CallbackInfo ci) {
        // Saved as the ordinal, so reordering the enum constants would change what existing saves
        // load as.
        tag.putInt("CatVoiceVariant", mobSoundVariations$getVoiceVariant().ordinal());
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"), remap = false)
    private void mobSoundVariations$loadVoice(CompoundTag tag, CallbackInfo ci) {
        // CompoundTag.getInt gives 0 for a missing key, so a cat saved without this tag loads as
        // CLASSIC.
        mobSoundVariations$setVoiceVariant(
                CatVoiceVariant.byId(tag.getInt("CatVoiceVariant"))
        );
    }
}
