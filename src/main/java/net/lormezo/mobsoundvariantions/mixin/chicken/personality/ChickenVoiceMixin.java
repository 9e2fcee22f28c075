/*
 * Adds a chicken voice variant to every Mob as a synchronized integer entity-data slot, exposes it
 * through the holder interface, and carries it in the entity's save tag. The slot is registered
 * for all mobs, but the getter, setter, save and load each act only on a Chicken: other mobs read
 * as CLASSIC and the rest do nothing. Values are stored as enum ordinals and mapped back with
 * byId.
 */
package net.lormezo.mobsoundvariantions.mixin.chicken.personality;

import net.lormezo.mobsoundvariantions.entity.chicken.personality.ChickenVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.chicken.personality.ChickenVoiceVariantHolder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Chicken;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Mob.class, remap = false, priority = 2000)
public abstract class ChickenVoiceMixin implements ChickenVoiceVariantHolder {
    /**
     * Defined against Mob, so this id is part of the data of every mob subclass, not only
     * chickens.
     */
    @Unique
    private static final EntityDataAccessor<Integer> CHICKEN_VOICE_VARIANT =
            SynchedEntityData.defineId(Mob.class, EntityDataSerializers.INT);

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void mobSoundVariations$defineData(SynchedEntityData.Builder builder, CallbackInfo ci) {
        // Every mob starts at CLASSIC's ordinal, which is what a chicken keeps if nothing sets a
        // variant later.
        builder.define(CHICKEN_VOICE_VARIANT, ChickenVoiceVariant.CLASSIC.ordinal());
    }

    @Override
    public ChickenVoiceVariant mobSoundVariations$getVoiceVariant() {
        if (!((Object) this instanceof Chicken)) {
            return ChickenVoiceVariant.CLASSIC;
        }
        return ChickenVoiceVariant.byId(((Mob) (Object) this).getEntityData().get(CHICKEN_VOICE_VARIANT));
    }

    @Override
    public void mobSoundVariations$setVoiceVariant(ChickenVoiceVariant variant) {
        if (!((Object) this instanceof Chicken)) {
            return;
        }
        ((Mob) (Object) this).getEntityData().set(CHICKEN_VOICE_VARIANT, variant.ordinal());
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void mobSoundVariations$save(CompoundTag tag, CallbackInfo ci) {
        if (!((Object) this instanceof Chicken)) {
            return;
        }
        // Saved as the ordinal under the ChickenVoiceVariant key, so the meaning of stored numbers
        // depends on the enum's declaration order.
        tag.putInt("ChickenVoiceVariant", mobSoundVariations$getVoiceVariant().ordinal());
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void mobSoundVariations$load(CompoundTag tag, CallbackInfo ci) {
        if (!((Object) this instanceof Chicken)) {
            return;
        }
        // A missing key reads as 0 through getInt, and byId maps that number back to a variant.
        mobSoundVariations$setVoiceVariant(ChickenVoiceVariant.byId(tag.getInt("ChickenVoiceVariant")));
    }
}
