// Stand-in for the game's icon register: "domain:name" gives the icon of that texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister
{
	IIcon func_94245_a(String name);
}
