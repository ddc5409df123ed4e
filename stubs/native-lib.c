/*
 * Stand-in for the app's native-lib: the real library hides the endpoint strings, which are not
 * part of this project. Each function returns an empty string, so the screens take their own path
 * for a missing endpoint.
 */
#include <jni.h>

#define NO_ENDPOINT(screen, method) \
    JNIEXPORT jstring JNICALL Java_com_prirenor_topup_screens_##screen##_##method(JNIEnv *env, jobject self) { \
        return (*env)->NewStringUTF(env, ""); \
    }

NO_ENDPOINT(AddBalanceActivity, mobileGateways)
NO_ENDPOINT(Profile, loadProfile)
NO_ENDPOINT(Profile, updateData)
NO_ENDPOINT(Profile, changePin)
NO_ENDPOINT(Profile, safeLogout)
NO_ENDPOINT(Profile, changePassword)
