/*
 * Refills the main-hand hotbar slot when the tool held there breaks. The handler checks that the
 * broken stack was the main-hand stack, then hands the material and selected slot to
 * ToolReplacementService in a task run outside the event. ToolReplacementService only fills an
 * empty slot, and the player sees an action-bar message only when a replacement was moved in. The
 * task runner is a small interface, so the package-private constructor can take any scheduler,
 * while the public one uses the server scheduler.
 */
package games.dmg.spigotinventoryhelper;

import java.util.Locale;
import java.util.Objects;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

public final class BrokenToolListener implements Listener {
    private final ToolReplacementService replacements;
    private final TaskScheduler scheduler;

    public BrokenToolListener(Plugin plugin, ToolReplacementService replacements) {
        // Each task goes through the Bukkit scheduler's runTask, so it runs later on the main
        // server thread rather than inside the break event.
        this(replacements, task -> plugin.getServer().getScheduler().runTask(plugin, task));
    }

    BrokenToolListener(ToolReplacementService replacements, TaskScheduler scheduler) {
        this.replacements = Objects.requireNonNull(replacements, "replacements");
        this.scheduler = Objects.requireNonNull(scheduler, "scheduler");
    }

    /**
     * MONITOR priority runs after the other handlers, and this handler leaves the event itself
     * untouched.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onItemBreak(PlayerItemBreakEvent event) {
        Player player = event.getPlayer();
        PlayerInventory inventory = player.getInventory();
        ItemStack broken = event.getBrokenItem();
        // Goes on only for the main-hand stack, compared by value as getItemInMainHand is a copy.
        if (!broken.equals(inventory.getItemInMainHand())) {
            return;
        }

        Material material = broken.getType();
        // The slot is captured now, so the task targets the slot that held the broken tool even if
        // the player changes the held slot before it runs.
        int selectedSlot = inventory.getHeldItemSlot();
        scheduler.schedule(() -> {
            if (replacements.replace(inventory, material, selectedSlot)) {
                player.sendActionBar(Component.text(
                        "Equipped another " + readableName(material) + ".", NamedTextColor.GREEN));
            }
        });
    }

    private static String readableName(Material material) {
        // For example, DIAMOND_PICKAXE becomes "diamond pickaxe".
        return material.name().toLowerCase(Locale.ROOT).replace('_', ' ');
    }

    @FunctionalInterface
    interface TaskScheduler {
        void schedule(Runnable task);
    }
}
