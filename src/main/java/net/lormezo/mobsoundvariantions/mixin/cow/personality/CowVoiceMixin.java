/*
 * Stores a cow voice variant on every Mob as a synchronized integer entity-data slot, reads and
 * writes it through the holder interface, and carries it across saves. Only Cow instances use the
 * slot: the getter returns CLASSIC for other mobs, and the setter, save and load hooks return
 * early. Values travel as enum ordinals and are mapped back with byId. It shares the Mob target
 * with ChickenVoiceMixin but registers its own slot, so both ids exist on every mob.
 */
package net.lormezo.mobsoundvariantions.mixin.cow.personality;

import net.lormezo.mobsoundvariantions.entity.cow.personality.CowVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.cow.personality.CowVoiceVariantHolder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Cow;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Mob.class, remap = false, priority = 2000)
public abstract class CowVoiceMixin implements CowVoiceVariantHolder {
    /**
     * Registered on Mob, so every mob type carries this slot even though only cows read it.
     */
    @Unique
    private static final EntityDataAccessor<Integer> COW_VOICE_VARIANT =
            SynchedEntityData.defineId(Mob.class, EntityDataSerializers.INT);

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void mobSoundVariations$defineData(SynchedEntityData.Builder builder, CallbackInfo ci) {
        builder.define(COW_VOICE_VARIANT, CowVoiceVariant.CLASSIC.ordinal());
    }

    @Override
    public CowVoiceVariant mobSoundVariations$getVoiceVariant() {
        if (!((Object) this instanceof Cow)) {
            return CowVoiceVariant.CLASSIC;
        }
        return CowVoiceVariant.byId(((Mob) (Object) this).getEntityData().get(COW_VOICE_VARIANT));
    }

    @Override
    public void mobSoundVariations$setVoiceVariant(CowVoiceVariant variant) {
        if (!((Object) this instanceof Cow)) {
            return;
        }
        ((Mob) (Object) this).getEntityData().set(COW_VOICE_VARIANT, variant.ordinal());
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void mobSoundVariations$save(CompoundTag tag, CallbackInfo ci) {
        if (!((Object) this instanceof Cow)) {
            return;
        }
        // Written as the ordinal under the CowVoiceVariant key; the meaning of saved numbers
        // depends on the enum's declaration order.
        tag.putInt("CowVoiceVariant", mobSoundVariations$getVoiceVariant().ordinal());
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void mobSoundVariations$load(CompoundTag tag, CallbackInfo ci) {
        if (!((Object) this instanceof Cow)) {
            return;
        }
        // A missing key reads as 0 through getInt, and byId maps that back to a variant.
        mobSoundVariations$setVoiceVariant(CowVoiceVariant.byId(tag.getInt("CowVoiceVariant")));
    }
}
