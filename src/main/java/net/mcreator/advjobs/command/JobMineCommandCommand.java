/*
 * Registers a "jobmine" command on each RegisterCommandsEvent and, when it runs, passes the acting
 * entity to StartMineProcedure, which switches the mining job on or off.
 */
package net.mcreator.advjobs.command;

import net.mcreator.advjobs.procedures.StartMineProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JobMineCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("jobmine").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();

			// When m_81373_ gives null on a server level, a FakePlayerFactory player is used
			// instead; on any other level the null is passed on, and StartMineProcedure returns
			// early on it.
			Entity entity = arguments.getSource().m_81373_();

			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);

			StartMineProcedure.execute(entity);
			// Returns 0 every time, whichever branch the procedure took.
			return 0;
		}));
	}
}
