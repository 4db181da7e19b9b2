/*
 * Counts block breaks for entities in the mining job and pays a reward every 20 breaks.
 * onBlockBreak forwards every break event to execute. execute checks IsWorking on the player
 * capability and raises BlocksBroken. At 20 or more it calls m_6756_ with 5, sends a chat line and
 * resets the counter, syncing after each write.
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
public class MineEXPProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// No filtering happens here; a null player is dropped by the check in execute.
		execute(event, event.getPlayer());
	}

	/**
	 * Lets other code count one break directly, with no event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// With the capability absent, reads use a fresh PlayerVariables and the ifPresent writes
		// are skipped, so nothing is stored.
		if ((entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvjobsModVariables.PlayerVariables())).IsWorking == 1) {
			{
				// Example: BlocksBroken 19 becomes 20, meets the check below, pays once and is
				// reset to 0, so rewards come every 20 breaks.
				double _setval = (entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvjobsModVariables.PlayerVariables()))
						.BlocksBroken + 1;
				entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BlocksBroken = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvjobsModVariables.PlayerVariables()))
					.BlocksBroken >= 20) {
				if (entity instanceof Player _player)
					_player.m_6756_(5);
				// Sent only when m_5776_ on m_9236_ is false; the text hardcodes 5 and 20, so it
				// must change along with the numbers.
				if (entity instanceof Player && !((Player) entity).m_9236_().m_5776_())
					((Player) entity).m_5661_(Component.m_237113_("§r[§a§lРаботы§r]: Вы получили §6§l5 XP§r за 20 сломанных блоков."), false);
				{
					// Reset to 0, not reduced by 20, so any surplus over the threshold is lost.
					double _setval = 0;
					entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BlocksBroken = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
