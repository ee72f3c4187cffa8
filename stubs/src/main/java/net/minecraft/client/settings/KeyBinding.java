// Stand-in for Minecraft 1.10.2 (net.minecraft.client.settings.KeyBinding): a named key (a mouse button is -100 plus its
// number) that counts its presses until they are read.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	private static final List<KeyBinding> KEYBIND_ARRAY = new ArrayList<>();
	private final String keyDescription;
	private final String keyCategory;
	private int keyCode;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyDescription = description;
		this.keyCode = keyCode;
		this.keyCategory = category;
		KEYBIND_ARRAY.add(this);
	}

	/** A press of the key or mouse button with this code. */
	public static void func_74507_a(int keyCode) {
		// Every binding on this code counts here; Minecraft counts only one and ignores code 0.
		for (KeyBinding binding : KEYBIND_ARRAY)
			if (binding.keyCode == keyCode)
				++binding.pressTime;
	}

	public boolean func_151468_f() {
		if (pressTime == 0)
			return false;
		--pressTime;
		return true;
	}

	public void func_151462_b(int keyCode) {
		this.keyCode = keyCode;
	}

	public int func_151463_i() {
		return keyCode;
	}

	public String func_151464_g() {
		return keyDescription;
	}

	public String func_151466_e() {
		return keyCategory;
	}
}
