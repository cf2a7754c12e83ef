/*
 * Launch activity. Loading the class loads the native library game. onCreate publishes this
 * activity through getContext, which returns null until then, and creates the WDJSDKManager
 * instance. Later resume and pause events are passed on to that instance.
 */
package com.valvivex.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class ProjectTK extends Activity {

	private static Context context;

	static {
		System.loadLibrary("game");
	}

	public static Context getContext() {
		return context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		WDJSDKManager.instance();
	}

	@Override
	protected void onResume() {
		super.onResume();
		WDJSDKManager.instance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		WDJSDKManager.instance().onPause();
	}
}
