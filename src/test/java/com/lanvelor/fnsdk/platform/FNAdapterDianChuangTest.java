/*
 * Checks the adapter through what it leaves behind: the calls Game records, the decor view, and
 * the log lines that SsjjFNLogManager and HuosdkManager write, which Robolectric's ShadowLog
 * keeps. setUp resets the shared HuosdkManager and builds a fresh activity and adapter, so each
 * test starts with init done, its onSucceed recorded and Game set as the user listener. The log
 * helper filters ShadowLog by tag and message prefix, so a test can pick one kind of line out of
 * everything a run writes.
 */
package com.lanvelor.fnsdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.game.sdk.HuosdkManager;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class FNAdapterDianChuangTest
{
	/**
	 * The suffix that every SsjjFNLogManager line is expected to end with once the adapter has
	 * filled FNConfig.
	 */
	private static final String IDS = " fn_gameId=1558059415315210 fn_platformId=1030";
	
	/**
	 * The same singleton the adapter uses, so its state carries from test to test unless setUp
	 * resets it.
	 */
	private final HuosdkManager mSdk = HuosdkManager.getInstance();
	
	/**
	 * JUnit builds a new instance for each test, so calls holds only the current test's callbacks.
	 */
	private final Game mGame = new Game(false);
	
	private Activity mActivity;
	
	private FNAdapterDianChuang mAdapter;
	
	@Before
	public void setUp()
	{
		// The stand-in is one instance for the whole run: each test starts signed out and unpaid.
		mSdk.recycle();
		// After recycle no logout listeners remain, so this only clears the signed-in account and
		// reports to nobody.
		mSdk.logout();
		mSdk.setAccount(null);
		mSdk.setPaying(false);
		
		mActivity = Robolectric.buildActivity(Activity.class).setup().get();
		mAdapter = new FNAdapterDianChuang();
		// Because init runs here, the first call recorded in every test is onSucceed.
		mAdapter.init(mActivity, mGame);
		mAdapter.setUserListener(mGame);
	}
	
	/**
	 * Returns the lines for the tag whose text starts with prefix, oldest first; an empty prefix
	 * returns all of them.
	 */
	private static List<String> log(String tag, String prefix)
	{
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
		{
			if (item.msg.startsWith(prefix))
				lines.add(item.msg);
		}
		return lines;
	}
	
	@Test
	public void initSucceedsAndTheSplashShowsThenGoes()
	{
		// Only init has run, so its callback is the only call recorded.
		assertEquals(List.of("onSucceed"), mGame.calls);
		ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
		// The splash is the last child added to the decor view.
		View splash = decor.getChildAt(decor.getChildCount() - 1);
		assertTrue(splash.getBackground() instanceof ColorDrawable);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, splash.getLayoutParams().height);
		
		// After one second the two-second removal has not run yet.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertSame(decor, splash.getParent());
		// After two seconds in total, the posted removal has run.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertNull(splash.getParent());
	}
	
	@Test
	public void loginAnswersWithTheSignedInAccountOrFails() throws Exception
	{
		// No account is set, so the login error comes back as onLoginFailed with its message.
		mAdapter.login(mActivity);
		assertEquals("onLoginFailed: no account was entered", mGame.last());
		
		mSdk.setAccount("u7");
		mAdapter.login(mActivity);
		assertEquals("u7", mGame.user.uid);
		// The name is empty, not null, because this sign-in supplies none.
		assertEquals("", mGame.user.name);
		// ext is JSON that carries the uid, the name, the SDK version, both FNConfig ids and the
		// sign-in token.
		JSONObject ext = new JSONObject(mGame.user.ext);
		assertEquals("u7", ext.getString("uid"));
		assertEquals("", ext.getString("name"));
		assertEquals("7.2", ext.getString("sdkVersion"));
		assertEquals("1030", ext.getString("fnpid"));
		assertEquals("1558059415315210", ext.getString("fngid"));
		// The token differs on every sign-in, so the test only checks that it is not empty.
		assertFalse(ext.getString("token").isEmpty());
	}
	
	@Test
	public void logoutAnswersOnLogoutOnlyWhenSignedIn()
	{
		// Nobody is signed in, so the logout error reaches the game as onLogoutException.
		mAdapter.logout(mActivity);
		assertEquals("onLogoutException: nobody is signed in", mGame.last());
		
		mSdk.setAccount("u7");
		mAdapter.login(mActivity);
		mAdapter.logout(mActivity);
		assertEquals("onLogout", mGame.last());
	}
	
	@Test
	public void roleEventsSubmitTheCachedRoleWithTheirType()
	{
		mAdapter.logCreateRole("r1", "Hero", "s1", "Server One");
		mAdapter.logRoleLevel("12", "s2");
		mAdapter.logEnterGame("r2", "Mage", "13", "s3", "Server Three");
		// Create, level and enter-game events each submit their own type. The second line shows
		// logRoleLevel reusing r1, Hero and Server One from the create call, with only the level
		// and server id new. logEnterGame replaces all of them.
		assertEquals(List.of(
				"role type=2 role_id=r1 role_name=Hero role_level=1 server_id=s1 server_name=Server One",
				"role type=3 role_id=r1 role_name=Hero role_level=12 server_id=s2 server_name=Server One",
				"role type=1 role_id=r2 role_name=Mage role_level=13 server_id=s3 server_name=Server Three"),
				log("HuosdkManager", "role "));
	}
	
	@Test
	public void eventsReachTheAndroidLogWithTheCachedUid()
	{
		mSdk.setAccount("u7");
		mAdapter.login(mActivity);
		mAdapter.logLoginFinish("");
		mAdapter.logSelectServer("3", "g9", "s1");
		mAdapter.logLoginFinish("g5");
		mAdapter.logCreateRole("r1", "Hero", "s1", "Server One");
		mAdapter.logRoleLevel("4", "s1");
		// In selectServer, fnUid is the signed-in account u7, whatever uid was passed. createRole
		// and roleLevel carry g5, the uid from the latest logLoginFinish. appOpen and beforeLogin
		// come first because the log covers setUp and login too.
		assertEquals(List.of(
				"appOpen activity=android.app.Activity" + IDS,
				"beforeLogin" + IDS,
				"loginFinish uid=" + IDS,
				"selectServer roleLevel=3 fnUid=u7 uid=g9 serverId=s1" + IDS,
				"loginFinish uid=g5" + IDS,
				"createRole roleName=Hero uid=g5 serverId=s1" + IDS,
				"roleLevel roleLevel=4 uid=g5 serverId=s1" + IDS),
				log("SsjjFNLogManager", ""));
	}
	
	@Test
	public void onlyLogoutAndTheFloatBarAreSupported()
	{
		assertTrue(mAdapter.isSurportFunc(SsjjFNTag.FUNC_logout));
		assertTrue(mAdapter.isSurportFunc(SsjjFNTag.FUNC_showFloatBar));
		assertTrue(mAdapter.isSurportFunc(SsjjFNTag.FUNC_hideFloatBar));
		assertFalse(mAdapter.isSurportFunc("switchUser"));
		// A null code gives false instead of throwing.
		assertFalse(mAdapter.isSurportFunc(null));
	}
	
	@Test
	public void floatBarShowsAndHides()
	{
		// Clears the floatView line that recycle in setUp has already written.
		ShadowLog.clear();
		mAdapter.showFloatBar(mActivity);
		mAdapter.hideFloatBar(mActivity);
		assertEquals(List.of("floatView shown=true", "floatView shown=false"),
				log("HuosdkManager", "floatView"));
	}
	
	@Test
	public void exitDialogExitsAndDestroyAndExitReleaseTheSdk()
	{
		mAdapter.showPlatformExitDialog(mGame);
		assertEquals("onExit", mGame.last());
		
		// After onDestroy the login below records nothing new, which shows the adapter's login
		// listener was removed from the SDK.
		mAdapter.onDestroy();
		mSdk.setAccount("u7");
		mAdapter.login(mActivity);
		assertEquals("onExit", mGame.last());
		
		mAdapter.exit(mGame);
		assertEquals("onCompleted", mGame.last());
	}
	
	@Test
	public void payAnswersTheOutcomeOfTheChargeForANewOrder()
	{
		SsjjFNProduct product = Game.product("u7", "6");
		mSdk.setPaying(true);
		mAdapter.pay(mActivity, product, mGame);
		assertEquals("onSucceed", mGame.last());
		
		mSdk.setPaying(false);
		mAdapter.pay(mActivity, product, mGame);
		assertEquals("onFailed: unpaid: the payment was not made", mGame.last());
		
		List<String> orders = log("SsjjFNLogManager", "order ");
		List<String> charges = log("HuosdkManager", "pay ");
		assertEquals(2, charges.size());
		// Order ids are digits only, and each charge must carry the id of the order logged just
		// before it.
		Pattern orderId = Pattern.compile("^order orderId=(\\d+) ");
		for (int i = 0; i < 2; i++)
		{
			Matcher order = orderId.matcher(orders.get(i));
			assertTrue(order.find());
			String id = order.group(1);
			// Price "6" is charged as float 6.0 with count 1. ext is the order id followed by c__,
			// the callback info cb, s__, the server id s1, u__ and the uid u7.
			assertEquals("pay cp_order_id=" + id + " price=6.0 count=1 product_id=p1 product_name=Gems ext="
					+ id + "c__cbs__s1u__u7", charges.get(i));
		}
		// Two pay calls give two different order ids.
		assertNotEquals(orders.get(0), orders.get(1));
		
		// A price that is not a number fails before the SDK is asked, so the charge count stays at
		// two.
		product.price = "abc";
		mAdapter.pay(mActivity, product, mGame);
		assertEquals("onFailed: 金额格式不正确，price=abc", mGame.last());
		assertEquals(2, log("HuosdkManager", "pay ").size());
	}
}
