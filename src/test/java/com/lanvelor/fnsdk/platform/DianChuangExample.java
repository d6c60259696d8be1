/*
 * Runs the adapter end to end under Robolectric in the order a game would: init, the user
 * listener, sign-in as player1, the role events, the float bar, a payment at price 6, logout, the
 * exit dialog and exit. The Game is built to print, and ShadowLog writes to System.out, so the
 * output interleaves each callback with the log lines. Nothing is asserted.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;

import com.game.sdk.HuosdkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game's part: drives every job of the adapter against the channel SDK's stand-in and
 * prints each callback and Android log line. Run it as README.md says.
 */
@RunWith(RobolectricTestRunner.class)
public class DianChuangExample
{
	@Test
	public void run()
	{
		ShadowLog.stream = System.out;
		Game game = new Game(true);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		
		FNAdapterDianChuang adapter = new FNAdapterDianChuang();
		adapter.init(activity, game);
		adapter.setUserListener(game);
		// The player types this account into the channel's sign-in.
		HuosdkManager.getInstance().setAccount("player1");
		// Must follow setAccount: with no account, sign-in fails, game.user stays null, and the
		// logLoginFinish call below throws.
		adapter.login(activity);
		adapter.logLoginFinish(game.user.uid);
		adapter.logSelectServer("1", game.user.uid, "s1");
		adapter.logCreateRole("r1", "Hero", "s1", "Server One");
		adapter.logRoleLevel("2", "s1");
		adapter.logEnterGame("r1", "Hero", "2", "s1", "Server One");
		adapter.showFloatBar(activity);
		adapter.hideFloatBar(activity);
		// setPaying is not called here, so this charge follows whatever paying state the
		// HuosdkManager singleton holds, and that state is false unless it was set earlier.
		adapter.pay(activity, Game.product(game.user.uid, "6"), game);
		adapter.logout(activity);
		adapter.showPlatformExitDialog(game);
		adapter.exit(game);
	}
}
