/*
 * Gives each cat that goes through finalizeSpawn a voice variant, with an even chance of CLASSIC
 * or ROYAL drawn from the level's random source rather than the cat's own. The setter writes into
 * the cat's synched data, which CatVoiceMixin defines.
 */
package net.lormezo.mobsoundvariantions.mixin.cat.personality;

import net.lormezo.mobsoundvariantions.entity.cat.personality.CatVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.cat.personality.CatVoiceVariantHolder;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Cat.class, remap = false)
public abstract class CatSpawnMixin {

    /**
     * TAIL placement sets the variant after vanilla spawn setup has run and leaves the returned
     * SpawnGroupData unchanged; AnimalGrowMixin may reroll it later when the cat reaches its age
     * boundary.
     */
    @Inject(method = "finalizeSpawn", at = @At(value = "TAIL"), remap = false)
    private void mobSoundVariations$assignVoiceVariant(
            ServerLevelAccessor levelAccessor,
            DifficultyInstance difficultyInstance,
            MobSpawnType spawnType,
            @Nullable SpawnGroupData spawnGroupData,
            CallbackInfoReturnable<SpawnGroupData> cir) {
        ((CatVoiceVariantHolder) this).mobSoundVariations$setVoiceVariant(
                levelAccessor.getRandom().nextBoolean()
                        ? CatVoiceVariant.CLASSIC
                        : CatVoiceVariant.ROYAL
        );
    }
}
