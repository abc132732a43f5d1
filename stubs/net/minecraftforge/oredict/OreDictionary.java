// Stand-in for the loader library's ore dictionary.
package net.minecraftforge.oredict;

public class OreDictionary
{
	// metadata that matches any metadata
	public static final int WILDCARD_VALUE = 32767;
}
