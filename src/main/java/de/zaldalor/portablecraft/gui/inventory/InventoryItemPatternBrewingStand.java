/*
 * Runs a five-slot brewing stand whose state is kept in world-saved data instead of in a block.
 * Slots 0 to 2 take brewing inputs, slot 3 takes the ingredient and slot 4 the fuel item, and the
 * overridden slot accessors all work on brewingItemStacks. update drives the brewing cycle: it
 * takes fuel from slot 4 and leaves recipe checks and results to Forge's BrewingRecipeRegistry.
 * The setters and update call func_70296_d after changes so that WorldSavedInventorys gets
 * flagged. readFromNBT and writeToNBT store the slots and counters, while the Client pair copies
 * only the counters.
 */
package de.zaldalor.portablecraft.gui.inventory;

import de.zaldalor.portablecraft.WorldSavedInventorys;
import de.zaldalor.portablecraft.gui.ContainerBrewingStand;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.event.ForgeEventFactory;

public class InventoryItemPatternBrewingStand extends InventoryBasic
{
  private static String name = "Item BrewingStand";

  private static final int[] SLOTS_FOR_UP = { 3 };
  
  private static final int[] SLOTS_FOR_DOWN = { 0, 1, 2, 3 };
  
  /**
   * Slot indices passed to BrewingRecipeRegistry.canBrew and brewPotions as the positions to check
   * and brew into.
   */
  private static final int[] OUTPUT_SLOTS = { 0, 1, 2, 4 };

  /**
   * Backing store for all five slots; readFromNBT replaces it with a new array.
   */
  private ItemStack[] brewingItemStacks = new ItemStack[5];
  /**
   * Ticks left in the current brew: set to 400 when a brew starts and 0 when idle; it is saved as
   * a short.
   */
  private int brewTime;
  private boolean[] filledSlots;
  /**
   * The ingredient item captured when a brew starts; a different item in slot 3 during the brew
   * cancels it.
   */
  private Item ingredientID;
  /**
   * Brews left from the last fuel item: each item taken from slot 4 gives 20, and each brew start
   * uses 1; it is saved as a byte.
   */
  private int fuel;
  private int inventoryNr;
  /**
   * Brewing ticks run per update call, 1 by default.
   */
  private int increaseSpeed = 1;

  public InventoryItemPatternBrewingStand(NBTTagCompound tag)
  {
    // name is non-empty, so the second argument is always true; the tag is read after super, so
    // the slot array it builds is the one kept.
    super(name, name.length() > 0, 5);
    readFromNBT(tag);
  }

  public InventoryItemPatternBrewingStand()
  {
    super(name, name.length() > 0, 5);
  }

  public int getIncreaseSpeed()
  {
    return this.increaseSpeed;
  }

  public void setIncreaseSpeed(int increaseSpeed)
  {
    this.increaseSpeed = increaseSpeed;
    // Flags the world-saved data so the new speed is written out.
    func_70296_d();
  }

  public int getInventoryNr() {
    return this.inventoryNr; }

  public void setInventoryNr(int inventoryNr) {
    this.inventoryNr = inventoryNr;
    func_70296_d(); }

  public String func_70005_c_() {
    return name;
  }

  public boolean func_145818_k_() {
    return name.length() > 0;
  }

  public ITextComponent func_145748_c_() {
    return null;
  }

  @Override
  public int func_70302_i_() {
    return 5;
  }

  @Override
  public ItemStack func_70301_a(int index) {
    // An index out of range gives null instead of throwing.
    return (index >= 0) && (index < this.brewingItemStacks.length) ? this.brewingItemStacks[index] : null;
  }

  public ItemStack func_70298_a(int index, int count) {
    return ItemStackHelper.func_188382_a(this.brewingItemStacks, index, count);
  }

  @Override
  public ItemStack func_70304_b(int index) {
    return ItemStackHelper.func_188383_a(this.brewingItemStacks, index);
  }

  @Override
  public void func_70299_a(int index, ItemStack stack) {
    // An index out of range is ignored silently; otherwise the given stack reference is stored as
    // is, without a func_70296_d call.
    if ((index < 0) || (index >= this.brewingItemStacks.length)) {
      return;
    }
    this.brewingItemStacks[index] = stack;
  }

