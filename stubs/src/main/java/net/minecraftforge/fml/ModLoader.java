// Stand-in for Forge's mod loader: for each mod of each META-INF/mods.toml on the classpath, loads its en_us
// lang file, constructs its @Mod class from the same classpath root, subscribes that root's @Mod.EventBusSubscriber
// classes of the mod on their bus, then posts the loading events on the mod's bus.
package net.minecraftforge.fml;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads everything on one thread as a client only, while Forge dispatches setup work across mods
 * in parallel.
 */
public class ModLoader {

    private static boolean loaded;

    /** Loads the mods, once a run. */
    public static synchronized void loadMods() throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
            for (Config mod : new TomlParser().parse(toml).<List<Config>>get("mods")) loadMod(mod.get("modId"), classes, loader);
        }
    }

    private static void loadMod(String modId, List<Class<?>> classes, ClassLoader loader) throws Exception {
        InputStream lang = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json");
        if (lang != null) Component.loadLanguage(lang);
        IEventBus modBus = new EventBus();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                // Only a constructor taking the loading context is looked up, while Forge also
                // accepts a no-argument one.
                type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The modid must match exactly, so the empty default never matches, while Forge takes
            // the annotated class's own mod.
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        System.out.println("Mod " + modId + " loaded");
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new AddGuiOverlayLayersEvent(Minecraft.getInstance().layers));
    }
}
