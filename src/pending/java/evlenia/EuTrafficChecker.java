/*
 * Asks the SDK whether the device's traffic counts as EU traffic. On a result, it stores the flag
 * in the browser session and records a breadcrumb whose value depends on the answer. The error
 * callback is empty, so on failure nothing is stored.
 */
package evlenia;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.NetTrafficeCallback;

public class EuTrafficChecker
  extends ActionHandler
{
  public static final String TRAFFIC_KEY = StringDecoder4.decode("", "");
  
  public EuTrafficChecker() {}
  
  @Override
  public void execute(Context context)
  {
    ATSDK.checkIsEuTraffic(context, new NetTrafficeCallback()
    {
      public void onErrorCallback(String error) {}
      
      public void onResultCallback(boolean isEuTraffic)
      {
        BrowserSession.getInstance().setStoredFlag(isEuTraffic);
        BreadcrumbManager breadcrumbs = BreadcrumbManager.getInstance();
        String key = StringDecoder4.decode("", "");
        String data;
        String mask;
        if (isEuTraffic) {
          data = "";
          mask = "";
        } else {
          data = "";
          mask = "";
        }
        breadcrumbs.addStringPair(key, StringDecoder4.decode(data, mask));
      }
    });
  }
}
