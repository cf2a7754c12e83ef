/*
 * Base for SDK managers: one shared static instance, a role name and lifecycle hooks that do
 * nothing.
 */
package com.valvivex.common;

public abstract class CommonSdkManager {

	protected static CommonSdkManager mSharedManager;
	protected String roleName;

	public void onResume() {
	}

	public void onPause() {
	}

	public abstract String getRoleName();
}
