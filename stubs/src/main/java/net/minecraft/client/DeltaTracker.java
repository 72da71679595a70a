// Stand-in for Minecraft's DeltaTracker: an empty type.
package net.minecraft.client;

public interface DeltaTracker {}
