/*
 * What a successful sign-in hands the game: uid, name and ext.
 */
package com.lanvelor.fnsdk.core.entity;

public class SsjjFNUser
{
	public String uid;
	
	public String name;
	
	/** Platform data for the game server, as JSON. */
	public String ext;
}
