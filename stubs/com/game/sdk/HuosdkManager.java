/*
 * Stand-in for the channel's sign-in and billing SDK, which no registry serves: no service stands
 * behind it. See README.md.
 */
package com.game.sdk;

import android.content.Context;
import android.util.Log;

import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Signs in the account set up through setAccount, and charges nothing unless setPaying(true) was
 * called. What it is asked to do is written to the Android log.
 */
public class HuosdkManager
{
	private static final String TAG = "HuosdkManager";
	
	private static final HuosdkManager sInstance = new HuosdkManager();
	
	private final List<OnLoginListener> mLoginListeners = new ArrayList<>();
	
	private final List<OnLogoutListener> mLogoutListeners = new ArrayList<>();
	
	private String mAccount;
	
	private String mSignedIn;
	
	private boolean mPaying;
	
	private boolean mFloatViewShown;
	
	public static HuosdkManager getInstance()
	{
		return sInstance;
	}
	
	/**
	 * The account that the next showLogin signs in, as a person would type it; null for none.
	 */
	public void setAccount(String memId)
	{
		mAccount = memId;
	}
	
	/**
	 * Whether showPay charges; false (unpaid) until a test sets it.
	 */
	public void setPaying(boolean paying)
	{
		mPaying = paying;
	}
	
	public void initSdk(Context context, OnInitSdkListener listener)
	{
		if (context == null)
			listener.initError("-1", "no context");
		else
			listener.initSuccess("1", "init success");
	}
	
	public void addLoginListener(OnLoginListener listener)
	{
		mLoginListeners.add(listener);
	}
	
	public void addLogoutListener(OnLogoutListener listener)
	{
		mLogoutListeners.add(listener);
	}
	
	public void recycle()
	{
		mLoginListeners.clear();
		mLogoutListeners.clear();
		removeFloatView();
	}
	
	public void showLogin(boolean isShowQuickLogin)
	{
		if (mAccount == null)
		{
			LoginErrorMsg error = new LoginErrorMsg();
			error.msg = "no account was entered";
			for (OnLoginListener listener : mLoginListeners)
				listener.loginError(error);
			return;
		}
		mSignedIn = mAccount;
		LogincallBack callBack = new LogincallBack();
		callBack.mem_id = mSignedIn;
		callBack.user_token = UUID.randomUUID().toString();
		for (OnLoginListener listener : mLoginListeners)
			listener.loginSuccess(callBack);
	}
	
	public void logout()
	{
		if (mSignedIn == null)
		{
			for (OnLogoutListener listener : mLogoutListeners)
				listener.logoutError(1, "nobody is signed in", null);
			return;
		}
		String memId = mSignedIn;
		mSignedIn = null;
		for (OnLogoutListener listener : mLogoutListeners)
			listener.logoutSuccess(1, "signed out", memId);
	}
	
	public void showPay(CustomPayParam param, OnPaymentListener listener)
	{
		Log.i(TAG, "pay cp_order_id=" + param.getCp_order_id() + " price=" + param.getProduct_price()
				+ " count=" + param.getProduct_count() + " product_id=" + param.getProduct_id()
				+ " product_name=" + param.getProduct_name() + " ext=" + param.getExt());
		if (!mPaying)
		{
			PaymentErrorMsg error = new PaymentErrorMsg();
			error.msg = "unpaid: the payment was not made";
			listener.paymentError(error);
			return;
		}
		PaymentCallbackInfo info = new PaymentCallbackInfo();
		info.money = (double) param.getProduct_price() * param.getProduct_count();
		info.msg = param.getCp_order_id();
		listener.paymentSuccess(info);
	}
	
	public void setRoleInfo(RoleInfo roleInfo, SubmitRoleInfoCallBack callBack)
	{
		Log.i(TAG, "role type=" + roleInfo.getRole_type() + " role_id=" + roleInfo.getRole_id()
				+ " role_name=" + roleInfo.getRole_name() + " role_level=" + roleInfo.getRole_level()
				+ " server_id=" + roleInfo.getServer_id() + " server_name=" + roleInfo.getServer_name());
		callBack.submitSuccess();
	}
	
	public void showFloatView()
	{
		mFloatViewShown = true;
		Log.i(TAG, "floatView shown=" + mFloatViewShown);
	}
	
	public void removeFloatView()
	{
		mFloatViewShown = false;
		Log.i(TAG, "floatView shown=" + mFloatViewShown);
	}
}
