/*
 * Drives the addon end to end through the stub host: it is loaded once, every script runs as a
 * fresh player, and each check compares printed chat and screen lines with colour codes stripped.
 * play feeds scripted lines to the host, and send adds an unlock packet naming a bending id.
 * heldCount, firstFireLevel and data read whichever player the last script left in the client, so
 * they only make sense after a play or send. A test sets a static event class, which makes the
 * shared Canceller cancel that event type until the test ends.
 */
package com.galsavik;

import com.crowsofwar.avatar.common.bending.Ability;
import com.crowsofwar.avatar.common.bending.BendingStyle;
import com.crowsofwar.avatar.common.bending.BendingStyles;
import com.crowsofwar.avatar.common.data.BendingData;
import com.crowsofwar.avatar.common.event.AbilityUnlockEvent;
import com.crowsofwar.avatar.common.event.ElementUnlockEvent;
import com.galsavik.gui.GuiChooseNextBending;
import com.galsavik.network.AddonPacketHandler;
import com.galsavik.network.PacketUnlockNextBending;

import host.Launcher;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GalsaVikTest {
    private static final List<UUID> IDS = BendingStyles.allMainIds(); // air, earth, fire, water
    private static final String MASTERED = "You have fully mastered your current bending styles! (";
    /**
     * Earth has five abilities in the stub registry, so mastering only earth maxes five.
     */
    private static final String EARTH_MASTERED = MASTERED + "5 abilities maxed)\n";
    private static final String FIRE_UNLOCKED = "You have unlocked the Fire element!\n";
    private static final String NEED_THREE = "You need at least 3 Green Scrolls to unlock the next element!\n";
    private static final String WATER_BUTTON = "button bending u=120 v=184 60x60 at 215,96 size 30x30\n";
    private static Object mod;
    private static Class<?> cancelled;

    /**
     * Registered once for every test. It matches the exact class only, and while cancelled is null
     * no event matches.
     */
    public static class Canceller {
        @SubscribeEvent
        public void on(Event event) {
            if (event.getClass() == cancelled) {
                event.setCanceled(true);
            }
        }
    }

    @BeforeAll
    static void load() throws Exception {
        mod = Launcher.load("com.galsavik.GalsaVik");
        MinecraftForge.EVENT_BUS.register(new Canceller());
    }

    @AfterEach
    void stopCancelling() {
        // Reset so that a cancel set by one test never leaks into the next.
        cancelled = null;
    }

    /** What the action printed, colour codes dropped. */
    private static String output(Executable action) throws Throwable {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            action.execute();
        } finally {
            // Restored in finally so that a failing action does not leave later output captured.
            System.setOut(stdout);
        }
        // Drops the section sign and the code letter after it, as TextFormatting writes them.
        return out.toString("UTF-8").replaceAll("\u00a7.", "");
    }

    private static String play(String... lines) throws Throwable {
        return output(() -> Launcher.play(mod, new BufferedReader(new StringReader(String.join("\n", lines)))));
    }

    /** Plays the lines for a player who has mastered earth, then sends the unlock message. */
    private static String send(UUID bendingId, String... lines) throws Throwable {
        // The caller's lines run after earth is mastered, so the output always starts with
        // EARTH_MASTERED.
        String played = play(String.join("\n", "bending earth", "/avatar_master", String.join("\n", lines)));
        // Sent after play returns, so the packet acts on the player that script left in the
        // client.
        return played + output(() -> AddonPacketHandler.INSTANCE.sendToServer(new PacketUnlockNextBending(bendingId)));
    }

    private static int heldCount() {
        // Slot 0 is the held stack, which is the first stack given, since give fills the first
        // empty slot.
        return Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70301_a(0).func_190916_E();
    }

    private static int firstFireLevel() {
        // In registry order, index 2 is fire.
        return data().getAbilityData(BendingStyles.get(IDS.get(2)).getAllAbilities().get(0)).getLevel();
    }

    private static BendingData data() {
        return BendingData.get(Minecraft.func_71410_x().field_71439_g);
    }

    @Test
    void loadWiresCommandScrollHandlerAndChannel() throws Throwable {
        String noBending = "You don't have any bending to master!\n";
        // The console sender is refused, each of the three command names finds no bending on a
        // fresh player, and an unknown name falls through.
        assertEquals("This command can only be used by players.\n" + noBending + noBending + noBending
                + "Unknown command. Try /help for a list of commands\n",
                play("console avatar_master", "/avatar_master", "/avatarmaster", "/masteravatar", "/no_such_command"));
        // Two scrolls are too few, so use prints NEED_THREE and not the normal use; once fire is
        // added unmastered, the packet for air is refused.
        assertEquals(EARTH_MASTERED + NEED_THREE + "You must fully master your current elements first!\n",
                send(IDS.get(0), "give ALL 2", "use", "bending fire"));
    }

    @Test
    void masterRaisesEveryHeldAbilityToThreeOnce() throws Throwable {
        // Earth and water have five abilities each, giving 10; the second run, under the other
        // name, finds all at 3 and maxes none.
        assertEquals(MASTERED + "10 abilities maxed)\n" + MASTERED + "0 abilities maxed)\n",
                play("bending earth", "bending water", "/avatar_master", "/masteravatar"));
        assertEquals(2, data().getAllBending().size());
        for (BendingStyle style : data().getAllBending()) {
            for (Ability ability : style.getAllAbilities()) {
                assertEquals(3, data().getAbilityData(ability).getLevel());
            }
        }
    }

    @Test
    void threeScrollsOverStacksOpenTheScreen() throws Throwable {
        // One plus two scrolls in separate stacks still count as three. The screen draws right
        // after the use line because the host redraws after every line, and 30x30 from 60x60
        // textures means a scale of one half.
        String out = play("bending earth", "/avatar_master", "give ALL 1", "give ALL 2", "use");
        assertTrue(out.endsWith("maxed)\nframe: background\ntext \"Choose Your Next Element\" at 92,20\n"
                + "button bending u=0 v=124 60x60 at 155,96 size 30x30\nbutton bending u=0 v=184 60x60 at 185,96 size 30x30\n"
                + WATER_BUTTON), out);
        assertTrue(Minecraft.func_71410_x().screen instanceof GuiChooseNextBending);
    }

    @Test
    void withoutMasteryOrAllScrollTheUseGoesOn() throws Throwable {
        // No bending, unmastered earth, and mastered earth with a FIRE scroll rather than ALL each
        // leave the use alone.
        assertEquals("normal scroll use\n", play("give ALL 3", "use"));
        assertEquals("normal scroll use\n", play("bending earth", "give ALL 3", "use"));
        assertTrue(play("bending earth", "/avatar_master", "give FIRE 3", "use").endsWith("maxed)\nnormal scroll use\n"));
    }

    @Test
    void clickUnlocksFromEarliestScrolls() throws Throwable {
        // A click at 200,110 hits the button spanning 185 to 215 across and 96 to 126 down. Three
        // scrolls are spent from the earliest slot first: slot 0's two, then one of slot 1's five,
        // leaving ALL x4. Mastering again maxes only fire's four new abilities, and since the
        // output ends there, the screen no longer draws after the click.
        String out = play("bending earth", "/avatar_master", "give ALL 2", "give ALL 5", "use", "click 200 110", "inventory", "/avatar_master");
        assertTrue(out.endsWith(FIRE_UNLOCKED + WATER_BUTTON + "slot 1: ALL x4\n" + MASTERED + "4 abilities maxed)\n"), out);
    }

    @Test
    void creativeNeedsAndSpendsNoScrolls() throws Throwable {
        // Two scrolls fail in survival. After creative toggles on, fire unlocks, both scrolls
        // stay, and fire's first ability is unlocked at level 0 but not raised.
        assertTrue(send(IDS.get(2), "give ALL 2").endsWith(NEED_THREE));
        assertTrue(send(IDS.get(2), "give ALL 2", "creative").endsWith(FIRE_UNLOCKED));
        assertEquals(2, heldCount());
        assertEquals(0, firstFireLevel());
    }

    @Test
    void heldOrUnknownBendingChangesNothing() throws Throwable {
        // Earth, which send already grants, and an id outside the registry both leave the three
        // scrolls unspent and print nothing after the mastery line.
        for (UUID id : new UUID[] {IDS.get(1), UUID.randomUUID()}) {
            assertEquals(EARTH_MASTERED, send(id, "give ALL 3"));
            assertEquals(3, heldCount());
        }
    }

    @Test
    void cancelledUnlockEvents() throws Throwable {
        // A cancelled element unlock keeps fire out and the scrolls in hand.
        cancelled = ElementUnlockEvent.class;
        assertEquals(EARTH_MASTERED, send(IDS.get(2), "give ALL 3"));
        assertEquals(3, heldCount());
        assertFalse(data().hasBendingId(IDS.get(2)));
        // A cancelled ability unlock still grants fire and spends all three scrolls, but fire's
        // first ability stays locked at -1.
        cancelled = AbilityUnlockEvent.class;
        assertTrue(send(IDS.get(2), "give ALL 3").endsWith(FIRE_UNLOCKED));
        assertEquals(0, heldCount());
        assertEquals(-1, firstFireLevel());
    }
}
