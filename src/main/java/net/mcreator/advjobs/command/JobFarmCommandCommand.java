package net.mcreator.advjobs.command;

import net.mcreator.advjobs.procedures.StartMotigaProcedure;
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
 * Registered on the event bus so "jobfarm" is added whenever commands are registered. Running it
 * toggles the farm job for the command's source entity.
 */
@Mod.EventBusSubscriber
public class JobFarmCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("jobfarm").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();

			double x = arguments.getSource().m_81371_().m_7096_();

			double y = arguments.getSource().m_81371_().m_7098_();

			double z = arguments.getSource().m_81371_().m_7094_();

			Entity entity = arguments.getSource().m_81373_();

			// A source with no entity, such as the console, falls back to the server level's fake
			// player, so the procedure receives a non-null entity.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();

			StartMotigaProcedure.execute(entity);
			// The command reports 0 whether the job was taken or left.
			return 0;
		}));
	}
}
