/*
 * Lets the tests pass voices around as Enum<?> and animals as Animal by routing each call to the
 * matching holder interface: of() chooses by the animal's class, and set() chooses by the voice's
 * enum class.
 */
package net.lormezo.mobsoundvariantions;

import net.lormezo.mobsoundvariantions.entity.cat.personality.CatVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.cat.personality.CatVoiceVariantHolder;
import net.lormezo.mobsoundvariantions.entity.chicken.personality.ChickenVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.chicken.personality.ChickenVoiceVariantHolder;
import net.lormezo.mobsoundvariantions.entity.cow.personality.CowVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.cow.personality.CowVoiceVariantHolder;
import net.lormezo.mobsoundvariantions.entity.pig.personality.PigVoiceVariant;
import net.lormezo.mobsoundvariantions.entity.pig.personality.PigVoiceVariantHolder;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;

/** Reads and sets an animal's voice through the holder that the mod's mixins give its kind. */
final class Voices {
    private Voices() {
    }

    /**
     * Any animal that is not a Cat, Pig or Cow is read as a chicken, through
     * ChickenVoiceVariantHolder.
     */
    static Enum<?> of(Animal animal) {
        return animal instanceof Cat ? ((CatVoiceVariantHolder) animal).mobSoundVariations$getVoiceVariant()
                : animal instanceof Pig ? ((PigVoiceVariantHolder) animal).mobSoundVariations$getVoiceVariant()
                : animal instanceof Cow ? ((CowVoiceVariantHolder) animal).mobSoundVariations$getVoiceVariant()
                : ((ChickenVoiceVariantHolder) animal).mobSoundVariations$getVoiceVariant();
    }

    /**
     * The animal comes back with its own static type, so Voices.set(new Pig(level),
     * PigVoiceVariant.BIG) yields a Pig. The caller must pair voice and animal correctly, because
     * the animal is never checked.
     */
    static <A extends Animal> A set(A animal, Enum<?> voice) {
        // Any enum other than the cat, pig and cow voices is cast to ChickenVoiceVariant, so an
        // unrelated enum throws ClassCastException.
        if (voice instanceof CatVoiceVariant cat) {
            ((CatVoiceVariantHolder) animal).mobSoundVariations$setVoiceVariant(cat);
        } else if (voice instanceof PigVoiceVariant pig) {
            ((PigVoiceVariantHolder) animal).mobSoundVariations$setVoiceVariant(pig);
        } else if (voice instanceof CowVoiceVariant cow) {
            ((CowVoiceVariantHolder) animal).mobSoundVariations$setVoiceVariant(cow);
        } else {
            ((ChickenVoiceVariantHolder) animal).mobSoundVariations$setVoiceVariant((ChickenVoiceVariant) voice);
        }
        return animal;
    }
}
