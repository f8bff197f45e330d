// Paper API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public final class BukkitScheduler {
    private final List<Runnable> queued = new ArrayList<>();

    public void runTask(Plugin plugin, Runnable task) { queued.add(task); }

    /** Host part: one tick; a task queued during it waits for the next. */
    public void tick() {
        List<Runnable> due = List.copyOf(queued);
        queued.clear();
        due.forEach(Runnable::run);
    }
}
