/*
 * Connects the game to the WandouGamesApi SDK for login, logout and payment. Public methods store
 * request data and post a message to mHandler, whose handleMessage makes the SDK call. SDK
 * callbacks report back through the native methods login and payFail. The constructor reads the
 * API object from ProjectTKApp, so it must run after the application's onCreate. The islogin flag
 * blocks new login requests once a login has finished, until logout or goLogout clears it.
 */
package com.valvivex.common;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnMessageReceivedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnPayFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.MessageEntity;
import com.wandoujia.mariosdk.plugin.api.model.model.PayResult;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class WDJSDKManager extends CommonSdkManager
{
	private long amount;
	private String payinfo, product;
	private Handler mHandler = null;
	private final int MSG_LOGIN = 0, MSG_PAY = 1, MSG_TO_LOGIN = 2,MSG_TO_LOGOUT = 3;
	private final long app_id = 0L;
	private String app_secretkey = "YOUR_SECURITY_KEY";
	boolean login = false;
	/**
	 * Set true when a login finishes other than by cancel. Cleared when a new login request starts
	 * and by logout and goLogout.
	 */
	boolean islogin = false;

	private WandouGamesApi wandouGamesApi;

	public static WDJSDKManager instance() {
		// Creates the manager on the first call. Later calls return the same object, cast back
		// from the shared mSharedManager field.
		if (mSharedManager == null) {
			mSharedManager = new WDJSDKManager();
		}
		return (WDJSDKManager) mSharedManager;
	}

	public WDJSDKManager() {

		wandouGamesApi = ProjectTKApp.getWandouGamesApi();

		wandouGamesApi.init((ProjectTK) ProjectTK.getContext());

		// 豌豆荚的消息
		mHandler = new Handler() {
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case MSG_PAY: {
					try {
						// Uses product, amount and payinfo exactly as pay last stored them.
						wandouGamesApi.pay((ProjectTK) ProjectTK
								.getContext(), product, amount, payinfo,
								new OnPayFinishedListener() {
									@Override
									public void onPaySuccess(PayResult arg0) {
									}

									@Override
									public void onPayFail(PayResult arg0) {
										// Only failure is forwarded to native code; success and
										// cancel are not reported from this listener.
										payFail();
									}

								});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
					break;
				case MSG_TO_LOGIN: {
					try {
						// Cleared before the request so that only this login's result sets it
						// again.
						islogin = false;
						wandouGamesApi.login(new OnLoginFinishedListener() {
							@Override
							public void onLoginFinished(
									LoginFinishType loginFinishType,
									UnverifiedPlayer user) {

								// Any finish type except CANCEL counts as logged in. The player id
								// and token reach native code as JSON under the keys arg1 and
								// arg2.
								if (loginFinishType != LoginFinishType.CANCEL) {
									islogin = true;

									JSONObject object = new JSONObject();
									try {
										object.put("arg1", user.getId());
										object.put("arg2", user.getToken());
										login(object.toString());
									} catch (JSONException e) {
										e.printStackTrace();
									}

								} else {
									// On cancel, login is started again through the overload that
									// takes no listener.
									wandouGamesApi.login();
								}
							}
						});
					} catch (Exception e) {
						Log.e("error", e.getMessage());
					}
				}
					break;
				case MSG_TO_LOGOUT: {
					Log.e("loggout", "logout");
		
		
					wandouGamesApi
					.logout(new OnLogoutFinishedListener() {
						@Override
						public void onLoginFinished(
								LogoutFinishType logoutFinishType) {
						}
					});
				}
					break;
				}

				super.handleMessage(msg);
			}
		};

		wandouGamesApi.registerMessageListener(new OnMessageReceivedListener() {

			@Override
			public void onMessageReceived(MessageEntity entity) {

			}
		});
	}

	public void gologin() {

		try {
			if (!islogin) {
				// Posts only while not logged in; the SDK request itself happens later, when the
				// handler processes the message.
				mHandler.sendEmptyMessage(MSG_TO_LOGIN);
			}
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}

	}

	public void logout() {

		login = false;
		islogin = false;
       
		try {
			mHandler.sendEmptyMessage(MSG_TO_LOGOUT);
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}

	}
	/**
	 * Clears the local login state only. Unlike logout, it sends nothing to the SDK.
	 */
	public void goLogout(){
		login = false;
		islogin = false;
	}

	public void createRole(String gameZone, String roleName){
		// gameZone is not kept; the role name is what getRoleName later returns.
		this.roleName = roleName;
	}

	public long getAppid() {
		return this.app_id;
	}

	public void pay(String orderInfo) {

		try {
			JSONObject jsonObject = new JSONObject(orderInfo);
			// The amount is multiplied by 100; for example, an amount of 6 is sent as 600.
			this.amount = jsonObject.getInt("amount") * 100;
			this.payinfo = jsonObject.getString("payinfo");
			this.product = jsonObject.getString("productname");
			mHandler.sendEmptyMessage(MSG_PAY);
		} catch (JSONException e) {
			// On malformed JSON or a missing key, nothing is posted, so no payment starts.
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Leaves login untouched only when a login has already succeeded.
		if (!islogin){
			login = false;
		}
		wandouGamesApi.onResume((ProjectTK) ProjectTK.getContext());
	}

	@Override
	public void onPause() {
		super.onPause();
		wandouGamesApi.onPause((ProjectTK) ProjectTK.getContext());
	}

	
	public void showFlow() {

	}

	public void hideFlow() {

	}

	/**
	 * Implemented in native code. login receives the JSON built after a successful SDK login.
	 */
	public native void login(String session);
	public native void payFail();
	public native void payCancel();

	@Override
	public String getRoleName() {
		return roleName;
	}

}
