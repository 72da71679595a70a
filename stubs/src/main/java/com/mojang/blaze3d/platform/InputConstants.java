// Stand-in for Minecraft's InputConstants: the input types.
package com.mojang.blaze3d.platform;

public class InputConstants {

    public enum Type { KEYSYM, SCANCODE, MOUSE }
}
