/*
 * Stand-in for the channel's sign-in and billing SDK, which no registry serves: no service stands
 * behind it. See README.md.
 */
package com.game.sdk.listener;

import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

public interface OnPaymentListener
{
	void paymentSuccess(PaymentCallbackInfo callbackInfo);
	
	void paymentError(PaymentErrorMsg errorMsg);
}
