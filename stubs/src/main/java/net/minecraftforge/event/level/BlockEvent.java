// Stand-in for Forge's BlockEvent and the events the mod handles.
package net.minecraftforge.event.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.eventbus.api.Event;

/**
 * No level, position or block state here, unlike Forge's block events.
 */
public class BlockEvent extends Event {
	public static class BreakEvent extends BlockEvent {
		private final Player player;

		public BreakEvent(Player player) {
			this.player = player;
		}

		public Player getPlayer() {
			return player;
		}
	}

	public static class EntityPlaceEvent extends BlockEvent {
		private final Entity entity;

		public EntityPlaceEvent(Entity entity) {
			this.entity = entity;
		}

		public Entity getEntity() {
			return entity;
		}
	}

	/** A tool changing a block; a simulated one only asks what the tool would do. */
	public static class BlockToolModificationEvent extends BlockEvent {
		private final Player player;
		private final ToolAction toolAction;
		private final boolean simulated;

		public BlockToolModificationEvent(Player player, ToolAction toolAction, boolean simulated) {
			this.player = player;
			this.toolAction = toolAction;
			this.simulated = simulated;
		}

		public Player getPlayer() {
			return player;
		}

		public ToolAction getToolAction() {
			return toolAction;
		}

		public boolean isSimulated() {
			return simulated;
		}
	}
}
