/*
 * Checks what the mod's mixins do to cat, pig, cow and chicken voices: which voices spawning
 * draws, which sounds each voice gives adults and babies, which eat sound a fed pig plays, and
 * that ageing across the baby line draws the voice again. Animals come from constructor references
 * and get their age and voice through animal() and Voices. They are compared by the ambient, hurt
 * and death sounds that sounds() collects. The shared level also records played sounds for the
 * feeding test.
 */
package net.lormezo.mobsoundvariantions;

import static net.lormezo.mobsoundvariantions.registry.ModSoundEvents.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import net.lormezo.mobsoundvariantions.entity.cat.personality.CatVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.chicken.personality.ChickenVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.cow.personality.CowVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.pig.personality.PigVoiceVariant;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerLevel.PlayedSound;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class AnimalVoicesTest {
    /**
     * JUnit makes a new instance for each test method by default, so played sounds never carry
     * over from one test to another.
     */
    private final ServerLevel level = new ServerLevel(7);

    /** The voices that 40 animals of a kind get when spawned. */
    private Set<Object> spawnedVoices(Function<ServerLevel, Animal> kind) {
        // The set keeps each distinct voice once, so the caller's check passes only if the 40
        // spawns together drew every constant of the kind's enum.
        Set<Object> voices = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            Animal animal = kind.apply(level);
            animal.finalizeSpawn(level, new DifficultyInstance(), MobSpawnType.NATURAL, null);
            voices.add(Voices.of(animal));
        }
        return voices;
    }

    /** An animal of the kind at the age, with the voice. */
    private Animal animal(Function<ServerLevel, Animal> kind, int age, Enum<?> voice) {
        Animal animal = kind.apply(level);
        // Age goes first because crossing the baby line draws a new voice (see the last test); if
        // age -1 were set afterwards, the voice asked for could be replaced.
        animal.setAge(age);
        return Voices.set(animal, voice);
    }

    private static List<SoundEvent> sounds(Animal animal) {
        // Index 0 is ambient, 1 is hurt and 2 is death; assertSounds relies on this order.
        return List.of(animal.getAmbientSound(), animal.getHurtSound(new DamageSource()), animal.getDeathSound());
    }

    /** The adult with the voice sounds it, the baby only when hurt or dying; CLASSIC keeps vanilla. */
    private void assertSounds(Function<ServerLevel, Animal> kind, Enum<?> voice, List<SoundEvent> voiced,
            List<SoundEvent> vanilla) {
        assertEquals(voiced, sounds(animal(kind, 0, voice)));
        // A baby (age -1) keeps the vanilla ambient but takes the voiced hurt and death sounds, so
        // the expected list is vanilla index 0 followed by voiced indexes 1 and 2.
        assertEquals(List.of(vanilla.get(0), voiced.get(1), voiced.get(2)), sounds(animal(kind, -1, voice)));
        // Constant 0 stands for CLASSIC. getDeclaringClass, not getClass, gives the enum type even
        // for a constant with its own body.
        assertEquals(vanilla, sounds(animal(kind, 0, voice.getDeclaringClass().getEnumConstants()[0])));
    }

    @Test
    void catsAreClassicOrRoyalAndRoyalCatsSoundRoyalButKittensKeepTheVanillaAmbient() {
        assertEquals(Set.of(CatVoiceVariant.values()), spawnedVoices(Cat::new));
        assertSounds(Cat::new, CatVoiceVariant.ROYAL,
                List.of(ROYAL_CAT_AMBIENT.get(), ROYAL_CAT_HURT.get(), ROYAL_CAT_DEATH.get()),
                List.of(SoundEvents.CAT_AMBIENT, SoundEvents.CAT_HURT, SoundEvents.CAT_DEATH));
    }

    @Test
    void pigsAreClassicBigOrMiniAndSoundTheirVoiceButPigletsKeepTheVanillaAmbient() {
        assertEquals(Set.of(PigVoiceVariant.values()), spawnedVoices(Pig::new));
        List<SoundEvent> vanilla = List.of(SoundEvents.PIG_AMBIENT, SoundEvents.PIG_HURT, SoundEvents.PIG_DEATH);
        assertSounds(Pig::new, PigVoiceVariant.BIG,
                List.of(BIG_PIG_AMBIENT.get(), BIG_PIG_HURT.get(), BIG_PIG_DEATH.get()), vanilla);
        assertSounds(Pig::new, PigVoiceVariant.MINI,
                List.of(MINI_PIG_AMBIENT.get(), MINI_PIG_HURT.get(), MINI_PIG_DEATH.get()), vanilla);
    }

    @Test
    void fedPigsPlayTheirVoicesEatSoundAndOtherAnimalsPlayNone() {
        Player player = new Player();
        ItemStack food = new ItemStack(5);
        player.setItemInHand(InteractionHand.MAIN_HAND, food);
        // Five animals are fed, one for each item in the stack of 5, and the three pigs come
        // first, so their sounds lead in feeding order.
        List<Animal> fed = List.of(animal(Pig::new, 0, PigVoiceVariant.CLASSIC), animal(Pig::new, 0, PigVoiceVariant.BIG),
                animal(Pig::new, 0, PigVoiceVariant.MINI), animal(Cow::new, 0, CowVoiceVariant.MOODY),
                animal(Cat::new, 0, CatVoiceVariant.ROYAL));
        fed.forEach(animal -> animal.mobInteract(player, InteractionHand.MAIN_HAND));

        // Reaching 0 from 5 means every interaction took one item, the cow's and the cat's too,
        // even though only pigs play a sound.
        assertEquals(0, food.getCount());
        // The records follow feeding order. Even CLASSIC pigs play the mod's CLASSIC_PIG_EAT, and
        // only MINI's last value differs: 1.15 against 1.0.
        assertEquals(List.of(new PlayedSound(fed.get(0), CLASSIC_PIG_EAT.get(), 1.4F, 1.0F),
                new PlayedSound(fed.get(1), BIG_PIG_EAT.get(), 1.4F, 1.0F),
                new PlayedSound(fed.get(2), MINI_PIG_EAT.get(), 1.4F, 1.15F)), level.getPlayedSounds());
    }

    @Test
    void cowsAreClassicOrMoodyAndMoodyCowsSoundMoodyButCalvesKeepTheVanillaAmbient() {
        assertEquals(Set.of(CowVoiceVariant.values()), spawnedVoices(Cow::new));
        assertSounds(Cow::new, CowVoiceVariant.MOODY,
                List.of(MOODY_COW_AMBIENT.get(), MOODY_COW_HURT.get(), MOODY_COW_DEATH.get()),
                List.of(SoundEvents.COW_AMBIENT, SoundEvents.COW_HURT, SoundEvents.COW_DEATH));
    }

    @Test
    void chickensAreClassicOrPickyAndPickyChickensSoundPickyButChicksKeepTheVanillaAmbient() {
        assertEquals(Set.of(ChickenVoiceVariant.values()), spawnedVoices(Chicken::new));
        assertSounds(Chicken::new, ChickenVoiceVariant.PICKY,
                List.of(PICKY_CHICKEN_AMBIENT.get(), PICKY_CHICKEN_HURT.get(), PICKY_CHICKEN_DEATH.get()),
                List.of(SoundEvents.CHICKEN_AMBIENT, SoundEvents.CHICKEN_HURT, SoundEvents.CHICKEN_DEATH));
    }

    @Test
    void crossingTheBabyAdultBoundaryDrawsEachAnimalsVoiceAgain() {
        for (Animal animal : List.of(animal(Cat::new, 0, CatVoiceVariant.ROYAL), animal(Pig::new, 0, PigVoiceVariant.MINI),
                animal(Cow::new, 0, CowVoiceVariant.MOODY), animal(Chicken::new, 0, ChickenVoiceVariant.PICKY))) {
            Set<Object> voices = new HashSet<>();
            for (int i = 0; i < 40; i++) {
                // Even i sets -24000 (baby) and odd i sets 0 (adult), so each of the 40 steps
                // crosses the line, the first going from adult to baby.
                animal.setAge(i % 2 == 0 ? -24000 : 0);
                voices.add(Voices.of(animal));
            }
            // Each animal started with a non-classic voice, so matching every constant, CLASSIC
            // included, shows that new draws happened; the simple class name labels a failure.
            assertEquals(Set.of(Voices.of(animal).getDeclaringClass().getEnumConstants()), voices,
                    animal.getClass().getSimpleName());
        }
    }
}
