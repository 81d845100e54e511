/*
 * A PrivilegedAction whose run returns ProcessHelper.currentProcess(), so it can be passed
 * wherever a PrivilegedAction is expected.
 */
package evlenia;

import java.security.PrivilegedAction;

public final class SystemHelperAction
        implements PrivilegedAction
{
    @Override
    public Object run()
    {
        return ProcessHelper.currentProcess();
    }
}
