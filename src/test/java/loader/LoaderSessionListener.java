/*
 * Runs Loader.boot() when a JUnit launcher session opens and makes the loader it returns the
 * thread's context class loader; a failure ends the session with an IllegalStateException.
 */
package loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Loads the mod with the stand-in loader before any test class is found, so that the tests are
 * loaded through the loader's class loader and see the game's classes as the mod's mixins left them.
 */
public class LoaderSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            // After its first call, boot() returns the loader it already made, so every session
            // shares one mixed copy of the game.
            Thread.currentThread().setContextClassLoader(Loader.boot());
        } catch (Exception e) {
            throw new IllegalStateException("The stand-in loader could not load the mod", e);
        }
    }
}
