/*
 * Counts hoe tilling for entities in the farming job and pays a reward every 20 tills. onUseHoe
 * filters the tool events and forwards them to execute. execute reads isWorkingMotiga and the
 * Motiga counter from the player capability and raises the counter. At 20 or more it calls m_6756_
 * with 3, sends a chat line and resets the counter, and each write is followed by
 * syncPlayerVariables.
 */
package net.mcreator.advjobs.procedures;

import javax.annotation.Nullable;

import net.mcreator.advjobs.network.AdvjobsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FarmEXPProcedure {
	@SubscribeEvent
	public static void onUseHoe(BlockEvent.BlockToolModificationEvent event) {
		// Simulated events are skipped, so only real tills with a known player are counted.
		if (!event.isSimulated() && event.getToolAction() == ToolActions.HOE_TILL && event.getPlayer() != null) {
			execute(event, event.getPlayer());
		}
	}

	/**
	 * Lets other code count one till directly, with no event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Reads fall back to a fresh PlayerVariables when the capability is absent, while the
		// ifPresent writes then do nothing, so such an entity never keeps a count.
		if ((entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvjobsModVariables.PlayerVariables()))
				.isWorkingMotiga == 1) {
			{
				// The counter rises by one per till: 19 becomes 20, passes the check below, pays
				// out and drops back to 0, so 20 tills give one reward.
				double _setval = (entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AdvjobsModVariables.PlayerVariables())).Motiga + 1;
				entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Motiga = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AdvjobsModVariables.PlayerVariables()))
					.Motiga >= 20) {
				if (entity instanceof Player _player)
					_player.m_6756_(3);
				// The line is sent only when m_5776_ on m_9236_ is false; its text repeats 3 and
				// 20 literally, so a change to the reward or threshold needs the message edited
				// too.
				if (entity instanceof Player && !((Player) entity).m_9236_().m_5776_())
					((Player) entity).m_5661_(Component.m_237113_("§r[§a§lРаботы§r]: Вы получили §6§l3 XP§r за 20 блоков."), false);
				{
					// Setting 0 rather than subtracting 20 discards any count above the threshold.
					double _setval = 0;
					entity.getCapability(AdvjobsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Motiga = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
