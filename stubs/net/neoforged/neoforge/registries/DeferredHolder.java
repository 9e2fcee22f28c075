// Stand-in for NeoForge's DeferredHolder: the entry of a DeferredRegister, whose value is there once
// the registration event has filled the registry.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceLocation id;
    private final Supplier<? extends T> supplier;
    private T value;

    DeferredHolder(ResourceLocation id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    void bind(Registry<R> registry) {
        value = registry.register(id, supplier.get());
    }

    @Override
    public T get() {
        // Throws IllegalStateException here, where NeoForge throws NullPointerException for an
        // unbound value.
        if (value == null) {
            throw new IllegalStateException("Trying to access unbound value: " + id);
        }
        return value;
    }

    public ResourceLocation getId() {
        return id;
    }
}
