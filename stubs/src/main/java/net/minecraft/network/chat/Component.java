// Stand-in for Minecraft's Component: literal text, or a key read in the en_us lang files of the loaded mods
// (an unknown key reads as itself, as in the game).
package net.minecraft.network.chat;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import com.google.gson.Gson;

public class Component {

    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final boolean translate;

    private Component(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }

    public static Component literal(String text) { return new Component(text, false); }

    public static Component translatable(String key) { return new Component(key, true); }

    @SuppressWarnings("unchecked")
    public static void loadLanguage(InputStream json) {
        LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(json, StandardCharsets.UTF_8), Map.class));
    }

    public String getString() { return translate ? LANGUAGE.getOrDefault(text, text) : text; }
}
