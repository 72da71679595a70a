// Stand-in for Minecraft's DataFixTypes: an empty type.
package net.minecraft.util.datafix;

public enum DataFixTypes {}
