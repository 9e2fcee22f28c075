// Stand-in for the game's SynchedEntityData: the values an entity defines when it is made, read and
// written by accessor. As in the game, reading or writing a value that was never defined fails.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private final Entity entity;
    private final Map<EntityDataAccessor<?>, Object> values;

    private SynchedEntityData(Entity entity, Map<EntityDataAccessor<?>, Object> values) {
        this.entity = entity;
        this.values = values;
    }

    /**
     * Both arguments are ignored and each call makes a new key, unlike the game, which gives each
     * entity class its own counted ids.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> entityClass,
            EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> accessor) {
        if (!values.containsKey(accessor)) {
            throw new IllegalStateException(entity.getClass().getSimpleName() + " has not defined this synched data value");
        }
        return (T) values.get(accessor);
    }

    /**
     * Only stores the value, unlike the game, which also calls the entity's onSyncedDataUpdated
     * and marks the value for sending when it changes.
     */
    public <T> void set(EntityDataAccessor<T> accessor, T value) {
        get(accessor);
        values.put(accessor, value);
    }

    public static class Builder {
        private final Entity entity;
        private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

        public Builder(Entity entity) {
            this.entity = entity;
        }

        public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
            values.put(accessor, value);
            return this;
        }

        public SynchedEntityData build() {
            return new SynchedEntityData(entity, values);
        }
    }
}
