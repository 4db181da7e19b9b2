// Stand-in for Forge's FakePlayer.
package net.minecraftforge.common.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

/** A player that no person plays: acts for the server, and is shown no messages. */
public class FakePlayer extends Player {
	public FakePlayer(ServerLevel level) {
		super(level, new CompoundTag());
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
	}
}
