/*
 * Assigns each newly spawned cow a random voice variant at the end of Mob.finalizeSpawn, writing
 * it through the holder interface so it lands in synced entity data.
 */
package net.lormezo.mobsoundvariantions.mixin.cow.personality;

import net.lormezo.mobsoundvariantions.entity.cow.personality.CowVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.cow.personality.CowVoiceVariantHolder;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Mob.class, remap = false)
public abstract class CowSpawnMixin {
    @Inject(method = "finalizeSpawn", at = @At("TAIL"), remap = false)
    private void mobSoundVariations$assignVoiceVariant(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, CallbackInfoReturnable<SpawnGroupData> cir) {
        // Because the hook sits on Mob, it fires for all mobs; the pattern match skips non-cows
        // and binds the cast. nextBoolean then gives an even split, true for CLASSIC and false for
        // MOODY, and cows that never reach finalizeSpawn keep the CLASSIC default.
        if (!((Object) this instanceof Cow cow)) {
            return;
        }

        ((CowVoiceVariantHolder) cow).mobSoundVariations$setVoiceVariant(
                level.getRandom().nextBoolean() ? CowVoiceVariant.CLASSIC : CowVoiceVariant.MOODY
        );
    }
}
