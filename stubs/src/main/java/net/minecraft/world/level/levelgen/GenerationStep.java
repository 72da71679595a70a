// Stand-in for Minecraft's GenerationStep: an empty type.
package net.minecraft.world.level.levelgen;

public class GenerationStep {

    public enum Carving {}
}
