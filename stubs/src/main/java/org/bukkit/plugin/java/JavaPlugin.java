// Paper API stand-in.
package org.bukkit.plugin.java;

import java.util.Properties;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private String name;

    public void onEnable() {}

    @Override
    public final Server getServer() { return server; }

    @Override
    public final String getName() { return name; }

    /**
     * A plain logger by name; Bukkit's tags each record with the plugin's name.
     */
    public final Logger getLogger() { return Logger.getLogger(name); }

    /** Host part: enables the main class that plugin.yml names. */
    public static JavaPlugin load(Server server) throws Exception {
        Properties description = new Properties(); // flat "key: value" lines
        description.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        plugin.server = server;
        plugin.name = description.getProperty("name");
        plugin.onEnable();
        return plugin;
    }
}
