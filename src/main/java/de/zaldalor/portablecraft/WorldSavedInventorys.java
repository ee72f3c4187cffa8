/*
 * Keeps every pattern's furnace and brewing stand inventory in two lists on one static instance,
 * and a pattern refers to its inventory by its position in the list. On the server,
 * setInstance(World) loads or registers the data in the world's storage, update ticks every
 * inventory, and getDataFurnace and getDataBrewingStand build the payloads sent each tick. A
 * remote client calls setInstance() instead and applies those payloads through setDataFurnace and
 * setDataBrewingStand, which grow its lists to match. The private inventory and write helpers hold
 * the list handling that both inventory types share. The static methods that read instance use it
 * without a null check, so a setInstance call must come first.
 */
package de.zaldalor.portablecraft;

import de.zaldalor.portablecraft.gui.inventory.InventoryItemPatternBrewingStand;
import de.zaldalor.portablecraft.gui.inventory.InventoryItemPatternFurnace;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.util.Constants;

/**
 * The furnace and brewing stand inventories of all patterns, saved with the world. A pattern keeps
 * the number of its inventory, which is the inventory's place in its list.
 */
public class WorldSavedInventorys extends WorldSavedData {
	/**
	 * The same name is used to look up the data and to register a new instance, so the two calls
	 * always meet the same entry in storage.
	 */
	private static final String NAME = Initial.MODID + "_inventorys";
	/**
	 * Both client payloads use this one key, which is harmless because each type is sent in its
	 * own compound.
	 */
	private static final String INVENTORYS = "Inventorys";
	private static WorldSavedInventorys instance;

	/**
	 * A position in this list is an inventory number. This class only ever appends, so a number
	 * once handed out keeps pointing at the same inventory.
	 */
	private final List<InventoryItemPatternFurnace> furnaces = new ArrayList<>();
	private final List<InventoryItemPatternBrewingStand> brewingStands = new ArrayList<>();

	/**
	 * Map storage builds the instance through this single String constructor when it loads saved
	 * data.
	 */
	public WorldSavedInventorys(String name) {
		super(name);
	}

	public static WorldSavedInventorys getInstance() {
		return instance;
	}

	/**
	 * Loads the data saved with this world, or creates it and has the world save it.
	 */
	public static void setInstance(World world) {
		MapStorage storage = world.func_175693_T();
		instance = (WorldSavedInventorys) storage.func_75742_a(WorldSavedInventorys.class, NAME);
		if (instance == null) {
			instance = new WorldSavedInventorys(NAME);
			storage.func_75745_a(NAME, instance);
		}
	}

	/**
	 * A remote client's copy, bound to no world; the server's data is applied to it.
	 */
	public static void setInstance() {
		instance = new WorldSavedInventorys(NAME);
	}

	public static void resetInstance() {
		instance = null;
	}

	/**
	 * A number outside the list throws IndexOutOfBoundsException from ArrayList.get.
	 */
	public InventoryItemPatternFurnace getInventoryFurnace(int inventoryNr) {
		return furnaces.get(inventoryNr);
	}

	public InventoryItemPatternBrewingStand getInventoryBrewingStand(int inventoryNr) {
		return brewingStands.get(inventoryNr);
	}

	/**
	 * The number is the list size after the add, minus one, so on an empty list the first call
	 * returns 0 and the next returns 1. The caller stores it in the pattern's tag.
	 */
	public int addandCreateInvFurnace() {
		InventoryItemPatternFurnace inventory = new InventoryItemPatternFurnace();
		furnaces.add(inventory);
		inventory.setInventoryNr(furnaces.size() - 1);
		return inventory.getInventoryNr();
	}

	public int addandCreateInvBrewingStand() {
		InventoryItemPatternBrewingStand inventory = new InventoryItemPatternBrewingStand();
		brewingStands.add(inventory);
		inventory.setInventoryNr(brewingStands.size() - 1);
		return inventory.getInventoryNr();
	}

	/**
	 * One server tick of every furnace and brewing stand.
	 */
	public void update() {
		for (InventoryItemPatternFurnace furnace : furnaces) {
			furnace.update();
		}
		for (InventoryItemPatternBrewingStand brewingStand : brewingStands) {
			brewingStand.update();
		}
	}

	/**
	 * What a remote client needs of every furnace, sent each tick.
	 */
	public NBTTagCompound getDataFurnace() {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a(INVENTORYS, write(furnaces, InventoryItemPatternFurnace::writeToNBTClient));
		return nbt;
	}

	public NBTTagCompound getDataBrewingStand() {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a(INVENTORYS, write(brewingStands, InventoryItemPatternBrewingStand::writeToNBTClient));
		return nbt;
	}

	/**
	 * Applies the server's furnace data to the client copy, creating the inventories it lacks.
	 */
	public static void setDataFurnace(NBTTagCompound nbt) {
		NBTTagList list = nbt.func_150295_c(INVENTORYS, Constants.NBT.TAG_COMPOUND);
		for (int i = 0; i < list.func_74745_c(); i++) {
			// Each entry carries its own InventoryNr, so the entries need not arrive in order and
			// gaps are padded.
			inventory(instance.furnaces, list.func_150305_b(i).func_74762_e("InventoryNr"), InventoryItemPatternFurnace::new).readToNBTClient(list.func_150305_b(i));
		}
	}

	public static void setDataBrewingStand(NBTTagCompound nbt) {
		NBTTagList list = nbt.func_150295_c(INVENTORYS, Constants.NBT.TAG_COMPOUND);
		for (int i = 0; i < list.func_74745_c(); i++) {
			inventory(instance.brewingStands, list.func_150305_b(i).func_74762_e("InventoryNr"), InventoryItemPatternBrewingStand::new).readToNBTClient(list.func_150305_b(i));
		}
	}

	/**
	 * Pads the list with fresh inventories until the index exists, then returns that slot. A
	 * client holding 2 furnaces that gets number 5 adds four, at positions 2 to 5, and returns the
	 * one at position 5.
	 */
	private static <T> T inventory(List<T> inventorys, int inventoryNr, Supplier<T> create) {
		while (inventorys.size() <= inventoryNr) {
			inventorys.add(create.get());
		}
		return inventorys.get(inventoryNr);
	}

	/**
	 * Entries come out in list order, each written into its own new compound.
	 */
	private static <T> NBTTagList write(List<T> inventorys, BiConsumer<T, NBTTagCompound> writer) {
		NBTTagList list = new NBTTagList();
		for (T inventory : inventorys) {
			NBTTagCompound tag = new NBTTagCompound();
			writer.accept(inventory, tag);
			list.func_74742_a(tag);
		}
		return list;
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		NBTTagList list = nbt.func_150295_c("Furnaces", Constants.NBT.TAG_COMPOUND);
		for (int i = 0; i < list.func_74745_c(); i++) {
			furnaces.add(new InventoryItemPatternFurnace(list.func_150305_b(i)));
		}
		list = nbt.func_150295_c("BrewingStands", Constants.NBT.TAG_COMPOUND);
		for (int i = 0; i < list.func_74745_c(); i++) {
			brewingStands.add(new InventoryItemPatternBrewingStand(list.func_150305_b(i)));
		}
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
		// These keys must match the ones read at load, or the lists come back empty.
		nbt.func_74782_a("Furnaces", write(furnaces, InventoryItemPatternFurnace::writeToNBT));
		nbt.func_74782_a("BrewingStands", write(brewingStands, InventoryItemPatternBrewingStand::writeToNBT));
		return nbt;
	}
}
