// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private int experience;

	public Player(Level level, CompoundTag persistentData) {
		super(level, persistentData);
	}

	/** giveExperiencePoints */
	public void m_6756_(int points) {
		experience += points;
	}

	public int getExperience() {
		return experience;
	}

	/** displayClientMessage: the chat line, printed on standard output. */
	public void m_5661_(Component message, boolean actionBar) {
		System.out.println(message.text());
	}
}
