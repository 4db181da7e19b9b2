package net.mcreator.advjobs.command;

import net.mcreator.advjobs.procedures.StartMineProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the event bus so "jobmine" is added whenever commands are registered. It toggles
 * the mining job for the source entity.
 */
@Mod.EventBusSubscriber
public class JobMineCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("jobmine").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();

			double x = arguments.getSource().m_81371_().m_7096_();

			double y = arguments.getSource().m_81371_().m_7098_();

			double z = arguments.getSource().m_81371_().m_7094_();

			Entity entity = arguments.getSource().m_81373_();

			// A source without an entity falls back to the server level's fake player, so
			// StartMineProcedure still receives an entity.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();

			StartMineProcedure.execute(entity);
			// The result is always 0, whichever way the toggle went.
			return 0;
		}));
	}
}