  public int func_70297_j_()
  {
    return 64;
  }

  // Marks the world-saved inventory data as dirty
  @Override
  public void func_70296_d()
  {
	WorldSavedInventorys.getInstance().func_76185_a();
  }

  public boolean func_70300_a(EntityPlayer player) {
    return true;
  }

  @Override
  public void func_174889_b(EntityPlayer player)
  {
  }

  public void func_174886_c(EntityPlayer player)
  {
  }

  /**
   * Slot 3 accepts any registry ingredient and slot 4 only Items.field_151065_br. Slots 0 to 2
   * take a valid registry input only while empty, so a filled input slot refuses a second stack.
   */
  public boolean func_94041_b(int index, ItemStack stack) {
    if (index == 3) {
      return BrewingRecipeRegistry.isValidIngredient(stack);
    }
    Item item = stack.func_77973_b();
    if (index == 4) {
      return item == Items.field_151065_br;
    }
    return (BrewingRecipeRegistry.isValidInput(stack)) && (func_70301_a(index) == null);
  }

  @Override
  public int func_174887_a_(int id)
  {
    // Field 0 is brewTime and field 1 is fuel; any other id reads as 0, and func_174890_g returns
    // 2 to match.
    switch (id)
    {
      case 0:
        return this.brewTime;
      case 1:
        return this.fuel;
    }
    return 0;
  }

  public void func_174885_b(int id, int value)
  {
    // Ids other than 0 and 1 are ignored.
    switch (id)
    {
      case 0:
        this.brewTime = value;
        break;
      case 1:
        this.fuel = value; } 
  }

  public int func_174890_g() { return 2; }

  public void func_174888_l()
  {
    // Empties every slot without calling func_70296_d.
    for (int i = 0; i < this.brewingItemStacks.length; i++) {
      this.brewingItemStacks[i] = null;
    }
  }

  // Runs one brewing tick per point of increaseSpeed
  public void update() {
    // Each pass is one full brewing tick: with increaseSpeed 4, a brew's 400 ticks pass in 100
    // update calls, and a value of 0 or less makes update do nothing.
    for (int tick = 0; tick < this.increaseSpeed; tick++) {
      // Refuels only once the counter is spent. One item from slot 4 gives 20 brews; for example,
      // a stack of 3 drops to 2, and a stack of 1 is cleared to null.
      if ((this.fuel <= 0) && (this.brewingItemStacks[4] != null) && (this.brewingItemStacks[4].func_77973_b() == Items.field_151065_br)) {
        this.fuel = 20;
        this.brewingItemStacks[4].field_77994_a -= 1;
        if (this.brewingItemStacks[4].field_77994_a <= 0) {
          this.brewingItemStacks[4] = null;
        }
        func_70296_d();
      }
      // brewable is taken after refuelling and before brewTime changes, so the branches below all
      // judge this tick's slots.
      boolean brewable = canBrew();
      boolean brewing = this.brewTime > 0;

      if (brewing)
      {
        this.brewTime -= 1;
        boolean brewDone = this.brewTime == 0;

        // A brew completes on the tick that brings brewTime to 0 while the recipe is still valid:
        // started at 400, it finishes on the 400th later tick.
        if ((brewDone) && (brewable))
        {
          brewPotions();
          func_70296_d();
        } else if (!brewable) {
          this.brewTime = 0;
          func_70296_d();
        }
        else if (this.ingredientID != this.brewingItemStacks[3].func_77973_b()) {
          this.brewTime = 0;
          func_70296_d();
        }
      }
      else if ((brewable) && (this.fuel > 0)) {
        this.fuel -= 1;
        this.brewTime = 400;
        this.ingredientID = this.brewingItemStacks[3].func_77973_b();
        func_70296_d();
      }
    }
  }

  private boolean canBrew() {
    // Slot 3 is given as the ingredient, and OUTPUT_SLOTS lists the slots the registry checks.
    return BrewingRecipeRegistry.canBrew(this.brewingItemStacks, this.brewingItemStacks[3], OUTPUT_SLOTS);
  }

