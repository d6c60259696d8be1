/*
 * String constants, each equal to the part of its name after FUNC_, so adapters can compare them
 * with equals.
 */
package com.lanvelor.fnsdk.core.entity;

/**
 * Function codes that a game asks an adapter about through isSurportFunc.
 */
public class SsjjFNTag
{
	public static final String FUNC_logout = "logout";
	
	public static final String FUNC_showFloatBar = "showFloatBar";
	
	public static final String FUNC_hideFloatBar = "hideFloatBar";
}
