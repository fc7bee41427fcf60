/* Stand-in for the AAA library (aaaLibWrapper), a Windows DLL that can't be had here: true when the
 * process user is in this machine's group grpName. serverName (the DNS domain) is not used. */
#include <jni.h>
#include <grp.h>
#include <unistd.h>

JNIEXPORT jboolean JNICALL Java_com_garnera_auth_AuthService_mot_1JNI_1AAA_1IsProcessUserInGroupW(
        JNIEnv *env, jclass cls, jstring serverName, jstring grpName) {
    const char *name = (*env)->GetStringUTFChars(env, grpName, NULL);
    struct group *grp = getgrnam(name);
    (*env)->ReleaseStringUTFChars(env, grpName, name);
    if (grp == NULL) {
        return JNI_FALSE;
    }
    if (grp->gr_gid == getegid()) {
        return JNI_TRUE;
    }
    int count = getgroups(0, NULL);
    gid_t groups[count > 0 ? count : 1];
    count = getgroups(count, groups);
    for (int i = 0; i < count; i++) {
        if (groups[i] == grp->gr_gid) {
            return JNI_TRUE;
        }
    }
    return JNI_FALSE;
}
