/*
 * Counts block placements for entities in the placing job and pays a reward every 20 placements.
 * onBlockPlace forwards each EntityPlaceEvent to execute. execute checks isWorkingPlace on the
 * player capability and raises BlocksPostavleno. At 20 or more it calls m_6756_ with 1, sends a
 * chat line and resets the counter, syncing after each write.
 */
package net.mcreator.advjobs.procedures;

import javax.annotation.Nullable;

import net.mcreator.advjobs.network.AdvjobsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlaceEXPProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// getEntity is forwarded as is, so any entity carrying the capability with the flag set is
		// counted, while the reward steps below act only on Player instances.
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code count one placement directly, with no event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Without the capability, reads see a fresh PlayerVariables and the ifPresent writes do
		// nothing, so no count survives.
		if ((entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvjobsModVariables.PlayerVariables()))
				.isWorkingPlace == 1) {
			{
				// Example: 19 placements stored, one more makes 20, which triggers the payout
				// below and a reset to 0.
				double _setval = (entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AdvjobsModVariables.PlayerVariables())).BlocksPostavleno + 1;
				entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BlocksPostavleno = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvjobsModVariables.PlayerVariables()))
					.BlocksPostavleno >= 20) {
				if (entity instanceof Player _player)
					_player.m_6756_(1);
				// Sent only when m_5776_ on m_9236_ is false; the text states 1 and 20 literally,
				// so keep it in step with the numbers.
				if (entity instanceof Player && !((Player) entity).m_9236_().m_5776_())
					((Player) entity).m_5661_(Component.m_237113_("§r[§a§lРаботы§r]: Вы получили §6§l1 XP§r за 20 поставленных блоков."), false);
				{
					// Reset to 0 rather than reduced by 20, so any count above the threshold is
					// discarded.
					double _setval = 0;
					entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BlocksPostavleno = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
