/*
 * Bridges the game-facing SsjjFN adapter API to HuosdkManager. init creates the manager on the UI
 * thread and registers its init, login and logout listeners. The login, pay, float bar, logout,
 * role and exit calls all use that manager, so init must run first. Login results become
 * SsjjFNUser objects passed to whichever user listener is current. Payment first gets an order id
 * from SsjjFNLogManager, then sends a CustomPayParam with role details to showPay. The log*
 * methods cache the uid, role and server fields that setRoleInfo and pay read later.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.game.sdk.HuosdkManager;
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
import com.lanvelor.fnsdk.core.SsjjFNAdapter;
import com.lanvelor.fnsdk.core.SsjjFNException;
import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.SsjjFNSplashManager;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNOrderListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListenerImpl;

import org.json.JSONException;
import org.json.JSONObject;

public class FNAdapterDianChuang extends SsjjFNAdapter
{
	/**
	 * Assigned only inside init's runnable; until that runs, every method that calls through it
	 * would hit a null reference.
	 */
	private HuosdkManager mHuosdkManager;
	
	private Activity mActivity;

	/**
	 * Last known platform uid, set on login success or by logLoginFinish, and passed to the log
	 * manager's select-server, create-role and level calls.
	 */
	private String mUid = "";
	/**
	 * Placeholder built with a null delegate until setUserListener replaces it; the listeners read
	 * this field when they fire, so a listener set after init still receives login and logout
	 * events.
	 */
	private SsjjFNUserListener mUserListener = new SsjjFNUserListenerImpl(null);
	
	/**
	 * Holds "orderId_uid" after a successful order request, or empty after a failed one; pay reads
	 * it to decide whether to continue.
	 */
	private String mFNSDKOrderId = "";
	private String mRoleId = "";
	private String mRoleName = "";
	/**
	 * Defaults to "1" so Integer.valueOf in setRoleInfo can parse it even if no level has been
	 * logged yet.
	 */
	private String mRoleLevel = "1";
	private String mServerId = "";
	private String mServerName = "";
	
	FNAdapterDianChuang()
	{
		// Copies this platform's identifiers into the shared FNConfig so toUser and the core code
		// report them.
		FNConfig.fn_gameId = FNConfigDianChuang.fn_gameId;
		FNConfig.fn_platformId = FNConfigDianChuang.fn_platformId;
		FNConfig.fn_platformTag = FNConfigDianChuang.fn_platformTag;
	}
	
	@Override
	public boolean isSurportFunc(String code)
	{
		// Reports only logout and the two float bar functions as supported.
		return isIn(code, 
				SsjjFNTag.FUNC_logout,SsjjFNTag.FUNC_showFloatBar,SsjjFNTag.FUNC_hideFloatBar);
	}
	
	@Override
	public void showFloatBar(Activity activity)
	{
		super.showFloatBar(activity);
		mHuosdkManager.showFloatView();
	}
	
	@Override
	public void hideFloatBar(Activity activity)
	{
		super.hideFloatBar(activity);
		mHuosdkManager.removeFloatView();
	}
	
	@Override
	public void init(final Activity activity, final SsjjFNInitListener initListener)
	{
		Runnable runnable = new Runnable()
		{
			@Override
			public void run() 
			{
				mActivity = activity;
				
	            SsjjFNLogManager.getInstance().logAppOpen(activity);
	            
	            SsjjFNSplashManager.showSplash(activity);
			
				mHuosdkManager=HuosdkManager.getInstance();//获取HuosdkManager实例对象  
				// Init failure reports a fixed message; the SDK's code and msg are not passed on.
				mHuosdkManager.initSdk(mActivity, new OnInitSdkListener (){	//初始化
					@Override
					public void initError(String code, String msg) 
					{
						initListener.onFailed("初始化失败");
					}
					@Override
					public void initSuccess(String code, String msg) 
					{
						initListener.onSucceed();
					}
					
				});
				
				mHuosdkManager.addLoginListener(new OnLoginListener()
				{
					@Override
					public void loginError(LoginErrorMsg msg)
					{
						mUserListener.onLoginFailed(msg.msg);
					}

					@Override
					public void loginSuccess(LogincallBack callback)
					{
						// The uid is cached before notifying the listener, so handlers already see
						// the new value.
						SsjjFNUser user = toUser(callback);
						mUid = user.uid;
						mUserListener.onLoginSucceed(user);
					}
					
				});
				
				mHuosdkManager.addLogoutListener(new OnLogoutListener()
				{
					@Override
					public void logoutError(int type, String msg, String data)
					{
						// Only type 1 logout errors are forwarded; other types are ignored.
						if(type == 1){
							mUserListener.onLogoutException(msg);
						}
					}

					@Override
					public void logoutSuccess(int type, String msg, String data)
					{
						// Types 1, 2 and 3 all map to onLogout; any other type produces no
						// callback.
						if(type == 1){
							mUserListener.onLogout();
						}
						if(type == 2){
							mUserListener.onLogout();
						}
						if(type == 3){
							mUserListener.onLogout();
						}
					}
					
				});
			}
		};
		
		activity.runOnUiThread(runnable);
	}
	
	@Override
	public void setUserListener(SsjjFNUserListener userListener)
	{
		mUserListener = userListener;
	}
	
	@Override
	public void login(final Activity activity)
	{
		Runnable runnable = new Runnable()
		{
			@Override
			public void run() 
			{
				SsjjFNLogManager.getInstance().logBeforeLogin();
				
				mActivity = activity;
				// The result arrives through the login listener registered in init, not through
				// this call.
				mHuosdkManager.showLogin(true);
			}
		};
		
		activity.runOnUiThread(runnable);
	}

	/**
	 * Packs uid, an always-empty name, a fixed sdkVersion, platform and game ids, and the SDK
	 * token into the ext JSON string; a JSONException only prints a trace and returns the partly
	 * filled object.
	 */
	private SsjjFNUser toUser(LogincallBack callback)
	{
		JSONObject extObj = new JSONObject();
		String uid = callback.mem_id;
		String name = "";
		try {
			extObj.put("uid", uid);
			extObj.put("name", name);
			extObj.put("sdkVersion", "7.2");
			extObj.put("fnpid", FNConfig.fn_platformId);
			extObj.put("fngid", FNConfig.fn_gameId);
			extObj.put("token", callback.user_token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		SsjjFNUser user = new SsjjFNUser();
		user.uid = uid;
		user.name = name;
		user.ext = extObj.toString();
		return user;
	}
	
	@Override
	public void logout(Activity activity)
	{
		mHuosdkManager.logout();
	}
	
	/**
	 * Left empty because switchUser is not among the functions isSurportFunc reports.
	 */
	@Override
	public void switchUser(Activity activity)
	{
	}

	@Override
	public void pay(final Activity activity, final SsjjFNProduct product, final SsjjFNPayListener payListener)
	{
		Runnable runnable=new Runnable(){

			@Override
			public void run() 
			{
				mActivity = activity;
				SsjjFNLogManager.getInstance().getOrderId(product.uid, 
		                product.serverId, product.price, product.callbackInfo,
		                new SsjjFNOrderListener() {

	                    @Override
	                    public void onException(SsjjFNException e) {
	                        Log.d("mFNSDKOrderId", e.getMessage());
	                        mFNSDKOrderId = "";
	                        payListener.onFailed(e.getMessage());
	                    }

	                    @Override
	                    public void onCompleted(Bundle values) {
	                        // Appends the payer uid, for example order "123" and uid "u9" give
	                        // "123_u9".
	                        mFNSDKOrderId = values.getString("orderId") + "_"
	                                + product.uid;
	                    }
	                });
				// A failed order request has already told the game, so no stale order is paid.
				if (mFNSDKOrderId.length() == 0)
					return;
				
				///获取orderNo
				final String orderNo;
				// Splitting on "_" and taking the first part recovers the order number, so
				// "123_u9" yields "123".
				String[] ids = mFNSDKOrderId.split("_");
				orderNo=ids[0];
				// Order number, callback info, server and uid joined with fixed markers, e.g.
				// "123", "cb", "s1", "u9" give "123c__cbs__s1u__u9", passed to the SDK as ext.
				final String callbackInfo=orderNo+"c__"+product.callbackInfo+"s__"+product.serverId+"u__"+product.uid;
				
				float price;
				try{
					// "6" parses to 6.0; a non-numeric price such as "abc" reports failure and
					// returns before showPay is reached.
					price = Float.valueOf(product.price);
				}catch(NumberFormatException e){
					e.printStackTrace();
					payListener.onFailed("金额格式不正确，price="+product.price);
					return;
				}
				CustomPayParam payParam = new CustomPayParam();
				payParam.setCp_order_id(orderNo);//订单号
				payParam.setProduct_price(price);//商品价格
				payParam.setProduct_count(1);//商品数量
				payParam.setProduct_id(product.productId);//商品ID
				payParam.setProduct_name(product.productName);//商品名称
				payParam.setProduct_desc(product.productDesc);//商品描述
				payParam.setExchange_rate(product.rate);//兑换比率
				payParam.setCurrency_name("元宝");//游戏币名称
				payParam.setExt(callbackInfo);// 自定义信息
		

				RoleInfo roleInfo = new RoleInfo();
				roleInfo.setRolelevel_ctime(System.currentTimeMillis()/1000 + "");// 角色等级创建时间，10位时间戳
				roleInfo.setRolelevel_mtime(System.currentTimeMillis()/1000 + "");// 角色等级修改时间，10位时间戳
				roleInfo.setParty_name("");// 角色帮派名
				roleInfo.setRole_balence(0.0f);// 角色余额
				roleInfo.setRole_id(product.roleId);// 角色编号 必传
				roleInfo.setRole_level(Integer.valueOf(product.level));// 必传
				roleInfo.setRole_name(product.roleName);// 必传
				roleInfo.setRole_vip(0);
				roleInfo.setServer_id(product.serverId);// 必传
				// Server name comes from the cached field set by logCreateRole or logEnterGame,
				// not from the product.
				roleInfo.setServer_name(mServerName);

				payParam.setRoleinfo(roleInfo);//角色信息

				mHuosdkManager.showPay(payParam, new OnPaymentListener() {

					@Override
					public void paymentError(PaymentErrorMsg errorMsg) {
						payListener.onFailed(errorMsg.msg);
					}

					@Override
					public void paymentSuccess(PaymentCallbackInfo paymentInfo) {
						payListener.onSucceed();
					}

				});
				
			}
			
		};
		
		activity.runOnUiThread(runnable);
	}
	
	@Override
	public void logLoginFinish(String uid)
	{
		// A null or blank uid keeps the cached mUid but is still logged.
		if (uid != null && uid.trim().length() > 0)
            mUid = uid;
		SsjjFNLogManager.getInstance().logLoginFinish(uid);
	}
	
	@Override
	public void logSelectServer(String roleLevel, String uid, String serverId)
	{
		mRoleLevel = roleLevel;
		mServerId = serverId;
		// Sends both the cached platform uid and the uid given by the game.
		SsjjFNLogManager.getInstance().logSelectServer(roleLevel, mUid, uid, serverId);
	}

	@Override
	public void logCreateRole(String roleId, String roleName, String serverId, String serverName)
	{
		mRoleId = roleId;
		mRoleName = roleName;
		mServerId = serverId;
		mServerName = serverName;
		SsjjFNLogManager.getInstance().logCreateRole(roleName, mUid, serverId);
		// Flag 2 marks a created role, reported with the fields just cached.
		setRoleInfo(2);
	}

	@Override
	public void logRoleLevel(String roleLevel, String serverId)
	{
		mRoleLevel = roleLevel;
		mServerId = serverId;
		SsjjFNLogManager.getInstance().logRoleLevel(roleLevel, mUid, serverId);
		// Flag 3 marks a level-up.
		setRoleInfo(3);
	}
	
	@Override
	public void logEnterGame(String roleId, String roleName, String level,
			String serverId, String serverName)
	{
		mRoleId = roleId;
		mRoleName = roleName;
		mRoleLevel = level;
		mServerId = serverId;
		mServerName = serverName;
		
		// Flag 1 marks entering the game; unlike the other log methods this one makes no log
		// manager call.
		setRoleInfo(1);
	}

	@Override
	public void exit(final SsjjFNExitListener exitListener)
	{
	            //注销SDK
				mHuosdkManager.recycle();
				exitListener.onCompleted();
	}
	
	@Override
	public void showPlatformExitDialog(SsjjFNExitDialogListener dialogListener)
	{
		// No platform dialog is shown; the game is told to exit right away.
		dialogListener.onExit();
	}
	
	private void setRoleInfo(int flag)
	{
		RoleInfo roleInfo = new RoleInfo();
		// Both timestamps below are current Unix seconds, so creation and modification times are
		// always equal.
		roleInfo.setRole_type(flag);//flag判断角色信息是哪个处理，1=角色信息进入游戏，2=创建角色，3=角色升级
		roleInfo.setRolelevel_ctime(System.currentTimeMillis()/1000 + "");// 角色等级创建时间，10位时间戳
		roleInfo.setRolelevel_mtime(System.currentTimeMillis()/1000 + "");// 角色等级修改时间，10位时间戳
		roleInfo.setParty_name("");// 角色帮派名
		roleInfo.setRole_balence(0.0f);// 角色余额
		roleInfo.setRole_id(mRoleId);// 角色编号
		// Parses the cached level; it holds whatever string the game last passed to a log method.
		roleInfo.setRole_level(Integer.valueOf(mRoleLevel));
		roleInfo.setRole_name(mRoleName);
		roleInfo.setRole_vip(0);// 若无此级别，默认设置为0
		roleInfo.setServer_id(mServerId);
		roleInfo.setServer_name(mServerName);
		
		// The submit result is not acted on; success and failure callbacks are both empty.
		mHuosdkManager.setRoleInfo(roleInfo,new SubmitRoleInfoCallBack() {
			
			@Override
			public void submitSuccess() {
				
			}
			
			@Override
			public void submitFail(String msg) {
				
			}
		});
	}
    
    @Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onRestart()
	{
		super.onRestart();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Recycling here as well as in exit means recycle can run twice when exit precedes
		// destroy.
		mHuosdkManager.recycle();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}
}
