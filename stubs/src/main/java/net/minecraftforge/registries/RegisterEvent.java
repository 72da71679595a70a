// Stand-in for Forge's RegisterEvent: fills the registries, which the stand-in keeps here.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {

    private static final Map<ResourceKey<?>, Map<ResourceLocation, Object>> REGISTRIES = new HashMap<>();

    public <T> void register(ResourceKey<? extends Registry<T>> registry, ResourceLocation name, Supplier<T> value) {
        // Fills any registry; Forge posts one event per registry.
        REGISTRIES.computeIfAbsent(registry, key -> new HashMap<>()).put(name, value.get());
        System.out.println("Registered " + name + " in " + registry.location());
    }

    /** The entry, or null when nothing is registered under that name. */
    public static Object get(ResourceKey<?> registry, ResourceLocation name) {
        return REGISTRIES.getOrDefault(registry, Map.of()).get(name);
    }
}
