// Stand-in for Forge's common setup event.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
	/** The host posts this event on its main thread, so the work runs there. */
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
