/*
 * Robolectric tests that start ProjectTK and check the WDJSDKManager it creates by reading the log
 * lines of the stub SDK (tag WandouGamesApi) and of the game side (tag game). Each test starts
 * with the shared manager cleared and no wandou.account property, so the stub's sign-in cancels
 * until a test sets an account.
 */
package com.valvivex.common;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProjectTKTest {

	private ActivityController<ProjectTK> controller;
	private WDJSDKManager manager;

	@Before
	public void start() {
		// The static slot outlives a test, so without clearing it the previous test's manager
		// would carry over into this one.
		CommonSdkManager.mSharedManager = null;
		System.clearProperty("wandou.account");
		controller = Robolectric.buildActivity(ProjectTK.class).setup();
		manager = WDJSDKManager.instance();
	}

	private static List<String> logged(String tag) {
		// Runs the tasks posted to the main thread first, so their log lines exist before they are
		// read.
		idleMainLooper();
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void startsTheAppThenTheActivityAndTheSdk() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof ProjectTKApp);
		assertSame(controller.get(), ProjectTK.getContext());
		// The stub logs only after setLogEnabled(true), so these lines also show that logging was
		// switched on.
		assertTrue(logged("WandouGamesApi").containsAll(asList("init ProjectTK", "registerMessageListener", "onResume")));
		assertEquals(0L, manager.getAppid());
	}

	@Test
	public void signsInOnceAndAsksAgainWhenCancelled() throws Exception {
		ShadowLog.clear();
		manager.gologin();
		// With no account the stub cancels, and a single gologin asks twice and stays signed out.
		assertEquals(asList("login null", "login null"), logged("WandouGamesApi"));
		assertFalse(manager.islogin);
		System.setProperty("wandou.account", "player-7");
		manager.gologin();
		idleMainLooper();
		assertTrue(manager.islogin);
		// The manager is already signed in, so this call adds no login line, as the list below
		// shows.
		manager.gologin();
		assertEquals(asList("login null", "login null", "login player-7"), logged("WandouGamesApi"));
		List<String> game = logged("game");
		JSONObject session = new JSONObject(game.get(0).substring("login ".length()));
		assertEquals(1, game.size());
		assertEquals("player-7", session.getString("arg1"));
		// A UUID string is 36 characters long, which matches the random token the stub issues.
		assertEquals(36, session.getString("arg2").length());
	}

	@Test
	public void logsOutThenSignsInAgain() {
		System.setProperty("wandou.account", "player-7");
		manager.gologin();
		idleMainLooper();
		// The flags are set by hand so that each logout path is seen clearing both of them.
		manager.login = true;
		manager.logout();
		assertFalse(manager.login || manager.islogin);
		manager.gologin();
		assertEquals(2, logged("game").size());
		assertTrue(manager.islogin);
		manager.login = true;
		manager.goLogout();
		assertFalse(manager.login || manager.islogin);
		// The two logout paths together send a single logout to the SDK.
		assertEquals(1, logged("WandouGamesApi").stream().filter("logout"::equals).count());
	}

	@Test
	public void paysInHundredthsAndHandsTheFailureToTheGame() {
		manager.pay("{\"amount\":6,\"productname\":\"gems\"}");
		assertFalse(logged("WandouGamesApi").stream().anyMatch(m -> m.startsWith("pay")));
		manager.pay("{\"amount\":6,\"payinfo\":\"order-1\",\"productname\":\"gems\"}");
		// The amount 6 reaches the SDK as 600, counted in hundredths.
		assertTrue(logged("WandouGamesApi").contains("pay gems, 600, order-1"));
		// The stub fails every payment, so the game receives payFail.
		assertEquals(asList("payFail"), logged("game"));
	}

	@Test
	public void forwardsPauseAndResumeToTheSdk() {
		ShadowLog.clear();
		controller.pause().resume();
		assertEquals(asList("onPause", "onResume"), logged("WandouGamesApi"));
	}

	@Test
	public void keepsTheRoleName() {
		manager.createRole("zone-1", "Guan Yu");
		assertEquals("Guan Yu", manager.getRoleName());
	}
}
