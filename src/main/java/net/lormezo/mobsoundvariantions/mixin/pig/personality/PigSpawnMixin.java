/*
 * Gives each pig a random voice variant once Mob.finalizeSpawn has finished, and stores it through
 * PigVoiceVariantHolder. The target is Mob because finalizeSpawn is declared there, so every other
 * mob type is filtered out at runtime. A pig that never passes through finalizeSpawn keeps the
 * CLASSIC default defined in PigVoiceMixin, or the value loaded from its save.
 */
package net.lormezo.mobsoundvariantions.mixin.pig.personality;

import net.lormezo.mobsoundvariantions.entity.pig.personality.PigVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.pig.personality.PigVoiceVariantHolder;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Mob.class, remap = false)
public abstract class PigSpawnMixin {

    @Inject(method = "finalizeSpawn", at = @At("TAIL"), remap = false)
    private void mobSoundVariations$assignVoiceVariant(ServerLevelAccessor level, DifficultyInstance difficulty,
            MobSpawnType spawnType, @Nullable SpawnGroupData spawnData,
            CallbackInfoReturnable<SpawnGroupData> cir) {
        // This injector runs for every Mob, so anything that is not a pig returns here untouched.
        if (!((Object) this instanceof Pig pig)) {
            return;
        }

        // nextInt(3) yields 0, 1 or 2 with equal odds: 1 gives BIG, 2 gives MINI and 0 gives
        // CLASSIC, so each variant gets about one third of spawns.
        int roll = level.getRandom().nextInt(3);
        PigVoiceVariant variant = switch (roll) {
            case 1 -> PigVoiceVariant.BIG;
            case 2 -> PigVoiceVariant.MINI;
            default -> PigVoiceVariant.CLASSIC;
        };
        ((PigVoiceVariantHolder) pig).mobSoundVariations$setVoiceVariant(variant);
    }
}
