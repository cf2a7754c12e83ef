/* Stand-in for the game's native library, which can't be had: it logs what the Java side hands
 * it through android.util.Log, tag "game". */
#include <jni.h>
#include <stdio.h>

static void tell(JNIEnv *env, const char *what, jstring arg) {
	char text[1024];
	const char *s = arg ? (*env)->GetStringUTFChars(env, arg, NULL) : NULL;
	snprintf(text, sizeof text, s ? "%s %s" : "%s", what, s);
	if (s) (*env)->ReleaseStringUTFChars(env, arg, s);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_valvivex_common_WDJSDKManager_login(JNIEnv *env, jobject self, jstring session) {
	tell(env, "login", session);
}

JNIEXPORT void JNICALL Java_com_valvivex_common_WDJSDKManager_payFail(JNIEnv *env, jobject self) {
	tell(env, "payFail", NULL);
}

JNIEXPORT void JNICALL Java_com_valvivex_common_WDJSDKManager_payCancel(JNIEnv *env, jobject self) {
	tell(env, "payCancel", NULL);
}
