// Stand-in for Forge's ForgeLayeredDraw: named HUD layers in drawing order; the vanilla hotbar draws nothing.
package net.minecraftforge.client.gui.overlay;

import java.util.*;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeLayeredDraw extends LayeredDraw {

    public static final ResourceLocation HOTBAR = ResourceLocation.withDefaultNamespace("hotbar");
    private final List<ResourceLocation> names = new ArrayList<>(List.of(HOTBAR));
    private final List<Layer> layers = new ArrayList<>(List.of((gfx, delta) -> {}));

    public ForgeLayeredDraw addAbove(ResourceLocation other, ResourceLocation name, Layer layer) {
        names.add(names.indexOf(other) + 1, name);
        layers.add(names.indexOf(name), layer);
        // Each addition is printed here, which the game does not do.
        System.out.println("HUD layer " + name + " added above " + other);
        return this;
    }

    public void render(GuiGraphics gfx, DeltaTracker delta) { layers.forEach(layer -> layer.render(gfx, delta)); }
}
