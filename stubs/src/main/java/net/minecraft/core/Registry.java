// Stand-in for Minecraft's Registry: a type for registry keys; entries are kept by RegisterEvent.
package net.minecraft.core;

public interface Registry<T> {}
