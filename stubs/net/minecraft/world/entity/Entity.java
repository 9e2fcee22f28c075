// Stand-in for the game's Entity: made in a level, it defines its synched data as it is made, plays
// sounds into its level and saves its own data into a tag.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;

public abstract class Entity {
    private final ServerLevel level;
    private final SynchedEntityData entityData;

    protected Entity(ServerLevel level) {
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

    protected abstract void addAdditionalSaveData(CompoundTag tag);

    protected abstract void readAdditionalSaveData(CompoundTag tag);

    public SynchedEntityData getEntityData() {
        return entityData;
    }

    public RandomSource getRandom() {
        return level.getRandom();
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        level.playSound(this, sound, volume, pitch);
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Writes only the subclass data, unlike the game, which also writes position, motion, UUID
        // and other base fields.
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        readAdditionalSaveData(tag);
    }
}
