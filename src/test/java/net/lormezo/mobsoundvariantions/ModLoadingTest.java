/*
 * Checks what loading the mod left behind: exactly 18 sound events, all in the mod's namespace,
 * each backed by .ogg files that sounds.json lists, and 14 mixins that Mixin reports as applied.
 */
package net.lormezo.mobsoundvariantions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import loader.Loader;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

class ModLoadingTest {
    @Test
    void loadingRegistersEverySoundWithAFileAndAppliesEveryMixin() throws Exception {
        Set<ResourceLocation> registered = BuiltInRegistries.SOUND_EVENT.keySet();
        assertEquals(18, registered.size());
        ClassLoader resources = getClass().getClassLoader();
        try (Reader json = new InputStreamReader(resources.getResourceAsStream("assets/mobsoundvariantions/sounds.json"))) {
            JsonObject sounds = new JsonParser().parse(json).getAsJsonObject();
            for (ResourceLocation id : registered) {
                assertEquals(MobSoundVariations.MODID, id.namespace());
                // An id missing from sounds.json makes Gson's getAsJsonObject return null and the
                // loop throw, so every registered sound needs an entry there.
                for (JsonElement sound : sounds.getAsJsonObject(id.path()).getAsJsonArray("sounds")) {
                    String[] file = sound.getAsString().split(":");
                    // An entry "ns:path" maps to assets/ns/sounds/path.ogg on the class path; the
                    // id in the message names the sound whose file is missing.
                    assertNotNull(resources.getResource("assets/" + file[0] + "/sounds/" + file[1] + ".ogg"), id.toString());
                }
            }
        }
        assertEquals(14, Loader.appliedMixins().size());
    }
}
