// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import net.minecraft.resources.*;

public record RegistryObject<T>(ResourceKey<?> registry, ResourceLocation name) {

    /**
     * Gives null when unregistered, while Forge throws.
     */
    @SuppressWarnings("unchecked")
    public T get() { return (T) RegisterEvent.get(registry, name); }
}
