// Stand-in for the game's EntityDataAccessor: the key of one synched value of an entity class.
package net.minecraft.network.syncher;

public final class EntityDataAccessor<T> {
    EntityDataAccessor() {
    }
}
