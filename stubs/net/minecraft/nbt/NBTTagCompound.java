// Stand-in for the game's NBTTagCompound: named values; a missing one reads as 0, "" or an empty tag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void func_74768_a(String key, int value) { values.put(key, value); }

    public void func_74777_a(String key, short value) { values.put(key, value); }

    public void func_74778_a(String key, String value) { values.put(key, value); }

    public void func_74782_a(String key, NBTBase tag) { values.put(key, tag); }

    public boolean func_74764_b(String key) { return values.containsKey(key); }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public short func_74765_d(String key) { return (short) func_74762_e(key); }

    public String func_74779_i(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public NBTBase func_74781_a(String key) {
        Object value = values.get(key);
        return value instanceof NBTBase ? (NBTBase) value : null;
    }

    public NBTTagCompound func_74775_l(String key) {
        Object value = values.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    /**
     * The type argument is ignored here; the game returns an empty list when the stored list holds
     * another tag type.
     */
    public NBTTagList func_150295_c(String key, int type) {
        Object value = values.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        values.forEach((key, value) -> copy.values.put(key, value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value));
        return copy;
    }

    @Override
    public String toString() {
        StringJoiner text = new StringJoiner(",", "{", "}");
        values.forEach((key, value) -> text.add(key + ":" + value + (value instanceof Short ? "s" : "")));
        return text.toString();
    }
}
