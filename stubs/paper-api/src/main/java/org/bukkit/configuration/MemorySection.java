// Stand-in for the Paper API: a section backed by a map of one level of keys.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class MemorySection implements ConfigurationSection {
    protected final Map<String, Object> map = new LinkedHashMap<>();

    @Override
    public ConfigurationSection getConfigurationSection(String path) {
        Object value = map.get(path);
        if (!(value instanceof Map)) {
            return null;
        }
        MemorySection section = new MemorySection();
        ((Map<?, ?>) value).forEach((key, child) -> section.map.put(String.valueOf(key), child));
        return section;
    }

    @Override
    public Map<String, Object> getValues(boolean deep) {
        return new LinkedHashMap<>(map);
    }
}
