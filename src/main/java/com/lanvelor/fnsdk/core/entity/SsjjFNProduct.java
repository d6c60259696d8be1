/*
 * Public fields of one purchase, set by the game before pay; the price is kept as text.
 */
package com.lanvelor.fnsdk.core.entity;

public class SsjjFNProduct
{
	public String uid;
	public String serverId;
	public String price;
	public String callbackInfo;
	public String productId;
	public String productName;
	public String productDesc;
	public String rate;
	public String roleId;
	public String roleName;
	public String level;
}