  private void brewPotions() {
    // A true result from the Forge event ends the method before any slot changes, even though
    // update has already run brewTime down to 0.
    if (ForgeEventFactory.onPotionAttemptBrew(this.brewingItemStacks)) {
      return;
    }
    ItemStack stack = this.brewingItemStacks[3];
    BrewingRecipeRegistry.brewPotions(this.brewingItemStacks, this.brewingItemStacks[3], OUTPUT_SLOTS);
    // One ingredient is used per brew. If the item has a container item and the stack empties,
    // slot 3 gets the container stack instead: a count of 1 drops to 0 and is replaced. A stack
    // still at 0 or below becomes null.
    stack.field_77994_a -= 1;
    if (stack.func_77973_b().hasContainerItem(stack))
    {
      ItemStack containerStack = stack.func_77973_b().getContainerItem(stack);
      if (stack.field_77994_a <= 0) {
        stack = containerStack;
      }
    }
    if (stack.field_77994_a <= 0) {
      stack = null;
    }
    this.brewingItemStacks[3] = stack;
    // Fired after slot 3 is updated, so listeners see the final slots.
    ForgeEventFactory.onPotionBrewed(this.brewingItemStacks);
  }

  public void readFromNBT(NBTTagCompound compound) {
    // Starting from a new array means slots absent from the list end up null and don't keep
    // earlier stacks.
    this.brewingItemStacks = new ItemStack[func_70302_i_()];
    NBTTagList tagList = compound.func_150295_c("Items", Constants.NBT.TAG_COMPOUND);

    for (int i = 0; i < tagList.func_74745_c(); i++) {
      NBTTagCompound slotTag = tagList.func_150305_b(i);
      // The slot number is stored as a byte; entries outside 0 to 4 are skipped.
      int slot = slotTag.func_74771_c("Slot");

      if ((slot >= 0) && (slot < this.brewingItemStacks.length)) {
        this.brewingItemStacks[slot] = ItemStack.func_77949_a(slotTag);
      }
    }

    // Each counter is read at the width writeToNBT writes it: short, int, byte, int.
    this.brewTime = compound.func_74765_d("BrewTime");
    this.inventoryNr = compound.func_74762_e("InventoryNr");
    this.fuel = compound.func_74771_c("Fuel");
    this.increaseSpeed = compound.func_74762_e("increaseSpeed");
  }

  public NBTTagCompound writeToNBT(NBTTagCompound compound) {
    // The short cast holds brewTime, which goes no higher than 400.
    compound.func_74777_a("BrewTime", (short)this.brewTime);
    NBTTagList tagList = new NBTTagList();

    // Only non-null slots are written, each with its own index, so empty slots are left out of the
    // list.
    for (int i = 0; i < this.brewingItemStacks.length; i++) {
      if (this.brewingItemStacks[i] != null) {
        NBTTagCompound slotTag = new NBTTagCompound();

        slotTag.func_74774_a("Slot", (byte)i);
        this.brewingItemStacks[i].func_77955_b(slotTag);
        tagList.func_74742_a(slotTag);
      }
    }
    compound.func_74782_a("Items", tagList);
    compound.func_74768_a("InventoryNr", this.inventoryNr);
    // The byte cast holds fuel, which goes no higher than 20 after a refuel.
    compound.func_74774_a("Fuel", (byte)this.fuel);
    compound.func_74768_a("increaseSpeed", this.increaseSpeed);

    return compound;
  }

  public Container createContainer(InventoryPlayer playerInventory) {
    // The container is built on this same instance, so the player works on the world-saved slots
    // directly.
    return new ContainerBrewingStand(playerInventory, this);
  }

  /**
   * Copies just the four counters and no slots, the same fields that writeToNBTClient writes.
   */
  public void readToNBTClient(NBTTagCompound nbt)
  {
    this.brewTime = nbt.func_74765_d("BrewTime");
    this.inventoryNr = nbt.func_74762_e("InventoryNr");
    this.fuel = nbt.func_74771_c("Fuel");
    this.increaseSpeed = nbt.func_74762_e("increaseSpeed");
  }

  public void writeToNBTClient(NBTTagCompound nbt) {
    nbt.func_74777_a("BrewTime", (short)this.brewTime);
    nbt.func_74768_a("InventoryNr", this.inventoryNr);
    nbt.func_74774_a("Fuel", (byte)this.fuel);
    nbt.func_74768_a("increaseSpeed", this.increaseSpeed);
  }
}
