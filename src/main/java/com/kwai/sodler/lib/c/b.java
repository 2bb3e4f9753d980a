/*
 * Reads the signing certificates of the app's own package and passes the first one's bytes to x.a.
 * a(Context) catches a missing-package error and returns null in that case, and b(Context) builds
 * on it and returns an empty string on any exception.
 */
package com.kwai.sodler.lib.c;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.kwad.sdk.utils.x;
import com.kwai.sodler.lib.a_2;

public class b {
    /**
     * Tag given as the first argument to each a_2 call in this class.
     */
    public static String a = "plugin.signature";

    public static Signature[] a(Context context) {
        Signature[] signatures = null;
        try {
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            signatures = pkgInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            a_2.e(a, "Can not get signature, error = " + e.getLocalizedMessage());
            a_2.a(a, e);
        }
        return signatures;
    }

    public static String b(Context context) {
        String signatureDigest = "";
        try {
            Signature[] signatures = a(context);
            // A null or empty array leaves the empty string; certificates after the first are
            // ignored.
            if (signatures != null && signatures.length >= 1) {
                signatureDigest = x.a(signatures[0].toByteArray());
            }
        } catch (Exception e) {
            a_2.a(a, e);
        }
        return signatureDigest;
    }
}
