/*
 * Resolves GUI requests by ID for Forge's IGuiHandler. getServerGuiElement builds the container
 * and getClientGuiElement builds the matching screen, and both use the same IDs: 0 for the
 * multi-item itself, 1 for a chest, 2 for a furnace and 3 for a brewing stand. Both read what the
 * player holds through func_184614_ca first and func_184592_cb second. For IDs 1 to 3, a held
 * ItemMultiItem is resolved to its selected pattern stack by
 * MultiItem.getSelectedPatternItemStack, while a bare pattern item is used directly. Furnace and
 * brewing stand inventories are fetched from the WorldSavedInventorys singleton by an integer
 * stored in the pattern's tag.
 */
package de.zaldalor.portablecraft.gui;

import de.zaldalor.portablecraft.WorldSavedInventorys;
import de.zaldalor.portablecraft.gui.inventory.InventoryItemPatternChest;
import de.zaldalor.portablecraft.help.MultiItem;
import de.zaldalor.portablecraft.item.ItemMultiItem;
import de.zaldalor.portablecraft.item.pattern.ItemPatternBrewingStand;
import de.zaldalor.portablecraft.item.pattern.ItemPatternChest;
import de.zaldalor.portablecraft.item.pattern.ItemPatternFurnace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GUIHandle
  implements IGuiHandler
{
  @Override
  public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
  {
    // The IDs here must stay in step with the switch in getClientGuiElement, so that each
    // container is paired with a screen for the same kind of inventory.
    switch (ID)
    {
      case 0:
        // Unlike cases 1 to 3, this case tests both stacks for ItemMultiItem, so a multi-item
        // reached through func_184592_cb still opens when func_184614_ca holds something else.
        if (player.func_184614_ca() != null && player.func_184614_ca().func_77973_b() instanceof ItemMultiItem)
        {
          return new ContainerItemMultiItem(player, player.func_184614_ca());
        }
        else if (player.func_184592_cb() != null && player.func_184592_cb().func_77973_b() instanceof ItemMultiItem)
        {
          return new ContainerItemMultiItem(player, player.func_184592_cb());
        }
        break;
      case 1:
        // Only the first non-null stack is kept: if func_184614_ca returns any non-null stack,
        // func_184592_cb is never looked at, even when that first stack is neither a multi-item
        // nor a chest pattern.
        ItemStack handheld = null;
        if (player.func_184614_ca() != null)
        {
          handheld = player.func_184614_ca();
        }
        else if (player.func_184592_cb() != null)
        {
          handheld = player.func_184592_cb();
        }

        if (handheld != null)
        {
          if (handheld.func_77973_b() instanceof ItemMultiItem)
          {
        	// The container is built from the selected pattern and gets the multi-item stack as
        	// its third argument; a bare chest pattern passes null there instead.
        	ItemStack pattern = MultiItem.getSelectedPatternItemStack(handheld);
            return new InventoryItemPatternChest(pattern).createContainer(player.field_71071_by, player, handheld);
          }
          else if (handheld.func_77973_b() instanceof ItemPatternChest)
          {
            return new InventoryItemPatternChest(handheld).createContainer(player.field_71071_by, player, null);
          }
        }
        break;
      case 2:
        handheld = null;
        if (player.func_184614_ca() != null)
        {
          handheld = player.func_184614_ca();
        }
        else if (player.func_184592_cb() != null)
        {
          handheld = player.func_184592_cb();
        }

        if (handheld != null)
        {
          if (handheld.func_77973_b() instanceof ItemMultiItem)
          {
        	ItemStack pattern = MultiItem.getSelectedPatternItemStack(handheld);
        	
            // The integer under TAG_FURNACE_INVENTORY chooses which furnace inventory the
            // WorldSavedInventorys singleton hands back, so the furnace state comes from
            // world-saved data and not from the item.
            int inv = pattern.func_77978_p().func_74762_e("TAG_FURNACE_INVENTORY");
            return WorldSavedInventorys.getInstance().getInventoryFurnace(inv).createContainer(player.field_71071_by);
          }
          else if (handheld.func_77973_b() instanceof ItemPatternFurnace)
          {
            int inv = handheld.func_77978_p().func_74762_e("TAG_FURNACE_INVENTORY");
            return WorldSavedInventorys.getInstance().getInventoryFurnace(inv).createContainer(player.field_71071_by);
          }
        }
        break;
      case 3:
        handheld = null;
        if (player.func_184614_ca() != null)
        {
          handheld = player.func_184614_ca();
        }
        else if (player.func_184592_cb() != null)
        {
          handheld = player.func_184592_cb();
        }
        if (handheld != null)
        {
          if (handheld.func_77973_b() instanceof ItemMultiItem)
          {
        	ItemStack pattern = MultiItem.getSelectedPatternItemStack(handheld);
            // The brewing stand works the same way as the furnace, but with the number stored
            // under TAG_BREWINGSTAND_INVENTORY.
            int inv = pattern.func_77978_p().func_74762_e("TAG_BREWINGSTAND_INVENTORY");
            return WorldSavedInventorys.getInstance().getInventoryBrewingStand(inv).createContainer(player.field_71071_by);
          }
          else if (handheld.func_77973_b() instanceof ItemPatternBrewingStand)
          {
            int inv = handheld.func_77978_p().func_74762_e("TAG_BREWINGSTAND_INVENTORY");
            return WorldSavedInventorys.getInstance().getInventoryBrewingStand(inv).createContainer(player.field_71071_by);
          }
        }
        break;
    }
    // The server side ends here with null for IDs other than 0 to 3, and for any ID whose held
    // stack matched no branch.
    return null;
  }

  @Override
  public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
  {
    // Takes the same IDs as getServerGuiElement and returns screens instead of containers.
    switch (ID)
    {
      case 0:
        if (player.func_184614_ca() != null && player.func_184614_ca().func_77973_b() instanceof ItemMultiItem)
        {
          return new GUIItemMultiItem(player, player.func_184614_ca());
        }
        else if (player.func_184592_cb() != null && player.func_184592_cb().func_77973_b() instanceof ItemMultiItem)
        {
          return new GUIItemMultiItem(player, player.func_184592_cb());
        }
      case 1:
        ItemStack handheld = null;
        if (player.func_184614_ca() != null)
        {
          handheld = player.func_184614_ca();
        }
        else if (player.func_184592_cb() != null)
        {
          handheld = player.func_184592_cb();
        }

        if (handheld != null)
        {
          if (handheld.func_77973_b() instanceof ItemMultiItem)
          {
        	ItemStack pattern = MultiItem.getSelectedPatternItemStack(handheld);
        	// The screen gets the selected pattern plus the multi-item stack, the same pair that
        	// server case 1 passes to createContainer.
        	return new GUIChest(pattern, player, handheld);
          }
          else if (handheld.func_77973_b() instanceof ItemPatternChest)
          {
            return new GUIChest(handheld, player, null);
          }
        }
        break;
      case 2:
        handheld = null;
        if (player.func_184614_ca() != null)
        {
          handheld = player.func_184614_ca();
        }
        else if (player.func_184592_cb() != null)
        {
          handheld = player.func_184592_cb();
        }
        
        if (handheld != null)
        {
          if (handheld.func_77973_b() instanceof ItemMultiItem)
          {
        	ItemStack pattern = MultiItem.getSelectedPatternItemStack(handheld);
        	
            int inv = pattern.func_77978_p().func_74762_e("TAG_FURNACE_INVENTORY");
            // No screen is built while the WorldSavedInventorys singleton is null; otherwise the
            // furnace inventory is looked up by the number read just above.
            if(WorldSavedInventorys.getInstance() == null) return null;
            return new GUIFurnace(player.field_71071_by, WorldSavedInventorys.getInstance().getInventoryFurnace(inv));
          }
          else if (handheld.func_77973_b() instanceof ItemPatternFurnace)
          {
            int inv = handheld.func_77978_p().func_74762_e("TAG_FURNACE_INVENTORY");
            if(WorldSavedInventorys.getInstance() == null) return null;
            return new GUIFurnace(player.field_71071_by, WorldSavedInventorys.getInstance().getInventoryFurnace(inv));
          }
        }
        break;
      case 3:
        handheld = null;
        if (player.func_184614_ca() != null)
        {
          handheld = player.func_184614_ca();
        }
        else if (player.func_184592_cb() != null)
        {
          handheld = player.func_184592_cb();
        }
        if (handheld != null)
        {
          if (handheld.func_77973_b() instanceof ItemMultiItem)
          {
        	ItemStack pattern = MultiItem.getSelectedPatternItemStack(handheld);
            int inv = pattern.func_77978_p().func_74762_e("TAG_BREWINGSTAND_INVENTORY");
            // When the singleton is null, this branch gives no screen, the same as the furnace
            // branch.
            if(WorldSavedInventorys.getInstance() == null) return null;
            return new GUIBrewingStand(player.field_71071_by, WorldSavedInventorys.getInstance().getInventoryBrewingStand(inv));
          }
          else if (handheld.func_77973_b() instanceof ItemPatternBrewingStand)
          {
            int inv = handheld.func_77978_p().func_74762_e("TAG_BREWINGSTAND_INVENTORY");
            if(WorldSavedInventorys.getInstance() == null) return null;
            return new GUIBrewingStand(player.field_71071_by, WorldSavedInventorys.getInstance().getInventoryBrewingStand(inv));
          }
        }
        break;
    }
    return null;
  }
}
