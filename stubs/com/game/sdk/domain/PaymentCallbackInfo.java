/*
 * Stand-in for the channel's sign-in and billing SDK, which no registry serves: no service stands
 * behind it. See README.md.
 */
package com.game.sdk.domain;

public class PaymentCallbackInfo
{
	public double money;
	
	/** The cp_order_id of the order that was paid. */
	public String msg;
}
