// Stand-in for FTB Library's item icon.
package dev.ftb.mods.ftblibrary.icon;

import net.minecraft.world.item.Item;

public record ItemIcon(Item item) {
	public static ItemIcon getItemIcon(Item item) {
		return new ItemIcon(item);
	}
}
