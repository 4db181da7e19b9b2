/*
 * Gives each player one PlayerVariables object of six numeric job fields, reached through a single
 * capability key. The object is built from the player's persistent tag the first time anyone asks
 * for it, and is then reused, so the object and the tag hold two copies of the state. Code that
 * changes a field must call syncPlayerVariables afterwards, or the change lives only in the object
 * and is lost when the player is rebuilt from its tag.
 */
package net.mcreator.advjobs.network;

import net.mcreator.advjobs.AdvjobsMod;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The job state of each player, attached to every player as a capability and kept in the player's
 * persistent data, so that it is saved with the player.
 */
@Mod.EventBusSubscriber
public class AdvjobsModVariables {
	/**
	 * Providers compare against this instance with ==, so every lookup must pass this very field.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Other entities get no provider, so their lookups come back empty.
		if (event.getObject() instanceof Player player) {
			// Read on first use, once the player's saved data is there.
			LazyOptional<PlayerVariables> variables = LazyOptional.of(() -> PlayerVariables.read(player.getPersistentData()));
			event.addCapability(new ResourceLocation(AdvjobsMod.MODID, "player_variables"), new ICapabilityProvider() {
				@Override
				public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
					return capability == PLAYER_VARIABLES_CAPABILITY ? variables.cast() : LazyOptional.empty();
				}
			});
		}
	}

	public static class PlayerVariables {
		public double IsWorking = 0;
		public double BlocksBroken = 0;
		public double isWorkingMotiga = 0;
		public double Motiga = 0;
		public double isWorkingPlace = 0;
		public double BlocksPostavleno = 0;

		/**
		 * A key missing from the tag reads as 0, so a player with no saved data starts with every
		 * job off and every count at zero.
		 */
		private static PlayerVariables read(CompoundTag data) {
			PlayerVariables variables = new PlayerVariables();
			variables.IsWorking = data.m_128459_("IsWorking");
			variables.BlocksBroken = data.m_128459_("BlocksBroken");
			variables.isWorkingMotiga = data.m_128459_("isWorkingMotiga");
			variables.Motiga = data.m_128459_("Motiga");
			variables.isWorkingPlace = data.m_128459_("isWorkingPlace");
			variables.BlocksPostavleno = data.m_128459_("BlocksPostavleno");
			return variables;
		}

		/** Writes the values into the entity's persistent data, which the game saves with it. */
		public void syncPlayerVariables(Entity entity) {
			// All six keys are written every time, not only the changed one.
			CompoundTag data = entity.getPersistentData();
			data.m_128347_("IsWorking", IsWorking);
			data.m_128347_("BlocksBroken", BlocksBroken);
			data.m_128347_("isWorkingMotiga", isWorkingMotiga);
			data.m_128347_("Motiga", Motiga);
			data.m_128347_("isWorkingPlace", isWorkingPlace);
			data.m_128347_("BlocksPostavleno", BlocksPostavleno);
		}
	}
}
