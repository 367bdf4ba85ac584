// Stand-in for the Bukkit API (see README), written from the calls of VelviVan.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private int amount;
	private String displayName;
	private final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);

	public ItemStack(Material type){
		this(type, 1);
	}

	public ItemStack(Material type, int amount){
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(ItemStack item){
		this(item.type, item.amount);
		displayName = item.displayName;
		enchantments.putAll(item.enchantments);
	}

	public Material getType(){
		return type;
	}

	public int getAmount(){
		return amount;
	}

	public void setAmount(int amount){
		this.amount = amount;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level){
		enchantments.put(enchantment, level);
	}

	/** 0 when the stack does not have the enchantment. */
	public int getEnchantmentLevel(Enchantment enchantment){
		return enchantments.getOrDefault(enchantment, 0);
	}

	/** True when the stack has a display name or enchantments. */
	public boolean hasItemMeta(){
		return displayName != null || !enchantments.isEmpty();
	}

	/** A copy of the display name and enchantments, written back by setItemMeta. */
	public ItemMeta getItemMeta(){
		Meta meta = new Meta();
		meta.item.displayName = displayName;
		meta.item.enchantments.putAll(enchantments);
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta){
		ItemStack item = ((Meta)meta).item;
		displayName = item.displayName;
		enchantments.clear();
		enchantments.putAll(item.enchantments);
		return true;
	}

	/** Same type, display name and enchantments; the amount may differ. */
	public boolean isSimilar(ItemStack other){
		return other != null && type == other.type && Objects.equals(displayName, other.displayName) && enchantments.equals(other.enchantments);
	}

	@Override
	public String toString(){
		return type + " x" + amount + (displayName == null ? "" : " \"" + displayName + "\"") + (enchantments.isEmpty() ? "" : " " + enchantments);
	}

	private static class Meta implements ItemMeta {

		final ItemStack item = new ItemStack(Material.AIR);

		@Override
		public void setDisplayName(String name){
			item.displayName = name;
		}
	}
}
