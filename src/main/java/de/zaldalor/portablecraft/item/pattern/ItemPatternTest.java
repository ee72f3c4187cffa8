/*
 * Pattern whose openGUI opens no screen. It prints "Start", then prints "Test" once to standard
 * output, because the loop makes exactly one pass.
 */
package de.zaldalor.portablecraft.item.pattern;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemPatternTest extends ItemPattern
{
	private static List<Test>ints=new ArrayList<Test>();
	public ItemPatternTest(String name)
	{
		super(name);
	}
	
	@Override
	public void openGUI(EntityPlayer playerIn, ItemStack pattern)
	{
		System.out.println("Start");
		for(int i=0;i<1;i++)
		{
			System.out.println("Test");
		}
	}
}
