package rennoNex;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod's log, kept from the pre-init event.
 */
public class Logger
{
	private static org.apache.logging.log4j.Logger modLog;
	public static void registry(FMLPreInitializationEvent event)
	{
		modLog = event.getModLog();
	}
	public static void error(String message)
	{
		modLog.error(message);
	}
}
