/*
 * Stand-in for the app's native-lib: the real library hides the endpoint strings, which are not
 * part of this project. Each function returns an empty string, so the screens take their own path
 * for a missing endpoint.
 */
#include <jni.h>

static jstring none(JNIEnv *env) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_prirenor_topup_screens_AddBalanceActivity_mobileGateways(JNIEnv *env, jobject self) {
    return none(env);
}

JNIEXPORT jstring JNICALL Java_com_prirenor_topup_screens_Profile_loadProfile(JNIEnv *env, jobject self) {
    return none(env);
}

JNIEXPORT jstring JNICALL Java_com_prirenor_topup_screens_Profile_updateData(JNIEnv *env, jobject self) {
    return none(env);
}

JNIEXPORT jstring JNICALL Java_com_prirenor_topup_screens_Profile_changePin(JNIEnv *env, jobject self) {
    return none(env);
}

JNIEXPORT jstring JNICALL Java_com_prirenor_topup_screens_Profile_safeLogout(JNIEnv *env, jobject self) {
    return none(env);
}

JNIEXPORT jstring JNICALL Java_com_prirenor_topup_screens_Profile_changePassword(JNIEnv *env, jobject self) {
    return none(env);
}
