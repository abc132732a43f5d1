// Stand-in for the game's tag compound: named bytes, ints and strings.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
	private final Map<String, Object> tags = new HashMap<String, Object>();
	public void func_74774_a(String key, byte value)
	{
		tags.put(key, value);
	}
	public void func_74768_a(String key, int value)
	{
		tags.put(key, value);
	}
	public void func_74778_a(String key, String value)
	{
		tags.put(key, value);
	}
	public byte func_74771_c(String key)
	{
		Object value = tags.get(key);
		return value instanceof Byte ? (Byte)value : 0;
	}
	public int func_74762_e(String key)
	{
		Object value = tags.get(key);
		// Any value that is not an int gives 0 here; the game's compound reads any numeric tag as
		// an int.
		return value instanceof Integer ? (Integer)value : 0;
	}
	public String func_74779_i(String key)
	{
		Object value = tags.get(key);
		return value instanceof String ? (String)value : "";
	}
}
