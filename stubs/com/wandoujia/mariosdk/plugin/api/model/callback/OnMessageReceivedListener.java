// Stand-in for the Wandoujia games SDK.
package com.wandoujia.mariosdk.plugin.api.model.callback;

import com.wandoujia.mariosdk.plugin.api.model.model.MessageEntity;

public interface OnMessageReceivedListener {
	void onMessageReceived(MessageEntity entity);
}
