/*
 * Two cow voice variants, CLASSIC or MOODY, looked up by id or name.
 */
package net.lormezo.mobsoundvariantions.entity.cow.personality;

import java.util.Arrays;

public enum CowVoiceVariant {
    CLASSIC,
    MOODY;

    private static final CowVoiceVariant[] VALUES = values();

    /**
     * floorMod keeps any id in range: 5 gives MOODY, -2 gives CLASSIC.
     */
    public static CowVoiceVariant byId(int id) {
        return VALUES[Math.floorMod(id, VALUES.length)];
    }

    /**
     * Unmatched or null names give CLASSIC.
     */
    public static CowVoiceVariant byName(String name) {
        return Arrays.stream(values())
            .filter(v -> v.name().equalsIgnoreCase(name))
            .findFirst()
            .orElse(CowVoiceVariant.CLASSIC);
    }
}
