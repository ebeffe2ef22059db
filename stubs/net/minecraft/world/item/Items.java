// Stand-in for Minecraft's item registry.
package net.minecraft.world.item;

public final class Items {
	public static final Item f_42676_ = new Item();
}
