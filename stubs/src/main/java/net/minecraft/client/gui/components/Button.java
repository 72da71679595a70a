// Stand-in for Minecraft's Button: its message, whether it is active, and its press action; the stand-in
// lays nothing out.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {

    public boolean active = true;
    private final Component message;
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }

    public Component getMessage() { return message; }

    public void onPress() { onPress.onPress(this); }

    public interface OnPress {

        void onPress(Button button);
    }

    public record Builder(Button build) {

        public Builder pos(int x, int y) { return this; }

        public Builder size(int width, int height) { return this; }
    }
}
