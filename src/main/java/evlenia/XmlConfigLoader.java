package evlenia;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The config defaults the app ships in an XML resource
 * ({@code <defaultsMap><entry><key>…</key><value>…</value></entry></defaultsMap>}); the remote
 * config answers with these.
 */
public final class XmlConfigLoader {

    private static final XmlConfigLoader instance = new XmlConfigLoader();

    private final Map<String, String> values = new ConcurrentHashMap<>();

    Context context;

    public static XmlConfigLoader getInstance() {
        return instance;
    }

    public void loadXml(int xmlResId) throws IOException, XmlPullParserException {
        XmlResourceParser parser = (context != null ? context : AppContext.get()).getResources().getXml(xmlResId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            values.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } finally {
            parser.close();
        }
    }

    public String getValue(String key) {
        return key == null ? null : values.get(key);
    }
}
