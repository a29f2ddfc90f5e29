// Stand-in for the Paper API.
package org.bukkit.configuration;

import java.util.Map;

public interface ConfigurationSection {
    ConfigurationSection getConfigurationSection(String path);

    Map<String, Object> getValues(boolean deep);
}
