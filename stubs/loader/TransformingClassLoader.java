// Part of the stand-in loader: loads the game's and the mod's classes itself, child first, and passes
// each through the Mixin transformer. The JDK, the libraries and the loader come from its parent.
package loader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Names starting with a SHARED prefix, classes the parent cannot find, and jrt classes are
 * delegated; others are defined here from the parent's bytes after transformation.
 */
final class TransformingClassLoader extends ClassLoader {
    private static final List<String> SHARED = List.of("org.spongepowered.", "org.objectweb.", "com.google.",
            "org.junit.", "org.opentest4j.", "org.apiguardian.", "org.apache.maven.", "net.neoforged.bus.", "loader.");

    static {
        registerAsParallelCapable();
    }

    private final IMixinTransformer transformer;

    TransformingClassLoader(IMixinTransformer transformer) {
        super("game", Loader.class.getClassLoader());
        this.transformer = transformer;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            URL url = SHARED.stream().anyMatch(name::startsWith)
                    ? null : getParent().getResource(name.replace('.', '/') + ".class");
            if (url == null || url.getProtocol().equals("jrt")) {
                return super.loadClass(name, resolve);
            }
            try (InputStream in = url.openStream()) {
                byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }
}
