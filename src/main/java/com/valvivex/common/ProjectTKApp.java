/*
 * Sets up the games SDK for the whole process: attachBaseContext initializes the plugin, then
 * onCreate builds the shared API object that getWandouGamesApi hands out.
 */
package com.valvivex.common;

import android.app.Application;
import android.content.Context;

import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;

public class ProjectTKApp extends Application {

	private static WandouGamesApi wandouGamesApi;
	private static final long APP_KEY = 0L;
	private static final String SECURITY_KEY = "YOUR_SECURITY_KEY";

	
	
	/**
	 * Returns null if it is called before onCreate has run.
	 */
	public static WandouGamesApi getWandouGamesApi() {
		return wandouGamesApi;
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		WandouGamesApi.initPlugin(base, APP_KEY, SECURITY_KEY);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		wandouGamesApi = new WandouGamesApi.Builder(this, APP_KEY, SECURITY_KEY).create();
		wandouGamesApi.setLogEnabled(true);
	}
}
