/*
 * Reads the flag through the capability, picks the message and the new value from it, and writes
 * the value back through the same capability so that it reaches the saved tag.
 */
package net.mcreator.advjobs.procedures;

import net.mcreator.advjobs.network.AdvjobsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Toggles the placing job. An isWorkingPlace of 0 becomes 1 with a join message, and any other value
 * becomes 0 with a leave message.
 */
public class StartPlaceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability reads as a fresh object with flag 0, so it takes the
		// join branch, but the ifPresent writes below then do nothing.
		if ((entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvjobsModVariables.PlayerVariables())).isWorkingPlace == 0) {
			// Messages go only to players, and only when the level is not client-side; the flag
			// changes either way.
			if (entity instanceof Player && !((Player) entity).m_9236_().m_5776_())
				((Player) entity).m_5661_(Component
						.m_237113_("§r[§a§lРаботы§r]: Вы устроились на работу [§6§lСтроитель§r], за каждые 20 блоков вы будете получать 1 XP"), false);
			{
				// BlocksPostavleno is left untouched on both paths, so a partial count carries over
				// into the next time the job is taken.
				double _setval = 1;
				entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.isWorkingPlace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof Player && !((Player) entity).m_9236_().m_5776_())
				((Player) entity).m_5661_(Component.m_237113_("§r[§a§lРаботы§r]: Вы уволились с работы [§6§lСтроитель§r]."), false);
			{
				double _setval = 0;
				entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.isWorkingPlace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
