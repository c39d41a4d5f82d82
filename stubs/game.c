/* Stand-in for the game's native library libgame (C++, not in this repository): implements the
 * native methods that the Java side declares. Writes go to stderr, not stdout. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_lanbebex_pophj_Utils_loginSuccessDK(JNIEnv *env, jclass cls,
        jstring uid, jstring sessionid) {
    const char *u = (*env)->GetStringUTFChars(env, uid, NULL);
    const char *s = (*env)->GetStringUTFChars(env, sessionid, NULL);
    fprintf(stderr, "game: logged in, uid %s, session %s\n", u, s);
    (*env)->ReleaseStringUTFChars(env, uid, u);
    (*env)->ReleaseStringUTFChars(env, sessionid, s);
}
