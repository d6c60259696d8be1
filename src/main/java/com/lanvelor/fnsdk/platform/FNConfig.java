/*
 * Static fields shared by the whole process. They stay null until set, and every SsjjFNLogManager
 * line then shows null.
 */
package com.lanvelor.fnsdk.platform;

/**
 * The ids of the running game and platform, filled by the platform adapter's constructor and read
 * by the core when it builds users and logs events.
 */
public class FNConfig
{
	public static String fn_gameId;
	
	public static String fn_platformId;
	
	public static String fn_platformTag;
}
