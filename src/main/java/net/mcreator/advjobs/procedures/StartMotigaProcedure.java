/*
 * Switches the farming job flag isWorkingMotiga on the entity's player capability. A value of 0
 * becomes 1 with a joining message, and any other value becomes 0 with a leaving message, each
 * change synced with syncPlayerVariables. FarmEXPProcedure counts tills only while this flag is 1.
 */
package net.mcreator.advjobs.procedures;

import net.mcreator.advjobs.network.AdvjobsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class StartMotigaProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only exactly 0 counts as not employed; any other stored value leads to leaving the job.
		if ((entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvjobsModVariables.PlayerVariables())).isWorkingMotiga == 0) {
			// Sent only when m_5776_ on m_9236_ is false; the text promises 3 XP per 20 blocks,
			// matching FarmEXPProcedure, so keep the two in step.
			if (entity instanceof Player && !((Player) entity).m_9236_().m_5776_())
				((Player) entity).m_5661_(Component
						.m_237113_("§r[§a§lРаботы§r]: Вы устроились на работу [§a§lФермер§r], за каждые 20 блоков вы будете получать 3 XP"), false);
			{
				double _setval = 1;
				entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.isWorkingMotiga = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof Player && !((Player) entity).m_9236_().m_5776_())
				((Player) entity).m_5661_(Component.m_237113_("§r[§a§lРаботы§r]: Вы уволились с работы [§a§lФермер§r]."), false);
			{
				// Only the flag is cleared; the Motiga counter is left as is and carries over if
				// the job is taken again.
				double _setval = 0;
				entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.isWorkingMotiga = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
