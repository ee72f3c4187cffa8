/*
 * Runs a three-slot furnace (input in slot 0, fuel in slot 1, output in slot 2) as an inventory
 * kept in NBT rather than in a block. Each call to update runs increaseSpeed ticks of burning,
 * cooking and smelting over furnaceItemStacks. State changes go through func_70296_d, which
 * informs registered listeners and flags the shared WorldSavedInventorys instance. The four
 * progress counters are exposed as numbered fields for container syncing. writeToNBT/readFromNBT
 * persist both items and counters, while the client variants carry only the counters.
 */
package de.zaldalor.portablecraft.gui.inventory;

import de.zaldalor.portablecraft.WorldSavedInventorys;
import de.zaldalor.portablecraft.gui.ContainerFurnace;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.IInventoryChangedListener;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class InventoryItemPatternFurnace extends InventoryBasic
{
	private static String name = "Item Furnace";
	private static int slotsCount = 3;

	/**
	 * Slot accessors below use this array instead of the base class storage, and a null entry
	 * means an empty slot.
	 */
	public ItemStack[] furnaceItemStacks = new ItemStack[slotsCount];
	private List<IInventoryChangedListener> changeListeners;
	/**
	 * Ticks of burn left; the furnace counts as burning only while this is above 0.
	 */
	public int furnaceBurnTime;
	/**
	 * Full burn time of the fuel that was lit last, exposed as field 1.
	 */
	private int currentItemBurnTime;
	private int cookTime;
	private int totalCookTime;
	private int inventoryNr;
	/**
	 * When true, burn time only drains while an item is mid-cook, so an idle furnace keeps its
	 * heat.
	 */
	private boolean holdheat = false;
	/**
	 * Number of full tick steps that each update call runs; 0 or less makes update do nothing.
	 */
	private int increaseSpeed = 1;

	public int getIncreaseSpeed()
	{
		return increaseSpeed;
	}

	public void setIncreaseSpeed(int increaseSpeed)
	{
		this.increaseSpeed = increaseSpeed;
		this.func_70296_d();
	}

	public int getInventoryNr()
	{
		return inventoryNr;
	}

	public void setInventoryNr(int inventoryNr)
	{
		this.inventoryNr = inventoryNr;
		this.func_70296_d();
	}

	public boolean isholdheat()
	{
		return holdheat;
	}

	public void setholdheat(boolean holdheat)
	{
		this.holdheat = holdheat;
		this.func_70296_d();
	}

	public InventoryItemPatternFurnace(NBTTagCompound tag)
	{
		// name, hasCustomname, number of slots
		super(name, name.length() > 0, slotsCount);
		// Starts with all slots null, so any slot missing from the tag stays empty.
		readFromNBT(tag);
	}

	public InventoryItemPatternFurnace()
	{
		// name, hasCustomname, number of slots
		super(name, name.length() > 0, slotsCount);
	}

	@Override
	public String func_70005_c_()
	{
		return name;
	}

	@Override
	public boolean func_145818_k_()
	{
		// this is kind of unusual - identify custom name by length, not by null
		return name.length() > 0;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return null;
	}

	@Override
	public int func_70302_i_()
	{
		// Anzahl der verfügbaren Slots
		return slotsCount;

	}

	/**
	 * Returns the stack in slot i
	 */
	@Override
	public ItemStack func_70301_a(int index)
	{
		// No bounds check, so an index outside 0..2 throws ArrayIndexOutOfBoundsException.
		return furnaceItemStacks[index];
	}

	public ItemStack func_70298_a(int index, int count)
	{
		// Splits the stack inside furnaceItemStacks through ItemStackHelper. Unlike func_70299_a,
		// it neither resets cook progress nor notifies listeners.
		return ItemStackHelper.func_188382_a(this.furnaceItemStacks, index, count);
	}

	/**
	 * When some containers are closed they call this on each slot, then drop
	 * whatever it returns as an EntityItem - like when you close a workbench
	 * GUI.
	 */
	@Override
	public ItemStack func_70304_b(int index)
	{
		return ItemStackHelper.func_188383_a(this.furnaceItemStacks, index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		ItemStack itemstack = this.furnaceItemStacks[index];
		// True only for a non-null stack with the same item, damage and tags as the old one.
		// Clearing the slot therefore also counts as a change.
		boolean sameItem = stack != null && stack.func_77969_a(itemstack) && ItemStack.func_77970_a(stack, itemstack);
		this.furnaceItemStacks[index] = stack;

		// Clamps the caller's stack object in place to the 64-item limit.
		if (stack != null && stack.field_77994_a > this.func_70297_j_())
		{
			stack.field_77994_a = this.func_70297_j_();
		}

		// Only the input slot affects cooking: swapping 5 iron for sand resets cookTime to 0 and
		// totalCookTime to 200, while topping up the same item keeps progress.
		if (index == 0 && !sameItem)
		{
			this.totalCookTime = getCookTime(stack);
			this.cookTime = 0;
			func_70296_d();
		}
	}

	/**
	 * Returns the maximum stack size for a inventory slot.
	 */
	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public void func_110134_a(IInventoryChangedListener listener)
	{
		// Created lazily, so the change method can tell that no listener was ever added.
		if (this.changeListeners == null)
		{
			this.changeListeners = new ArrayList<IInventoryChangedListener>();
		}
		this.changeListeners.add(listener);
	}

	@Override
	public void func_70296_d()
	{
		if (this.changeListeners != null)
		{
			for (int i = 0; i < this.changeListeners.size(); i++)
			{
				this.changeListeners.get(i).func_76316_a(this);
			}
			// Listeners run before the saved-data flag is set, and the flag is set whether or not
			// listeners exist.
			WorldSavedInventorys.getInstance().func_76185_a();
		}

		WorldSavedInventorys.getInstance().func_76185_a();

	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Any player may use it, because there is no block position to check distance against.
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
	}

	/**
	 * Returns true if automation is allowed to insert the given stack (ignoring
	 * stack size) into the given slot.
	 */
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		// Any stack is accepted in any slot, including non-fuel in slot 1.
		return true;
	}

	@Override
	public void func_174888_l()
	{
		// Empties every slot without notifying listeners and without touching the burn or cook
		// counters.
		for (int i = 0; i < this.furnaceItemStacks.length; ++i)
		{
			this.furnaceItemStacks[i] = null;
		}
	}

	public void writeToNBTClient(NBTTagCompound tagcompound)
	{
		// Carries counters only and no items. The short cast wraps values above 32767, so a burn
		// time of 40000 is stored as -25536.
		tagcompound.func_74768_a("BurnTime", (short) this.furnaceBurnTime);
		tagcompound.func_74768_a("CookTime", (short) this.cookTime);
		tagcompound.func_74768_a("CookTimeTotal", (short) this.totalCookTime);
		tagcompound.func_74768_a("InventoryNr", this.inventoryNr);
		tagcompound.func_74757_a("holdheat", this.holdheat);
		tagcompound.func_74768_a("increaseSpeed",this.increaseSpeed);
	}

	public void readToNBTClient(NBTTagCompound tagcompound)
	{
		this.furnaceBurnTime = tagcompound.func_74762_e("BurnTime");
		this.cookTime = tagcompound.func_74762_e("CookTime");
		this.totalCookTime = tagcompound.func_74762_e("CookTimeTotal");
		// Recomputed from the fuel already in slot 1 rather than read from the tag, because the
		// tag holds no items.
		this.currentItemBurnTime = TileEntityFurnace.func_145952_a(this.furnaceItemStacks[1]);
		this.inventoryNr = tagcompound.func_74762_e("InventoryNr");
		this.holdheat = tagcompound.func_74767_n("holdheat");
		this.increaseSpeed = tagcompound.func_74762_e("increaseSpeed");
	}

	public void writeToNBT(NBTTagCompound tagcompound)
	{
		// Write the ItemStacks in the inventory to NBT
		NBTTagList items = new NBTTagList();
		for (int i = 0; i < func_70302_i_(); i++)
		{
			// Empty slots are skipped, and each stored stack carries its own Slot index.
			if (func_70301_a(i) != null)
			{
				NBTTagCompound item = new NBTTagCompound();
				item.func_74768_a("Slot", i);
				func_70301_a(i).func_77955_b(item);
				items.func_74742_a(item);
			}
		}
		tagcompound.func_74782_a("ItemInventory", items);

		tagcompound.func_74768_a("BurnTime", (short) this.furnaceBurnTime);
		tagcompound.func_74768_a("CookTime", (short) this.cookTime);
		tagcompound.func_74768_a("CookTimeTotal", (short) this.totalCookTime);
		tagcompound.func_74768_a("InventoryNr", this.inventoryNr);
		tagcompound.func_74757_a("holdheat", this.holdheat);
		tagcompound.func_74768_a("increaseSpeed",this.increaseSpeed);
	}

	public void readFromNBT(NBTTagCompound nbtTagCompound)
	{
		// Read the ItemStacks in the inventory from NBT
		NBTTagList items = nbtTagCompound.func_150295_c("ItemInventory", Constants.NBT.TAG_COMPOUND);
		// Only slots listed in the tag are set; the others keep whatever they held before. Slot
		// values outside 0..2 are ignored.
		for (int i = 0; i < items.func_74745_c(); i++)
		{
			NBTTagCompound item = items.func_150305_b(i);
			byte slot = item.func_74771_c("Slot");
			if ((slot >= 0) && (slot < func_70302_i_()))
			{
				this.furnaceItemStacks[slot] = ItemStack.func_77949_a(item);
			}
		}

		// Missing keys read as 0. An old tag without increaseSpeed therefore leaves update doing
		// nothing.
		this.furnaceBurnTime = nbtTagCompound.func_74762_e("BurnTime");
		this.cookTime = nbtTagCompound.func_74762_e("CookTime");
		this.totalCookTime = nbtTagCompound.func_74762_e("CookTimeTotal");
		// Must run after the items are loaded, because it reads the restored fuel slot.
		this.currentItemBurnTime = TileEntityFurnace.func_145952_a(this.furnaceItemStacks[1]);
		this.inventoryNr = nbtTagCompound.func_74762_e("InventoryNr");
		this.holdheat = nbtTagCompound.func_74767_n("holdheat");
		this.increaseSpeed = nbtTagCompound.func_74762_e("increaseSpeed");
	}

	public Container createContainer(InventoryPlayer playerInventory)
	{
		return new ContainerFurnace(playerInventory, this);
	}

	public boolean isBurning()
	{
		return this.furnaceBurnTime > 0;
	}

	@SideOnly(Side.CLIENT)
	public static boolean isBurning(IInventory inventory)
	{
		// Reads field 0 through the IInventory interface, so it works on any inventory that
		// exposes burn time under that id.
		return inventory.func_174887_a_(0) > 0;
	}

	public int getCookTime(ItemStack stack)
	{
		// Every input takes a fixed 200 ticks at speed 1.
		return 200;
	}

	/**
	 * True when the vanilla furnace assigns the stack a burn time above 0.
	 */
	public static boolean isItemFuel(ItemStack stack)
	{
		/**
		 * Return the number of ticks that the supplied fuel item will keep the
		 * furnace burning, or 0 if the item isn't fuel
		 */
		return TileEntityFurnace.func_145952_a(stack) > 0;
	}

	/**
	 * Returns the value associated with the specified field. Values are
	 * natively ordered 0..n; what they represent depends on the type of
	 * container.
	 */
	@Override
	public int func_174887_a_(int id)
	{
		// Ids 0 to 3 map to burn time, item burn time, cook time and total cook time; this matches
		// the field count of 4 below.
		switch (id)
		{
			case 0:
				return this.furnaceBurnTime;
			case 1:
				return this.currentItemBurnTime;
			case 2:
				return this.cookTime;
			case 3:
				return this.totalCookTime;
			default:
				return 0;
		}
	}

	/**
	 * Sets the field with a value. The id specifies the field, value the new
	 * value
	 */
	@Override
	public void func_174885_b(int id, int value)
	{
		// Unknown ids are ignored.
		switch (id)
		{
			case 0:
				this.furnaceBurnTime = value;
				break;
			case 1:
				this.currentItemBurnTime = value;
				break;
			case 2:
				this.cookTime = value;
				break;
			case 3:
				this.totalCookTime = value;
		}
	}

	/**
	 * Returns the number of fields used by this container, for use by crafting
	 * GUIs
	 */
	@Override
	public int func_174890_g()
	{
		return 4;
	}

	public boolean canSmelt()
	{
		if (this.furnaceItemStacks[0] == null)
		{
			return false;
		} else
		{
			ItemStack itemstack = FurnaceRecipes.func_77602_a().func_151395_a(this.furnaceItemStacks[0]);
			if (itemstack == null)
				return false;
			// An empty output slot always has room.
			if (this.furnaceItemStacks[2] == null)
				return true;
			if (!this.furnaceItemStacks[2].func_77969_a(itemstack))
				return false;
			// Example: 63 in output plus a recipe yielding 1 gives 64, which is allowed; 64 plus 1
			// gives 65, which is refused.
			int result = this.furnaceItemStacks[2].field_77994_a + itemstack.field_77994_a;
			return result <= this.func_70297_j_() &&
					result <= this.furnaceItemStacks[2].func_77976_d(); // respect the output stack's max size
		}
	}

	public void smeltItem()
	{
		if (this.canSmelt())
		{
			ItemStack itemstack = FurnaceRecipes.func_77602_a().func_151395_a(this.furnaceItemStacks[0]);

			if (this.furnaceItemStacks[2] == null)
			{
				// Copies the recipe result so that later growth of slot 2 does not change the
				// stack held by the recipe table.
				this.furnaceItemStacks[2] = itemstack.func_77946_l();
			} else if (this.furnaceItemStacks[2].func_77973_b() == itemstack.func_77973_b())
			{
				this.furnaceItemStacks[2].field_77994_a += itemstack.field_77994_a; // results may have multiple items
			}

			// Special case: when the input is that block item with metadata 1 and the fuel slot
			// holds the given item, the fuel slot is replaced by one new stack of a different
			// item.
			if (this.furnaceItemStacks[0].func_77973_b() == Item.func_150898_a(Blocks.field_150360_v)
					&& this.furnaceItemStacks[0].func_77960_j() == 1 && this.furnaceItemStacks[1] != null
					&& this.furnaceItemStacks[1].func_77973_b() == Items.field_151133_ar)
			{
				this.furnaceItemStacks[1] = new ItemStack(Items.field_151131_as);
			}

			// Consumes one input item and clears the slot once the count reaches 0.
			--this.furnaceItemStacks[0].field_77994_a;

			if (this.furnaceItemStacks[0].field_77994_a <= 0)
			{
				this.furnaceItemStacks[0] = null;
			}
		}
	}

	public void update()
	{
		// Repeats the whole tick logic, so at increaseSpeed 4 a 200-tick cook finishes in 50 calls
		// while fuel also drains 4 times faster.
		for (int step = 0; step < increaseSpeed; step++)
		{
			boolean wasBurning = this.isBurning();
			boolean changed = false;

			if (this.isBurning())
			{
				if (holdheat)
				{
					if (this.cookTime > 0)
					{
						--this.furnaceBurnTime;
					}
				} else
				{
					--this.furnaceBurnTime;
				}

			}

			// Not burning, with fuel or input missing, so cook progress decays by 2 per step,
			// clamped to 0..totalCookTime (5 becomes 3, then 1, then 0).
			if (!this.isBurning() && (this.furnaceItemStacks[1] == null || this.furnaceItemStacks[0] == null))
			{
				if (!this.isBurning() && this.cookTime > 0)
				{
					this.cookTime = MathHelper.func_76125_a(this.cookTime - 2, 0, this.totalCookTime);
				}
			} else
			{
				// Lights new fuel only when there is something to smelt. A non-fuel item gives
				// burn time 0, so nothing is consumed.
				if (!this.isBurning() && canSmelt())
				{
					this.furnaceBurnTime = TileEntityFurnace.func_145952_a(this.furnaceItemStacks[1]);
					this.currentItemBurnTime = this.furnaceBurnTime;

					if (this.isBurning())
					{
						changed = true;

						if (this.furnaceItemStacks[1] != null)
						{
							--this.furnaceItemStacks[1].field_77994_a;

							// When the last fuel item is used up, the slot becomes that item's
							// container item from getContainerItem.
							if (this.furnaceItemStacks[1].field_77994_a == 0)
							{
								this.furnaceItemStacks[1] = this.furnaceItemStacks[1].func_77973_b()
										.getContainerItem(this.furnaceItemStacks[1]);
							}
						}
					}
				}

				if (this.isBurning() && canSmelt())
				{
					++this.cookTime;

					// The cook finishes on the increment that reaches totalCookTime exactly. The
					// next total is then read from the remaining input.
					if (this.cookTime == this.totalCookTime)
					{
						this.cookTime = 0;
						this.totalCookTime = getCookTime(this.furnaceItemStacks[0]);
						this.smeltItem();
						changed = true;
					}
				} else
				{
					// While burning but unable to smelt (for example, output full), progress drops
					// straight to 0.
					this.cookTime = 0;
				}
			}

			// Lighting or running out also counts as a change, so listeners see the burning state
			// flip.
			if (wasBurning != this.isBurning())
			{
				changed = true;
			}

			if (changed)
			{
				this.func_70296_d();
			}
		}
	}

}
