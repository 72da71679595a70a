// Stand-in for Minecraft's Font: an empty type.
package net.minecraft.client.gui;

public class Font {}
