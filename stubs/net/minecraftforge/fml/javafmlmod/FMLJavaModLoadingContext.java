// Stand-in for Forge's loading context of a mod, one for each mod; it is its mod bus too.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public final class FMLJavaModLoadingContext {
	public static FMLJavaModLoadingContext current;
	private final List<Consumer<FMLCommonSetupEvent>> listeners = new ArrayList<>();

	public static FMLJavaModLoadingContext get() {
		return current;
	}

	public FMLJavaModLoadingContext getModEventBus() {
		return this;
	}

	public void addListener(Consumer<FMLCommonSetupEvent> listener) {
		listeners.add(listener);
	}

	public void post(FMLCommonSetupEvent event) {
		listeners.forEach(listener -> listener.accept(event));
	}
}
