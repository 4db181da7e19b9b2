/*
 * Registers a "jobplace" command on each RegisterCommandsEvent and, when it runs, passes the
 * acting entity to StartPlaceProcedure.execute.
 */
package net.mcreator.advjobs.command;

import net.mcreator.advjobs.procedures.StartPlaceProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JobPlaceCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("jobplace").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();

			// When m_81373_ gives null on a server level, a FakePlayerFactory player is used
			// instead; on any other level the null reaches StartPlaceProcedure unchanged.
			Entity entity = arguments.getSource().m_81373_();

			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);

			StartPlaceProcedure.execute(entity);
			// Returns 0 every time, whatever the procedure did.
			return 0;
		}));
	}
}
