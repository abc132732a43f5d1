// Stand-in for the loader library's config file: "category.name=value" lines under "# comment" lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Flat category.name=value store: load reads it, getInt clamps and records each setting with its
 * comment, and save writes it back.
 */
public class Configuration
{
	private final File file;
	private final Map<String, String> values = new LinkedHashMap<String, String>();
	private final Map<String, String> comments = new LinkedHashMap<String, String>();
	/**
	 * Only stores the file; the library's constructor also loads it, but here load must be called.
	 */
	public Configuration(File file)
	{
		this.file = file;
	}
	public void load()
	{
		if (!file.exists()) return;
		try
		{
			for (String line : Files.readAllLines(file.toPath()))
			{
				int eq = line.indexOf('=');
				if (!line.startsWith("#") && eq > 0) values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
			}
		}
		catch (IOException ex)
		{
			throw new UncheckedIOException(ex);
		}
	}
	// The stored value clamped to min..max, or the default when there is none or it isn't a number.
	public int getInt(String name, String category, int def, int min, int max, String comment)
	{
		String key = category + "." + name;
		int value = def;
		try
		{
			value = Math.max(min, Math.min(max, Integer.parseInt(values.get(key))));
		}
		catch (NumberFormatException ex)
		{
		}
		values.put(key, Integer.toString(value));
		comments.put(key, comment);
		return value;
	}
	public void save()
	{
		List<String> lines = new ArrayList<String>();
		for (Map.Entry<String, String> e : values.entrySet())
		{
			if (comments.containsKey(e.getKey())) lines.add("# " + comments.get(e.getKey()));
			lines.add(e.getKey() + "=" + e.getValue());
		}
		try
		{
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines);
		}
		catch (IOException ex)
		{
			throw new UncheckedIOException(ex);
		}
	}
}
