/*
 * Checks how the mixed-in voice is saved and loaded. Saving writes the voice's ordinal as an int
 * under a per-kind key such as "PigVoiceVariant". Loading maps that int back and wraps
 * out-of-range values the way byId does. byName matches names in any case. It also shows that a
 * pig can be cast to the cow and chicken holders but neither keeps nor saves those voices.
 */
package net.lormezo.mobsoundvariantions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.function.Function;

import net.lormezo.mobsoundvariantions.entity.cat.personality.CatVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.chicken.personality.ChickenVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.chicken.personality.ChickenVoiceVariantHolder;
import net.lormezo.mobsoundvariantions.entity.cow.personality.CowVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.cow.personality.CowVoiceVariantHolder;
import net.lormezo.mobsoundvariantions.entity.pig.personality.PigVoiceVariant;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;

import org.junit.jupiter.api.Test;

class VoiceStorageTest {
    private final ServerLevel level = new ServerLevel(7);

    private static CompoundTag tag(String key, int value) {
        CompoundTag tag = new CompoundTag();
        tag.putInt(key, value);
        return tag;
    }

    private void assertSavedAndLoaded(Function<ServerLevel, Animal> kind, Enum<?> voice, String key) {
        CompoundTag saved = Voices.set(kind.apply(level), voice).saveWithoutId(new CompoundTag());
        // The stored int is the ordinal: MINI is 2 among CLASSIC, BIG and MINI, and ROYAL is 1
        // among the two cat voices.
        assertEquals(voice.ordinal(), saved.getInt(key));
        Animal loaded = kind.apply(level);
        // The tag is loaded into a fresh animal, not the one that was saved, so the voice can only
        // come from the tag.
        loaded.load(saved);
        assertEquals(voice, Voices.of(loaded));
    }

    @Test
    void savingWritesTheVoiceOrdinalAndLoadingRestoresIt() {
        assertSavedAndLoaded(Cat::new, CatVoiceVariant.ROYAL, "CatVoiceVariant");
        assertSavedAndLoaded(Pig::new, PigVoiceVariant.MINI, "PigVoiceVariant");
        assertSavedAndLoaded(Cow::new, CowVoiceVariant.MOODY, "CowVoiceVariant");
        assertSavedAndLoaded(Chicken::new, ChickenVoiceVariant.PICKY, "ChickenVoiceVariant");
    }

    @Test
    void aSaveWithoutTheVoiceLoadsClassicAndAnOutOfRangeVoiceWraps() {
        Pig pig = Voices.set(new Pig(level), PigVoiceVariant.BIG);
        // An empty tag reads the key as 0, which is CLASSIC, so loading replaces BIG even when no
        // voice was saved.
        pig.load(new CompoundTag());
        assertEquals(PigVoiceVariant.CLASSIC, Voices.of(pig));
        // -1 wraps to the last of the three pig voices, MINI.
        pig.load(tag("PigVoiceVariant", -1));
        assertEquals(PigVoiceVariant.MINI, Voices.of(pig));
    }

    @Test
    void otherMobsWriteNoCowOrChickenVoiceAndReportClassic() {
        Pig pig = new Pig(level);
        ((CowVoiceVariantHolder) pig).mobSoundVariations$setVoiceVariant(CowVoiceVariant.MOODY);
        ((ChickenVoiceVariantHolder) pig).mobSoundVariations$setVoiceVariant(ChickenVoiceVariant.PICKY);
        // The pig was given MOODY and PICKY through the holders and now loads a cow voice of 1.
        // Even so, its save must hold no cow or chicken key and both getters must report CLASSIC,
        // so on a pig those holders store nothing.
        pig.load(tag("CowVoiceVariant", 1));
        CompoundTag saved = pig.saveWithoutId(new CompoundTag());
        assertFalse(saved.contains("CowVoiceVariant"));
        assertFalse(saved.contains("ChickenVoiceVariant"));
        assertEquals(CowVoiceVariant.CLASSIC, ((CowVoiceVariantHolder) pig).mobSoundVariations$getVoiceVariant());
        assertEquals(ChickenVoiceVariant.CLASSIC, ((ChickenVoiceVariantHolder) pig).mobSoundVariations$getVoiceVariant());
    }

    @Test
    void byIdWrapsAnyIntIntoRange() {
        // byId wraps by the enum's size. The cat has two voices, so 3 and -1 both land on index 1,
        // ROYAL. The pig has three, so 3 lands on 0 and -1 on 2. The cow's 2 lands on 0.
        assertEquals(CatVoiceVariant.ROYAL, CatVoiceVariant.byId(3));
        assertEquals(CatVoiceVariant.ROYAL, CatVoiceVariant.byId(-1));
        assertEquals(PigVoiceVariant.CLASSIC, PigVoiceVariant.byId(3));
        assertEquals(PigVoiceVariant.MINI, PigVoiceVariant.byId(-1));
        assertEquals(CowVoiceVariant.CLASSIC, CowVoiceVariant.byId(2));
        assertEquals(CowVoiceVariant.MOODY, CowVoiceVariant.byId(-1));
        assertEquals(ChickenVoiceVariant.PICKY, ChickenVoiceVariant.byId(-1));
    }

    @Test
    void byNameIgnoresCaseAndGivesClassicForAnUnknownOrNullName() {
        // Matching ignores case, and an unknown, empty or null name gives CLASSIC.
        assertEquals(CatVoiceVariant.ROYAL, CatVoiceVariant.byName("royal"));
        assertEquals(PigVoiceVariant.MINI, PigVoiceVariant.byName("Mini"));
        assertEquals(CowVoiceVariant.MOODY, CowVoiceVariant.byName("mOODY"));
        assertEquals(ChickenVoiceVariant.PICKY, ChickenVoiceVariant.byName("PICKY"));
        assertEquals(CatVoiceVariant.CLASSIC, CatVoiceVariant.byName("tabby"));
        assertEquals(PigVoiceVariant.CLASSIC, PigVoiceVariant.byName(null));
        assertEquals(CowVoiceVariant.CLASSIC, CowVoiceVariant.byName(""));
        assertEquals(ChickenVoiceVariant.CLASSIC, ChickenVoiceVariant.byName(null));
    }
}
