// Stand-in for Forge's ICapabilityProvider.
package net.minecraftforge.common.capabilities;

import net.minecraft.core.Direction;
import net.minecraftforge.common.util.LazyOptional;

public interface ICapabilityProvider {
	/** The value for the capability, or an empty LazyOptional for one it doesn't know. */
	<T> LazyOptional<T> getCapability(Capability<T> capability, Direction side);
}
