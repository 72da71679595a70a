/*
 * Non-pausing shop menu that lists every catalogue entry as a button, with its cost drawn just
 * below it. Buttons whose index is in the client's synced purchased set are relabelled and
 * disabled. Clicking an enabled button sends a BuyIslandPacket with that index to the server and
 * closes the screen, leaving the outcome to the server. init and render each work out the same
 * vertical layout, so any change to one must be made in both.
 */
package com.dornelix.les_iles.client;

import com.dornelix.les_iles.ShopEntry;
import com.dornelix.les_iles.network.BuyIslandPacket;
import com.dornelix.les_iles.network.ModNetwork;
import com.dornelix.les_iles.network.SyncPurchasedIslandsPacket;

import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraftforge.network.PacketDistributor;

public class ShopScreen extends Screen {

    private static final int ENTRY_HEIGHT = 40;

    public ShopScreen() {
        super(Component.literal("Boutique des Iles"));
    }

    @Override
    protected void init() {
        // Centers the list vertically. With 6 entries totalHeight is 240, so on a 480-pixel-high
        // screen the first button starts at y=120 and each following one is 40 pixels lower.
        int totalHeight = ShopEntry.CATALOGUE.size() * ENTRY_HEIGHT;
        int startY = height / 2 - totalHeight / 2;

        for (int i = 0; i < ShopEntry.CATALOGUE.size(); i++) {
            // The click lambda needs a final copy of the loop index to capture.
            final int index = i;
            final ShopEntry entry = ShopEntry.CATALOGUE.get(i);

            // Read only when the screen is built. A sync that arrives while the screen is open
            // does not update the buttons until init runs again, for example on resize.
            boolean purchased = SyncPurchasedIslandsPacket.purchasedIslands.contains(i);
            String label = purchased ? "[Achetee] " + entry.name : entry.name;

            Button btn = Button.builder(
                Component.literal(label),
                b -> {
                    ModNetwork.CHANNEL.send(
                        new BuyIslandPacket(index),
                        PacketDistributor.SERVER.noArg()
                    );
                    // The screen closes right after sending, whether or not the server accepts the
                    // purchase.
                    onClose();
                }
            ).pos(width / 2 - 100, startY + i * ENTRY_HEIGHT)
             .size(200, 20)
             .build();

            // Disabled buttons ignore clicks, so an owned island cannot be requested again from
            // this screen.
            btn.active = !purchased;
            addRenderableWidget(btn);
        }
    }

    @Override
    public void render(GuiGraphics gfx, int mouseX, int mouseY, float delta) {
        // The background is drawn first so that the widgets and text are painted on top of it.
        renderBackground(gfx, mouseX, mouseY, delta);
        super.render(gfx, mouseX, mouseY, delta);

        // Titre
        gfx.drawCenteredString(font, this.title, width / 2, 15, 0xFFFFFF);

        // Coût sous chaque bouton
        int totalHeight = ShopEntry.CATALOGUE.size() * ENTRY_HEIGHT;
        // Has to match the layout in init so that each cost line lands 22 pixels below its
        // button's top, just under the 20-pixel-high button.
        int startY = height / 2 - totalHeight / 2;

        for (int i = 0; i < ShopEntry.CATALOGUE.size(); i++) {
            ShopEntry entry = ShopEntry.CATALOGUE.get(i);
            StringBuilder cost = new StringBuilder("  Cout: ");
            boolean first = true;
            // Joins the cost items with ", ". For the desert entry this gives "  Cout: 64x" plus
            // the cobblestone name and "16x" plus the log name, in the map's unspecified order,
            // using the client's language names.
            for (Map.Entry<Item, Integer> e : entry.cost.entrySet()) {
                if (!first) cost.append(", ");
                cost.append(e.getValue()).append("x ").append(e.getKey().getDescription().getString());
                first = false;
            }
            gfx.drawString(font, cost.toString(), width / 2 - 100, startY + i * ENTRY_HEIGHT + 22, 0xFFFF55, true);
        }
    }

    @Override
    public boolean isPauseScreen() {
        return false; // Le monde continue pendant que le menu est ouvert
    }
}
