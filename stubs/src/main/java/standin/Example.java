// Example host on the Paper API stand-in: enables the plug-in from plugin.yml and plays each job once.
package standin;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

public final class Example {
    private static final Server SERVER = new Server();
    private static final Player PLAYER = new Player();

    public static void main(String[] args) throws Exception {
        ItemStack stick = SERVER.getRecipe(new NamespacedKey(JavaPlugin.load(SERVER), "sorting_stick_recipe")).getResult();
        PlayerInventory own = PLAYER.getInventory();
        own.setContents(new ItemStack[] {stick, new ItemStack(Material.DIRT, 5)});
        // Sent uncancelled here, while a Bukkit server sends a click on air already cancelled.
        play("Right-click air", own, new PlayerInteractEvent(PLAYER, Action.RIGHT_CLICK_AIR, stick, null, EquipmentSlot.HAND));
        for (Chest chest : new Chest[] {new Chest(false), new Chest(true)}) {
            play("Right-click a chest, locked " + chest.isLocked(), chest.getInventory(),
                    new PlayerInteractEvent(PLAYER, Action.RIGHT_CLICK_BLOCK, stick, new Block(chest), EquipmentSlot.HAND));
        }
        own.setContents(new ItemStack[] {new ItemStack(Material.DIAMOND_PICKAXE)});
        own.setItem(30, new ItemStack(Material.DIAMOND_PICKAXE));
        play("Break the held pickaxe", own, new PlayerItemBreakEvent(PLAYER, own.getItemInMainHand()));
    }

    private static void play(String action, Inventory inventory, Event event) {
        if (event instanceof PlayerInteractEvent) {
            inventory.setItem(12, new ItemStack(Material.DIRT, 40));
            inventory.setItem(20, new ItemStack(Material.DIRT, 60));
            inventory.setItem(26, new ItemStack(Material.ENDER_PEARL, 10));
        }
        System.out.println(action + "\n  before: " + inventory);
        SERVER.getPluginManager().callEvent(event);
        if (event instanceof PlayerItemBreakEvent) {
            inventory.setItem(0, null); // as the server does, before the next tick
            SERVER.getScheduler().tick();
        }
        System.out.println("  after:  " + inventory + "\n  shown:  " + PLAYER.lastActionBar());
    }
}
