/*
 * Two cat voice variants, with lookups by integer id and by name that always return a value
 * instead of failing.
 */
package net.lormezo.mobsoundvariantions.entity.cat.personality;

import java.util.Arrays;

public enum CatVoiceVariant {
    CLASSIC,
    ROYAL;

        private static final CatVoiceVariant[] VALUES = values();

        /**
         * floorMod wraps any int, negatives included, into range: with two values, 3 gives ROYAL
         * and -1 also gives ROYAL.
         */
        public static CatVoiceVariant byId(int id) {
            return VALUES[Math.floorMod(id, VALUES.length)];
        }

        /**
         * Case-insensitive match; an unknown or null name gives CLASSIC.
         */
        public static CatVoiceVariant byName(String name) {
            return Arrays.stream(values())
                .filter(v -> v.name().equalsIgnoreCase(name))
                .findFirst()
                .orElse(CatVoiceVariant.CLASSIC);
        }
}
