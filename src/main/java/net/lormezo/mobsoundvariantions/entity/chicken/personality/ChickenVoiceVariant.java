/*
 * Two chicken voice variants, with lookups by integer id and by name that always return a value
 * instead of failing.
 */
package net.lormezo.mobsoundvariantions.entity.chicken.personality;

import java.util.Arrays;

public enum ChickenVoiceVariant {
    CLASSIC,
    PICKY;

    private static final ChickenVoiceVariant[] VALUES = values();

    /**
     * floorMod wraps any int into range: 2 gives CLASSIC, -1 gives PICKY.
     */
    public static ChickenVoiceVariant byId(int id) {
        return VALUES[Math.floorMod(id, VALUES.length)];
    }

    /**
     * Case-insensitive match; unknown or null names fall back to CLASSIC.
     */
    public static ChickenVoiceVariant byName(String name) {
        return Arrays.stream(values())
                .filter(v -> v.name().equalsIgnoreCase(name))
                .findFirst()
                .orElse(ChickenVoiceVariant.CLASSIC);
    }
}
