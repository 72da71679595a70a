// Stand-in for Minecraft's Player: the type that player events carry.
package net.minecraft.world.entity.player;

public abstract class Player {}
