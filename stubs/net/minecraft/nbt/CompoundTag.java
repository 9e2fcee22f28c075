// Stand-in for the game's CompoundTag: the named values of a save.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    /** A missing key, or one that holds no int, reads as 0. */
    public int getInt(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    @Override
    public String toString() {
        // Prints Java's map form {key=1}, not the game's SNBT form {key:1}.
        return values.toString();
    }
}
