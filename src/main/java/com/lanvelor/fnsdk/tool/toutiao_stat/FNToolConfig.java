/*
 * Holds mutable static settings for the toutiao_stat plugin: its identifiers, a numeric aid, flags
 * for automatic logging of SDK events, and a switch for a test host.
 */
package com.lanvelor.fnsdk.tool.toutiao_stat;

public class FNToolConfig {
	
	public static String fn_pluginId = "84";
	public static String fn_pluginTag = "toutiao_stat";
    public static String gameTag = "mojiesishen";
    public static int aid = 161063;
	public static boolean isLogRegAuto = true; // 是否自动统计sdk注册事件
	public static boolean isLogLoginAuto = false; // 是否自动统计sdk登录事件
	/**
	 * Of the three automatic logging flags, only registration defaults to on.
	 */
	public static boolean isLogPayAuto = false;
	public static boolean useCreateRoleReplaceRegister = true; // 使用建角统计替代注册统计
	
	public static boolean isTest = false; // 是否使用测试服
	public static String testHost = "10.1.102.23:10304";
}
