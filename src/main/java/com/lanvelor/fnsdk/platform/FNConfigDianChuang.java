/*
 * Static platform identifiers that the adapter's constructor copies into FNConfig.
 */
package com.lanvelor.fnsdk.platform;

public class FNConfigDianChuang
{
	public static String fn_platformId = "1030";
	
	public static String fn_gameId =  "1558059415315210";
	
	public static String fn_platformTag = "dotmcc";
}
