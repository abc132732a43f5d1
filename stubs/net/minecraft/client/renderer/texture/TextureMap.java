// Stand-in for the game's texture map: finds each "domain:name" texture in
// assets/domain/textures/<kind>/name.png on the class path and keeps the names of those missing.
// A name with no domain is the game's own texture.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IIcon;

public class TextureMap implements IIconRegister
{
	private final String kind;
	public final List<String> registered = new ArrayList<String>();
	public final List<String> missing = new ArrayList<String>();
	// kind is "items" or "blocks"
	public TextureMap(String kind)
	{
		this.kind = kind;
	}
	public IIcon func_94245_a(final String name)
	{
		registered.add(name);
		int colon = name.indexOf(':');
		if (colon >= 0 && getClass().getClassLoader().getResource("assets/" + name.substring(0, colon) + "/textures/" + kind + "/" + name.substring(colon + 1) + ".png") == null)
		{
			missing.add(name);
		}
		return new IIcon()
		{
			public String toString()
			{
				return name;
			}
		};
	}
}
