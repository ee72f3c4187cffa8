/*
 * Holds a static reference to each of the mod's items and the list they are registered from.
 * prepareItems constructs every item and appends it to itemList, and registerItems then registers
 * each listed item and asks the proxy for its model. The fields stay null until prepareItems runs,
 * and the recipe code in Initial and the creative tab read them afterwards.
 */
package de.zaldalor.portablecraft;

import de.zaldalor.portablecraft.item.ItemMultiItem;
import de.zaldalor.portablecraft.item.pattern.ItemPattern;
import de.zaldalor.portablecraft.item.pattern.ItemPatternAnvil;
import de.zaldalor.portablecraft.item.pattern.ItemPatternBrewingStand;
import de.zaldalor.portablecraft.item.pattern.ItemPatternChest;
import de.zaldalor.portablecraft.item.pattern.ItemPatternCrafting;
import de.zaldalor.portablecraft.item.pattern.ItemPatternEnchantmentTable;
import de.zaldalor.portablecraft.item.pattern.ItemPatternEnderchest;
import de.zaldalor.portablecraft.item.pattern.ItemPatternFurnace;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;

public class ItemInit {
	public static Item ItemMultiItem;
	public static Item ItemPatternEmpty;
	public static Item ItemPatternCrafting;
	public static Item ItemPatternAnvil;
	public static Item ItemPatternEnderchest;
	public static Item ItemPatternEnchantmentTable;
	public static Item ItemPatternChest;
	public static Item ItemPatternFurnace;
	public static Item ItemPatternBrewingStand;
	/**
	 * Not assigned in prepareItems, so it stays null there.
	 */
	public static Item ItemPatternTest;
	
	/**
	 * Items are registered in the order they are appended here, by prepareItems and by
	 * addItemBlockToItems.
	 */
	public static ArrayList<Item> itemList = new ArrayList<>();

	public static void prepareItems() {
		// Only this item gets a creative tab call in this method. The pattern items get none here.
		ItemMultiItem = new ItemMultiItem("Holder").func_77637_a(Initial.tabPortableCraft);
		itemList.add(ItemMultiItem);
		
		// The empty pattern uses the base ItemPattern class, while each station pattern has its
		// own subclass.
		ItemPatternEmpty = new ItemPattern("PortableEmpty");
		itemList.add(ItemPatternEmpty);
		
		ItemPatternCrafting = new ItemPatternCrafting("PortableCrafting");
		itemList.add(ItemPatternCrafting);
		
		ItemPatternAnvil = new ItemPatternAnvil("PortableAnvil");
		itemList.add(ItemPatternAnvil);
		
		ItemPatternEnderchest = new ItemPatternEnderchest("PortableEnderchest");
		itemList.add(ItemPatternEnderchest);
		
		ItemPatternEnchantmentTable = new ItemPatternEnchantmentTable("PortableEnchantmentTable");
		itemList.add(ItemPatternEnchantmentTable);
		
		ItemPatternChest = new ItemPatternChest("PortableChest");
		itemList.add(ItemPatternChest);
		
		ItemPatternFurnace = new ItemPatternFurnace("PortableFurnace");
		itemList.add(ItemPatternFurnace);
		
		ItemPatternBrewingStand = new ItemPatternBrewingStand("PortableBrewingStand");
		itemList.add(ItemPatternBrewingStand);
	}

	/**
	 * Wraps a block in a plain ItemBlock that takes the block's registry name, so the block must
	 * already have one. It is queued in itemList and registered later with the rest.
	 */
	public static void addItemBlockToItems(Block block) {
		ItemBlock itemblock = new ItemBlock(block);
		itemblock.setRegistryName(block.getRegistryName());
		itemList.add(itemblock);
	}

	/**
	 * For each queued item, registration comes first and model registration through the proxy
	 * comes after. An item appended after this loop runs is never registered.
	 */
	public static void registerItems(RegistryEvent.Register<Item> event) {
		for (Item item : itemList) {
			event.getRegistry().register(item);
			Initial.proxy.registerItemModel(item);
		}
	}
}
