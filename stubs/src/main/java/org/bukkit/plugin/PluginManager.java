// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Hands each event to every handler whose parameter type it is, in the order of registration. */
public class PluginManager {
	private final List<Object[]> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Only public methods are found and priority is ignored; Spigot also registers private
		// handlers and orders them by priority.
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
				handlers.add(new Object[] { listener, method, plugin });
	}

	public void callEvent(Event event) {
		for (Object[] handler : new ArrayList<>(handlers)) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event))
				try {
					method.invoke(handler[0], event);
				} catch (InvocationTargetException | IllegalAccessException e) {
					Bukkit.getServer().print("Could not pass event " + event.getEventName() + " to " + ((JavaPlugin) handler[2]).getName());
					(e.getCause() == null ? e : e.getCause()).printStackTrace(Bukkit.getServer().out);
				}
		}
	}
}
