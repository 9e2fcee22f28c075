// Stand-in for NeoForge's mod loader, doing for this mod what the real one does: reads the mod's
// neoforge.mods.toml, boots the real Mixin library with the mod's mixin configs, loads the game's
// classes through a class loader that mixes them, constructs the mod's @Mod class with a real mod
// event bus and posts the registration event of each registry on it.
package loader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public final class Loader {
    private static final String MOD_ANNOTATION = "Lnet/neoforged/fml/common/Mod;";
    static TransformingClassLoader gameLoader;
    private static String modId;
    private static List<org.spongepowered.asm.mixin.transformer.Config> mixinConfigs;

    private Loader() {
    }

    /**
     * Loads the mod once per JVM and gives the class loader that the game and the mod run in. The
     * code here names no game or mod class, or it would get an unmixed copy.
     */
    public static synchronized ClassLoader boot() throws Exception {
        if (gameLoader != null) {
            return gameLoader;
        }
        URL modsToml = Loader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        Config toml = new TomlParser().parse(modsToml);
        // Only the first [[mods]] entry is read here; NeoForge loads every entry in the file.
        modId = toml.<List<Config>>get("mods").get(0).get("modId");

        MixinBootstrap.init();
        // The Mixin side is always server here; under NeoForge it follows whether the game runs as
        // client or server.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER);
        for (Config mixins : toml.<List<Config>>get("mixins")) {
            Mixins.addConfiguration(mixins.get("config"));
        }
        // Mixin lets go of its configs once it has taken them up.
        mixinConfigs = List.copyOf(Mixins.getConfigs());
        HostService host = (HostService) MixinService.getService();
        gameLoader = new TransformingClassLoader(host.enterDefaultPhase());

        Class<?> modClass = gameLoader.loadClass(findModClass(Path.of(modsToml.toURI()).getParent().getParent()));
        IEventBus modBus = BusBuilder.builder().build();
        // Only a constructor taking just the IEventBus is used here; NeoForge can also pass the
        // mod's ModContainer and Dist.
        modClass.getConstructor(IEventBus.class).newInstance(modBus);
        Constructor<?> registerEvent =
                gameLoader.loadClass("net.neoforged.neoforge.registries.RegisterEvent").getConstructors()[0];
        for (Field registry : gameLoader.loadClass("net.minecraft.core.registries.BuiltInRegistries").getFields()) {
            modBus.post((Event) registerEvent.newInstance(registry.get(null)));
        }
        // The game loads its entity classes as it starts, and the mixins apply to them then.
        for (var config : mixinConfigs) {
            for (String target : config.getConfig().getTargets()) {
                Class.forName(target, false, gameLoader);
            }
        }
        return gameLoader;
    }

    /** The names of the mixin classes that have been applied to the game's classes. */
    public static Set<String> appliedMixins() throws IOException {
        Set<String> applied = new TreeSet<>();
        for (var config : mixinConfigs) {
            try (Reader json = new InputStreamReader(Loader.class.getClassLoader().getResourceAsStream(config.getName()))) {
                for (JsonElement name : new JsonParser().parse(json).getAsJsonObject().getAsJsonArray("mixins")) {
                    String mixin = config.getConfig().getMixinPackage() + name.getAsString();
                    if (!Mixins.getMixinsForClass(mixin).isEmpty()) {
                        applied.add(mixin);
                    }
                }
            }
        }
        return applied;
    }

    private static String findModClass(Path root) throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            Iterator<Path> classes = files.filter(file -> file.toString().endsWith(".class")).iterator();
            while (classes.hasNext()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(classes.next())).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    if (annotation.desc.equals(MOD_ANNOTATION) && annotation.values.equals(List.of("value", modId))) {
                        return node.name.replace('/', '.');
                    }
                }
            }
        }
        throw new IllegalStateException("No class is annotated @Mod(\"" + modId + "\") in " + root);
    }

    /** The start command: loads the mod, then lets the game play its part for the animals named. */
    public static void main(String[] args) throws Exception {
        ClassLoader game = boot();
        System.out.println("Loaded mod " + modId);
        System.out.println("Mixins applied: " + appliedMixins());
        Thread.currentThread().setContextClassLoader(game);
        game.loadClass("net.minecraft.server.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
