// Stand-in for Forge's Capability.
package net.minecraftforge.common.capabilities;

/** The key under which providers answer for one type; one instance for each type. */
public final class Capability<T> {
	Capability() {
	}
}
