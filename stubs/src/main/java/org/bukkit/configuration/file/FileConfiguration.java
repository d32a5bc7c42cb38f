// Stand-in for a plug-in's config.yml, read with SnakeYAML: flat keys, the bundled file as defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, Object> defaults = new HashMap<>();

    public FileConfiguration(File file, URL defaults) {
        try {
            if (file.exists()) {
                load(file.toURI().toURL(), values);
            }
            load(defaults, this.defaults);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void load(URL url, Map<String, Object> into) throws IOException {
        try (InputStream in = url.openStream()) {
            Map<String, Object> map = new Yaml().load(in);
            if (map != null) {
                into.putAll(map);
            }
        }
    }

    public FileConfiguration options() {
        return this;
    }

    /** Nothing here saves the config, so there is nothing to copy the defaults into. */
    public FileConfiguration copyDefaults(boolean value) {
        return this;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** 0 when the key is missing or holds no number. */
    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /**
     * Keys are read flat: a dotted path never reaches into a nested section, unlike Bukkit.
     */
    private Object get(String path) {
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }
}
