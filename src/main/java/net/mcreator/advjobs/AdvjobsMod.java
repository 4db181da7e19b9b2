/*
 * Holds the mod id, which is also the namespace of the player-variables capability key.
 */
package net.mcreator.advjobs;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod's start, constructed by Forge. The commands, procedures and player variables are event
 * bus subscribers that the loader registers by itself.
 */
@Mod(AdvjobsMod.MODID)
public class AdvjobsMod {
	public static final String MODID = "advjobs";
}
