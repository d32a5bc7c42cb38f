// Stand-in for the server's plug-in manager: loads, enables and disables plug-ins and calls their listeners.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
    private final Server server;
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();

    public PluginManager(Server server) {
        this.server = server;
    }

    /** Reads plugin.yml from the jar or folder and creates its main class, with plugins/<name> as its folder. */
    public JavaPlugin loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
        PluginDescriptionFile description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new PluginDescriptionFile(new Yaml().load(in));
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description, new File(server.getPluginsFolder(), description.getName()), loader);
        return plugin;
    }

    public void enablePlugin(JavaPlugin plugin) {
        // Bukkit lists a plug-in once it is loaded and skips enabling one that is already enabled;
        // here it is listed only now, and a second call lists it twice and runs onEnable again.
        plugins.add(plugin);
        plugin.setEnabled(true);
    }

    /** Calls onDisable and drops the plug-in's listeners and tasks. */
    public void disablePlugin(JavaPlugin plugin) {
        if (plugin.isEnabled()) {
            plugin.setEnabled(false);
            listeners.values().removeIf(owner -> owner == plugin);
            // Services the plug-in registered stay in place, unlike Bukkit, which unregisters them
            // on disable.
            server.cancelTasks(plugin);
        }
    }

    public void disablePlugins() {
        // First to last, where Bukkit disables plug-ins in reverse order.
        for (JavaPlugin plugin : plugins) {
            disablePlugin(plugin);
        }
    }

    public List<JavaPlugin> getPlugins() {
        return plugins;
    }

    /** Null when no plug-in has that name. */
    public JavaPlugin getPlugin(String name) {
        for (JavaPlugin plugin : plugins) {
            if (plugin.getDescription().getName().equals(name)) {
                return plugin;
            }
        }
        return null;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.put(listener, plugin);
    }

    /** Calls each @EventHandler method whose parameter takes this event; one that throws is logged. */
    public void callEvent(Event event) {
        for (Map.Entry<Listener, JavaPlugin> entry : new ArrayList<>(listeners.entrySet())) {
            // Only public methods are seen here, where Bukkit also calls non-public @EventHandler
            // methods.
            for (Method method : entry.getKey().getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(entry.getKey(), event);
                    } catch (ReflectiveOperationException e) {
                        server.log("[SEVERE] Could not pass event " + event.getClass().getSimpleName() + " to "
                                + entry.getValue().getDescription().getName() + ": " + e.getCause());
                    }
                }
            }
        }
    }
}
