// Stand-in for the game's LivingEntity: its hurt and death sounds, and whether it is a baby.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(ServerLevel level) {
        super(level);
    }

    public boolean isBaby() {
        return false;
    }

    /**
     * Abstract here, unlike the game, which gives generic hurt and death sounds.
     */
    public abstract SoundEvent getHurtSound(DamageSource source);

    public abstract SoundEvent getDeathSound();
}
