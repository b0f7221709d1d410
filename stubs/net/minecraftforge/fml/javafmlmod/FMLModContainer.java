// Stand-in for Forge's mod loader (FMLModContainer and what finds the mod), written from what this
// mod calls.
package net.minecraftforge.fml.javafmlmod;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

public class FMLModContainer {
	private static boolean loaded;

	/**
	 * Loads the mod named in META-INF/mods.toml, once, as the game does at its start: constructs its
	 * {@code @Mod} class with a new mod bus, registers its {@code @Mod.EventBusSubscriber} classes
	 * on MinecraftForge.EVENT_BUS, then posts a RegisterEvent on the mod bus.
	 */
	public static synchronized void loadMods() {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = FMLModContainer.class.getClassLoader();
		try {
			Path modsToml = Path.of(loader.getResource("META-INF/mods.toml").toURI());
			String toml = Files.readString(modsToml);
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml.substring(toml.indexOf("[[mods]]")));
			if (!modId.find())
				throw new IllegalStateException("no modId in " + modsToml);
			Path root = modsToml.getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (String name : files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).toList())
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, loader));
			}
			FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
					type.getConstructor().newInstance();
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
					MinecraftForge.EVENT_BUS.register(type);
			FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("the mod could not be loaded", e);
		}
	}
}
