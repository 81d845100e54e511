/*
 * Checks whether the package named in ExpectedPackage is installed and whether its signature, read
 * through PackageUtil2, equals ExpectedPackage.signature. The check runs on the first call only,
 * and its outcome is cached in static fields and returned on every later call.
 */
package evlenia;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageSignatureChecker {
    public static boolean needsCheck=true;
    public static boolean isValid=false;
    public static boolean verifyPackageSignature(Context context)
    {
            // needsCheck is cleared before the lookup, so even a result from an exception is
            // cached and never retried.
            if(!needsCheck) {
                return isValid;
            }
            try
            {
                needsCheck=false;
                PackageManager packageManager=context.getPackageManager();
                String packageName=ExpectedPackage.packageName;
                // Throws NameNotFoundException when the package is not installed, which is
                // reported as invalid.
                packageManager.getPackageInfo(packageName, 0);
                String signature = PackageUtil2.getSignature(context,packageName);
                if(ExpectedPackage.signature.equals(signature))
                {
                    isValid = true;
                    return true;
                }
                else{
                    isValid = false;
                    return false;
                }

            }
            catch (PackageManager.NameNotFoundException e)
            {
                isValid = false;
                return false;
            }
            catch (Exception e)
            {
                // Any other failure during the lookup or signature read also counts as invalid.
                isValid = false;
                return false;
            }
    }

}
