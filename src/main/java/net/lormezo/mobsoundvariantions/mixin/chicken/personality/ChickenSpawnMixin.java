/*
 * Gives each chicken a random voice variant when it finishes spawn setup, by hooking the end of
 * Mob.finalizeSpawn and writing the choice through the holder interface into synced entity data.
 */
package net.lormezo.mobsoundvariantions.mixin.chicken.personality;

import net.lormezo.mobsoundvariantions.entity.chicken.personality.ChickenVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.chicken.personality.ChickenVoiceVariantHolder;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Mob.class, remap = false)
public abstract class ChickenSpawnMixin {
    @Inject(method = "finalizeSpawn", at = @At("TAIL"))
    private void mobSoundVariations$assignVoiceVariant(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, CallbackInfoReturnable<SpawnGroupData> cir) {
        // The hook sits on Mob, so it fires for every mob type; the pattern match skips
        // non-chickens and binds the cast instance. nextBoolean then gives an even split, true for
        // CLASSIC and false for PICKY, while chickens that never pass through finalizeSpawn keep
        // the CLASSIC default.
        if (!((Object) this instanceof Chicken chicken)) {
            return;
        }

        ((ChickenVoiceVariantHolder) chicken).mobSoundVariations$setVoiceVariant(
                level.getRandom().nextBoolean() ? ChickenVoiceVariant.CLASSIC : ChickenVoiceVariant.PICKY
        );
    }
}
