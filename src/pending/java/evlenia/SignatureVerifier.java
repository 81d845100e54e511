/*
 * Checks APK signing certificates through PackageManager. One method hashes this app's own first
 * signature and caches the hash. The other two compare each certificate of another package, after
 * encoding it with HashUtils, against the entries in trustedSignatures. isTrustedPackage returns
 * the result as a boolean, while enforceCallerSignature throws SecurityException when there is no
 * match.
 */
package evlenia;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;
import android.text.TextUtils;

public class SignatureVerifier {
    public static final String[] trustedSignatures = new String[]{};
    public static byte[] signatureHash = null;

    public static byte[] getSignatureHash() {
        // The hash is kept only after a success. If any step throws, it stays null and the next
        // call tries again.
        if (signatureHash == null) {
            try {
                Context context = AppContextHolder.getContext();
                PackageInfo tai = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), PackageManager.GET_SIGNATURES);
                // Only the first signature is hashed, even if the package has several.
                byte encoded[] = tai.signatures[0].toByteArray();
                String hashKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                signatureHash = KeyedHasher.hash(hashKey, encoded);
            }
            catch (Exception e) {
            }
        }
        return signatureHash;
    }

    public static boolean isTrustedPackage(Context context, String packageName) {
        // An empty or null name returns false without any lookup. A missing package or any other
        // Throwable also ends in false.
        if (!TextUtils.isEmpty(packageName)) {
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                Signature[] signatures = pi.signatures;
                if (signatures != null && signatures.length > 0) {
                    for (Signature s: signatures) {
                        final String encodedCurrent = HashUtils.toEncodedString(s.toByteArray());
                        for (String encodedTrusted: trustedSignatures) {
                            if (encodedTrusted.equals(encodedCurrent)) {
                                return true;
                            }
                        }
                    }
                }
            }
            catch (Throwable e) {
            }
        }
        return false;
    }

    public static void enforceCallerSignature(Context context) {
        int uid = Binder.getCallingUid();
        // A call from this app's own uid returns at once; this includes code that is not running
        // inside a Binder call, where the calling uid is this process's uid.
        if (android.os.Process.myUid() == uid) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        String[] packageNames = pm.getPackagesForUid(uid);
        if (packageNames == null || packageNames.length <= 0) {
            throw new SecurityException();
        }
        // When several packages share the uid, only the first one returned is checked.
        final String packageName = packageNames[0];
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = pi.signatures;
            if (signatures != null && signatures.length > 0) {
                for (Signature s: signatures) {
                    final String encodedCurrent = HashUtils.toEncodedString(s.toByteArray());
                    for (String encodedTrusted: trustedSignatures) {
                        if (encodedTrusted.equals(encodedCurrent)) {
                            return;
                        }
                    }
                }
            }
        }
        catch (Throwable e) {
        }
        // This is reached when no certificate matches or when the lookup threw.
        throw new SecurityException();
    }
}
