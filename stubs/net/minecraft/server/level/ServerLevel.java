// Stand-in for the game's ServerLevel: a world seeded by whoever creates it, which records the
// sounds its entities play instead of sending them to players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel implements ServerLevelAccessor {
    private final RandomSource random;
    private final List<PlayedSound> playedSounds = new ArrayList<>();

    public ServerLevel(long seed) {
        this.random = RandomSource.create(seed);
    }

    @Override
    public RandomSource getRandom() {
        return random;
    }

    /**
     * Only records the sound, unlike the game, which sends it to nearby players.
     */
    public void playSound(Entity source, SoundEvent sound, float volume, float pitch) {
        playedSounds.add(new PlayedSound(source, sound, volume, pitch));
    }

    public List<PlayedSound> getPlayedSounds() {
        return playedSounds;
    }

    public record PlayedSound(Entity source, SoundEvent sound, float volume, float pitch) {
    }
}
