// Stand-in for Forge's MinecraftForge.EVENT_BUS.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();

	/** The one event bus of the game: handlers are the static @SubscribeEvent methods of registered classes. */
	public static class EventBus {
		private final List<Method> handlers = new CopyOnWriteArrayList<>();

		public void register(Class<?> subscriber) {
			for (Method method : subscriber.getDeclaredMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1)
					handlers.add(method);
		}

		/** Hands the event to each handler whose parameter takes it. */
		public void post(Event event) {
			for (Method handler : handlers) {
				// Checks the raw class only, so any AttachCapabilitiesEvent reaches an Entity
				// handler, unlike Forge, which also checks the generic type.
				if (!handler.getParameterTypes()[0].isInstance(event))
					continue;
				try {
					handler.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
				}
			}
		}
	}
}
