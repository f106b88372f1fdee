/*
 * The JNI methods of com.cyronor.dream.tips.ad.Utils.Constant. Each value is a setting read from
 * the environment, with a default that lets the app start on this machine. The DBdata settings
 * are comma-separated lists.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char *setting(const char *name, const char *fallback) {
    const char *value = getenv(name);
    return value != NULL ? value : fallback;
}

static jstring text(JNIEnv *env, const char *name, const char *fallback) {
    return (*env)->NewStringUTF(env, setting(name, fallback));
}

static jobjectArray list(JNIEnv *env, const char *name, const char *fallback) {
    char *copy = strdup(setting(name, fallback));
    int count = 1;
    for (char *c = copy; *c; c++) count += *c == ',';
    jobjectArray array = (*env)->NewObjectArray(env, count, (*env)->FindClass(env, "java/lang/String"), NULL);
    char *rest = copy;
    for (int i = 0; i < count; i++) {
        char *item = strsep(&rest, ",");
        (*env)->SetObjectArrayElement(env, array, i, (*env)->NewStringUTF(env, item));
    }
    free(copy);
    return array;
}

#define TEXT(method, name, fallback) \
    JNIEXPORT jstring JNICALL Java_com_cyronor_dream_tips_ad_Utils_Constant_##method(JNIEnv *env, jclass type) { \
        return text(env, name, fallback); }
#define LIST(method, name, fallback) \
    JNIEXPORT jobjectArray JNICALL Java_com_cyronor_dream_tips_ad_Utils_Constant_##method(JNIEnv *env, jclass type) { \
        return list(env, name, fallback); }

TEXT(getLink1, "TIPS_LINK1", "https://tips.example/match/")
TEXT(getLink2, "TIPS_LINK2", "/live")
TEXT(getMainData, "TIPS_MAIN_URL", "http://tips.example/api/")
TEXT(getAppData, "TIPS_APP_URL", "http://apps.tips.example/api/")
TEXT(getImageUrl, "TIPS_IMAGE_URL", "https://tips.example/img/")
TEXT(getTopic, "TIPS_TOPIC", "tips")
LIST(getDBdata1, "TIPS_DBDATA1", "ipl")
LIST(getDBdata2, "TIPS_DBDATA2", "t20")
LIST(getDBdata3, "TIPS_DBDATA3", "odi")
LIST(getDBdata4, "TIPS_DBDATA4", "test")
LIST(getDBdata5, "TIPS_DBDATA5", "bbl")
LIST(getDBdata6, "TIPS_DBDATA6", "psl")
LIST(getDBdata7, "TIPS_DBDATA7", "cpl")
LIST(getDBdata8, "TIPS_DBDATA8", "wpl")
