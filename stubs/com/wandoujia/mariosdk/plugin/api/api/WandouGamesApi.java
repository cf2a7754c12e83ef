// Stand-in for the Wandoujia games SDK (sign-in and billing), which no registry serves.
package com.wandoujia.mariosdk.plugin.api.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnMessageReceivedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnPayFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.PayResult;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;

import java.util.UUID;

// Signs in the account in the system property wandou.account (none: CANCEL); pays nothing.
public class WandouGamesApi {

	private static boolean logEnabled;

	public static void initPlugin(Context context, long appKey, String securityKey) {
		log("initPlugin " + appKey);
	}

	private static void log(String message) {
		if (logEnabled) {
			Log.i("WandouGamesApi", message);
		}
	}

	public static class Builder {
		public Builder(Context context, long appKey, String securityKey) {
		}

		public WandouGamesApi create() {
			return new WandouGamesApi();
		}
	}

	public void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
		log("setLogEnabled " + enabled);
	}

	public void init(Activity activity) {
		log("init " + activity.getClass().getSimpleName());
	}

	public void registerMessageListener(OnMessageReceivedListener listener) {
		log("registerMessageListener");
	}

	public void login(OnLoginFinishedListener listener) {
		// Reads the account from a system property instead of showing any sign-in screen. With no
		// property it reports CANCEL, and a null listener gets no callback.
		String account = System.getProperty("wandou.account");
		log("login " + account);
		if (listener != null) {
			if (account == null) {
				listener.onLoginFinished(LoginFinishType.CANCEL, null);
			} else {
				listener.onLoginFinished(LoginFinishType.LOGIN, new UnverifiedPlayer(account, UUID.randomUUID().toString()));
			}
		}
	}

	public void login() {
		login(null);
	}

	public void logout(OnLogoutFinishedListener listener) {
		log("logout");
		listener.onLoginFinished(LogoutFinishType.LOGOUT);
	}

	public void pay(Activity activity, String product, long amount, String payinfo, OnPayFinishedListener listener) {
		log("pay " + product + ", " + amount + ", " + payinfo);
		// Never charges: every payment is reported to the listener as failed, with an empty
		// PayResult.
		listener.onPayFail(new PayResult());
	}

	public void onResume(Activity activity) {
		log("onResume");
	}

	public void onPause(Activity activity) {
		log("onPause");
	}
}
