// Paper API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;

public final class PluginManager {
    private record Handler(Listener listener, Method method, EventHandler settings) {}

    private final List<Handler> handlers = new ArrayList<>();

    /**
     * The plugin is ignored here; Bukkit throws for one that is not enabled.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            EventHandler settings = method.getAnnotation(EventHandler.class);
            if (settings != null) {
                method.setAccessible(true);
                handlers.add(new Handler(listener, method, settings));
            }
        }
        handlers.sort(Comparator.comparing(handler -> handler.settings().priority()));
    }

    /** Host part: calls each handler whose parameter fits, in priority order. */
    public void callEvent(Event event) {
        for (Handler handler : handlers) {
            boolean skipped = handler.settings().ignoreCancelled()
                    && event instanceof Cancellable cancellable && cancellable.isCancelled();
            if (!skipped && handler.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch (ReflectiveOperationException e) {
                    // Thrown on here; Bukkit logs a handler's failure and calls the rest.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
