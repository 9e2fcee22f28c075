/*
 * Three pig voice variants with a wrapping lookup by id and a case-insensitive lookup by name: id
 * 4 gives BIG, -1 gives MINI, and unknown names give CLASSIC.
 */
package net.lormezo.mobsoundvariantions.entity.pig.personality;

import java.util.Arrays;

public enum PigVoiceVariant {
    CLASSIC,
    BIG,
    MINI;

    private static final PigVoiceVariant[] VALUES = values();

    public static PigVoiceVariant byId(int id) {
        return VALUES[Math.floorMod(id, VALUES.length)];
    }

    public static PigVoiceVariant byName(String name) {
        return Arrays.stream(values())
            .filter(v -> v.name().equalsIgnoreCase(name))
            .findFirst()
            .orElse(PigVoiceVariant.CLASSIC);
    }
}
