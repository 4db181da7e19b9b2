// Stand-in for Forge's ToolAction.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** An action a tool does to a block; one instance for each name, so they compare with ==. */
public final class ToolAction {
	private static final Map<String, ToolAction> ACTIONS = new ConcurrentHashMap<>();

	private ToolAction() {
	}

	public static ToolAction get(String name) {
		return ACTIONS.computeIfAbsent(name, key -> new ToolAction());
	}
}
