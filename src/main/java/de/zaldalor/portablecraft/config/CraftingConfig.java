/*
 * A fixed set of named on/off recipe switches. Each constant's constructor adds it to the shared
 * switches list in declaration order, and the config reader walks that list both to write the
 * defaults and to set each switch from the file.
 */
package de.zaldalor.portablecraft.config;

import java.util.ArrayList;
import java.util.List;

/**
 * One recipe switch of config/portablecraft.cfg. Every switch is on until the file says false.
 */
public class CraftingConfig {
	/**
	 * This must stay above the constants. Java runs static initializers top to bottom, so if it
	 * were moved below them, the constructor's add would meet a null list. It is package-private
	 * so the config reader in this package can walk it.
	 */
	static final List<CraftingConfig> switches = new ArrayList<>();

	/**
	 * The name is both the key written to the file and the key matched when reading. An existing
	 * file is never rewritten, so a switch added later stays true until its line is added to that
	 * file by hand.
	 */
	public static final CraftingConfig craft_holder = new CraftingConfig("craft_holder");
	public static final CraftingConfig craft_pattern_empty = new CraftingConfig("craft_pattern_empty");
	public static final CraftingConfig craft_workbench = new CraftingConfig("craft_workbench");
	public static final CraftingConfig craft_chest = new CraftingConfig("craft_chest");
	public static final CraftingConfig craft_anvil = new CraftingConfig("craft_anvil");
	public static final CraftingConfig craft_enderchest = new CraftingConfig("craft_enderchest");
	public static final CraftingConfig craft_furnace = new CraftingConfig("craft_furnace");
	public static final CraftingConfig craft_furnace_upgrade_holdheat = new CraftingConfig("craft_furnace_upgrade_holdheat");
	public static final CraftingConfig craft_furnace_upgrade_speed1 = new CraftingConfig("craft_furnace_upgrade_speed1");
	public static final CraftingConfig craft_furnace_upgrade_speed2 = new CraftingConfig("craft_furnace_upgrade_speed2");
	public static final CraftingConfig craft_furnace_upgrade_speed3 = new CraftingConfig("craft_furnace_upgrade_speed3");
	public static final CraftingConfig craft_enchantment_table = new CraftingConfig("craft_enchantment_table");
	public static final CraftingConfig craft_enchantment_table_upgrade = new CraftingConfig("craft_enchantment_table_upgrade");
	public static final CraftingConfig craft_brewing_stand = new CraftingConfig("craft_brewing_stand");
	public static final CraftingConfig craft_brewing_stand_upgrade_speed1 = new CraftingConfig("craft_brewing_stand_upgrade_speed1");
	public static final CraftingConfig craft_brewing_stand_upgrade_speed2 = new CraftingConfig("craft_brewing_stand_upgrade_speed2");
	public static final CraftingConfig craft_brewing_stand_upgrade_speed3 = new CraftingConfig("craft_brewing_stand_upgrade_speed3");

	private final String name;
	/**
	 * The reader uses Boolean.parseBoolean, so any value other than "true", in any case, turns a
	 * listed switch off.
	 */
	private boolean data = true;

	/**
	 * The constructor is private, so the constants here are the only switches.
	 */
	private CraftingConfig(String name) {
		this.name = name;
		switches.add(this);
	}

	public String getName() {
		return name;
	}

	public boolean isData() {
		return data;
	}

	public void setData(boolean data) {
		this.data = data;
	}
}
