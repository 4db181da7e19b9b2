// Stand-in for the Forge dedicated server with the game: loads one mod as Forge does.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.common.Mod;

/** Run with the mod's jar or classes folder, then reads lines on standard input (see README). */
public class Main {
	public static final ServerLevel LEVEL = new ServerLevel();
	private static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
	public static Player player;

	public static void main(String[] args) throws Exception {
		load(Path.of(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			run(line.trim());
	}

	/** Loads the mod as Forge does: constructs its @Mod class, registers its subscribers, then its commands. */
	public static void load(Path mod) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { mod.toUri().toURL() }, Main.class.getClassLoader());
		Path root = Files.isDirectory(mod) ? mod : FileSystems.newFileSystem(mod).getPath("/");
		// Only the first modId is read, though Forge allows several [[mods]] entries in one
		// mods.toml.
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
		if (!modId.find())
			throw new IllegalStateException("META-INF/mods.toml names no modId");
		List<String> names;
		try (Stream<Path> files = Files.walk(root)) {
			names = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class"))
					.map(name -> name.substring(0, name.length() - 6).replace('/', '.')).toList();
		}
		for (String name : names) {
			Class<?> type = Class.forName(name, false, loader);
			Mod annotation = type.getAnnotation(Mod.class);
			if (annotation != null && annotation.value().equals(modId.group(1)))
				type.getDeclaredConstructor().newInstance();
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				MinecraftForge.EVENT_BUS.register(type);
		}
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
		join(new CompoundTag());
	}

	/** A player joins with the persistent data saved when it last left. */
	public static void join(CompoundTag saved) {
		player = new Player(LEVEL, saved);
	}

	/** Carries out one line; an error is printed, and the server goes on. */
	public static void run(String line) {
		try {
			switch (line) {
				case "" -> {
				}
				case "break" -> MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player));
				case "place" -> MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(player));
				case "till" -> MinecraftForge.EVENT_BUS.post(new BlockEvent.BlockToolModificationEvent(player, ToolActions.HOE_TILL, false));
				case "xp" -> System.out.println("XP: " + player.getExperience());
				// The new Player reuses the same persistent tag but starts at 0 experience, unlike
				// the game, which saves experience with the player.
				case "relog" -> join(player.getPersistentData());
				default -> {
					boolean chat = line.startsWith("/");
					DISPATCHER.execute(chat ? line.substring(1) : line, new CommandSourceStack(LEVEL, chat ? player : null));
				}
			}
		} catch (RuntimeException e) {
			System.out.println("Error: " + e.getMessage());
		}
	}
}
