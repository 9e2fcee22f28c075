// Stand-in for the game's EntityDataSerializers: the serializers that the mod's synched data uses.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>() {
    };

    private EntityDataSerializers() {
    }
}
