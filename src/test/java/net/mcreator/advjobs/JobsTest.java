/*
 * Loads the compiled mod once, gives each test a new player with empty saved data, and drives it
 * with text lines through Main.run while capturing what is printed. The event bus, the dispatcher
 * and the level's fake player persist across tests.
 */
package net.mcreator.advjobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.advjobs.network.AdvjobsModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Main;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.level.BlockEvent.BlockToolModificationEvent;

/** Plays the jobs through the stand-in server as it loads the mod, and reads what it prints. */
class JobsTest {
	@BeforeAll
	static void load() throws Exception {
		// target/classes must hold META-INF/mods.toml with a modId, or load throws before any test
		// runs.
		Main.load(Path.of("target/classes"));
	}

	@BeforeEach
	void join() {
		Main.join(new CompoundTag());
	}

	private static String play(int times, String line) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// UTF-8 here and in toString keeps the Cyrillic chat text equal to the expected strings.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			for (int i = 0; i < times; i++)
				Main.run(line);
		} finally {
			System.setOut(out);
		}
		// strip removes the trailing newline, so a run that prints nothing compares equal to an
		// empty string.
		return printed.toString(StandardCharsets.UTF_8).strip();
	}

	private static String play(String line) {
		return play(1, line);
	}

	@Test
	void consoleCommandFallsBackOnTheFakePlayer() {
		// Without a slash the source has no entity, and the job is expected to land on the level's
		// fake player, which prints nothing.
		assertEquals("", play("jobmine"));
		assertEquals(1, FakePlayerFactory.getMinecraft(Main.LEVEL).getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).IsWorking);
	}

	@Test
	void miningPaysFiveXpForEveryTwentyBreaks() {
		assertTrue(play("/jobmine").contains("[§6§lШахтёр§r], за каждые 20 блоков вы будете получать 5 XP"));
		// Breaks 1 to 19 print nothing; only the 20th pays 5 XP.
		assertEquals("", play(19, "break"));
		assertTrue(play("break").contains("5 XP§r за 20 сломанных блоков"));
		assertEquals("XP: 5", play("xp"));
		assertTrue(play("/jobmine").contains("уволились с работы [§6§lШахтёр§r]"));
	}

	@Test
	void jobAndCountOutliveRelog() {
		play("/jobmine");
		play(10, "break");
		// relog rejoins with the same tag, so 10 + 10 breaks reach 20 only if both the flag and
		// the count survive there.
		play("relog");
		assertTrue(play(10, "break").contains("5 XP"));
	}

	@Test
	void noJobPaysNothing() {
		play(20, "break");
		assertEquals("XP: 0", play("xp"));
	}

	@Test
	void placingPaysOneXpForEveryTwentyPlacedUntilLeft() {
		assertTrue(play("/jobplace").contains("[§6§lСтроитель§r], за каждые 20 блоков вы будете получать 1 XP"));
		assertTrue(play(20, "place").contains("1 XP§r за 20 поставленных блоков"));
		assertTrue(play("/jobplace").contains("уволились с работы [§6§lСтроитель§r]"));
		// After leaving, 20 more places pay nothing, so XP stays at the 1 earned before.
		assertEquals("", play(20, "place"));
		assertEquals("XP: 1", play("xp"));
	}

	@Test
	void farmingPromisesAndPaysThreeXpForEveryTwentyTilled() {
		assertTrue(play("/jobfarm").contains("[§a§lФермер§r], за каждые 20 блоков вы будете получать 3 XP"));
		assertTrue(play(20, "till").contains("3 XP§r за 20 блоков"));
		assertEquals("XP: 3", play("xp"));
	}

	@Test
	void simulatedTillAndOtherToolActionsCountForNothing() {
		play("/jobfarm");
		for (int i = 0; i < 20; i++) {
			// Each pass posts one simulated till and one real strip, and the test expects neither
			// to pay.
			MinecraftForge.EVENT_BUS.post(new BlockToolModificationEvent(Main.player, ToolActions.HOE_TILL, true));
			MinecraftForge.EVENT_BUS.post(new BlockToolModificationEvent(Main.player, ToolAction.get("axe_strip"), false));
		}
		assertEquals("XP: 0", play("xp"));
	}
}
