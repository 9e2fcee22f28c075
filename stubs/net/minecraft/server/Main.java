// Stand-in for the game's server start, run by the stand-in loader once the mod is loaded. It plays
// the game's part for each animal named on the command line, in a fresh world, and prints what the
// mod makes of it: the voice, its sounds, the sound of feeding it, its save, and growing up.
package net.minecraft.server;

import java.util.List;
import java.util.Random;

import net.lormezo.mobsoundvariantions.entity.cat.personality.CatVoiceVariantHolder;
import net.lormezo.mobsoundvariantions.entity.chicken.personality.ChickenVoiceVariantHolder;
import net.lormezo.mobsoundvariantions.entity.cow.personality.CowVoiceVariantHolder;
import net.lormezo.mobsoundvariantions.entity.pig.personality.PigVoiceVariantHolder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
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

public final class Main {
    private static final List<String> KINDS = List.of("cat", "pig", "cow", "chicken");

    private Main() {
    }

    /**
     * Unlike the game's server entry point, which starts a dedicated server, this one only builds
     * animals in a seeded world and prints what the mod gives them.
     */
    public static void main(String[] args) {
        for (String arg : args) {
            if (!KINDS.contains(kind(arg))) {
                System.err.println("Unknown animal: " + arg + ". Accepted: " + String.join(", ", KINDS)
                        + ", each as KIND, baby-KIND or KIND=N (loaded with voice N)");
                System.exit(2);
            }
        }
        System.out.println("Sound events registered: " + BuiltInRegistries.SOUND_EVENT.keySet());
        long seed = new Random().nextLong();
        System.out.println("World seed: " + seed);
        ServerLevel level = new ServerLevel(seed);
        for (String arg : args) {
            play(level, arg);
        }
    }

    private static String kind(String arg) {
        return arg.replaceFirst("^baby-", "").replaceFirst("=.*", "");
    }

    private static void play(ServerLevel level, String arg) {
        Animal animal = switch (kind(arg)) {
            case "cat" -> new Cat(level);
            case "pig" -> new Pig(level);
            case "cow" -> new Cow(level);
            default -> new Chicken(level);
        };
        String voiceTag = animal.getClass().getSimpleName() + "VoiceVariant";
        boolean baby = arg.startsWith("baby-");
        if (baby) {
            animal.setAge(-24000);
        }
        if (arg.contains("=")) {
            CompoundTag save = new CompoundTag();
            save.putInt(voiceTag, Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
            animal.load(save);
            System.out.println(arg + ": loaded from " + save + ", voice " + voice(animal));
        } else {
            animal.finalizeSpawn(level, new DifficultyInstance(), MobSpawnType.NATURAL, null);
            System.out.println(arg + ": spawned, voice " + voice(animal));
        }
        System.out.println("  ambient " + animal.getAmbientSound() + ", hurt " + animal.getHurtSound(new DamageSource())
                + ", death " + animal.getDeathSound());

        Player player = new Player();
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(1));
        int heard = level.getPlayedSounds().size();
        animal.mobInteract(player, InteractionHand.MAIN_HAND);
        List<ServerLevel.PlayedSound> fed = level.getPlayedSounds().subList(heard, level.getPlayedSounds().size());
        System.out.println("  fed: " + (fed.isEmpty() ? "no sound" : fed.stream()
                .map(sound -> sound.sound() + " at volume " + sound.volume() + ", pitch " + sound.pitch())
                .toList()));
        System.out.println("  saved: " + animal.saveWithoutId(new CompoundTag()));
        if (baby) {
            animal.setAge(0);
            System.out.println("  grown up: voice " + voice(animal) + ", ambient " + animal.getAmbientSound());
        }
    }

    private static Object voice(Animal animal) {
        if (animal instanceof Cat) {
            return ((CatVoiceVariantHolder) animal).mobSoundVariations$getVoiceVariant();
        } else if (animal instanceof Pig) {
            return ((PigVoiceVariantHolder) animal).mobSoundVariations$getVoiceVariant();
        } else if (animal instanceof Cow) {
            return ((CowVoiceVariantHolder) animal).mobSoundVariations$getVoiceVariant();
        }
        return ((ChickenVoiceVariantHolder) animal).mobSoundVariations$getVoiceVariant();
    }
}
