// Stands in for Forge and the game: loads a mod, starts the integrated server with one player and plays that player's actions from standard input.
package host;

import com.crowsofwar.avatar.common.bending.BendingStyles;
import com.crowsofwar.avatar.common.data.BendingData;
import com.crowsofwar.avatar.common.item.ItemScroll;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import org.lwjgl.input.Mouse;

public class Launcher {
    /** The console and the single player, an op as with cheats on, both have the top level. */
    private static final int OP_LEVEL = 4;
    private static final ItemScroll SCROLL = new ItemScroll();

    public static void main(String[] args) throws Exception {
        play(load(args[0]), new BufferedReader(new InputStreamReader(System.in)));
    }

    /** Creates the mod, fills its instance field and runs its pre-init and init handlers. */
    public static Object load(String modClass) throws Exception {
        Class<?> type = Class.forName(modClass);
        Mod mod = type.getAnnotation(Mod.class);
        System.out.println("Loading " + mod.name() + " " + mod.version());
        Object instance = type.getDeclaredConstructor().newInstance();
        for (Field field : type.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, instance);
            }
        }
        // Forge would also fire the post-init event; only pre-init and init run here.
        fire(instance, new FMLPreInitializationEvent());
        fire(instance, new FMLInitializationEvent());
        return instance;
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(mod, event);
            }
        }
    }

    /** Starts a server for the mod and plays the actions, a line each, until the input ends. */
    public static void play(Object mod, BufferedReader in) throws Exception {
        MinecraftServer server = new MinecraftServer();
        fire(mod, new FMLServerStartingEvent(server));
        WorldServer world = new WorldServer();
        World clientWorld = new World();
        clientWorld.field_72995_K = true;
        EntityPlayerMP player = new EntityPlayerMP(world);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = player;
        mc.screen = null;
        ICommandSender console = System.out::println;
        ItemStack[] slots = player.field_71071_by.slots;
        int mouseX = 0;
        int mouseY = 0;

        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ");
            if (line.startsWith("/")) {
                server.execute(player, OP_LEVEL, line.substring(1));
            } else if (words[0].equals("console")) {
                server.execute(console, OP_LEVEL, line.substring(8));
            } else if (words[0].equals("bending")) {
                BendingData data = BendingData.get(player);
                for (UUID id : BendingStyles.allMainIds()) {
                    if (BendingStyles.get(id).getName().equalsIgnoreCase(words[1]) && !data.hasBendingId(id)) {
                        data.addBendingId(id);
                    }
                }
            } else if (words[0].equals("give")) {
                // Each give takes the first empty slot, where the game's inventory first tops up a
                // matching stack, so give ALL 2 then give ALL 5 leaves two stacks.
                int slot = 0;
                while (!slots[slot].func_190926_b()) {
                    slot++;
                }
                slots[slot] = new ItemStack(SCROLL, Integer.parseInt(words[2]), ItemScroll.ScrollType.valueOf(words[1]).ordinal());
            } else if (words[0].equals("creative")) {
                player.creative = !player.creative;
            } else if (words[0].equals("use")) {
                boolean clientCanceled = MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, clientWorld));
                boolean serverCanceled = MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, world));
                if (!clientCanceled && !serverCanceled) {
                    System.out.println("normal scroll use");
                }
            } else if (words[0].equals("click")) {
                mouseX = Integer.parseInt(words[1]);
                mouseY = Integer.parseInt(words[2]);
                Mouse.down = true;
            } else if (words[0].equals("inventory")) {
                for (int i = 0; i < slots.length; i++) {
                    if (!slots[i].func_190926_b()) {
                        System.out.println("slot " + i + ": " + ItemScroll.getScrollType(slots[i]) + " x" + slots[i].func_190916_E());
                    }
                }
            }
            // Minecraft redraws every frame. Here the open screen draws once after each line, with
            // the mouse down only during that draw.
            if (mc.screen != null) {
                mc.screen.func_73863_a(mouseX, mouseY, 0);
            }
            Mouse.down = false;
        }
    }
}
