/*
 * Holds one request's name, type, URL, order and retry count in public mutable fields, which are
 * set by the constructor.
 */
package evlenia;

public class RequestConfig {
    public String name;
    public String type;
    public String url;

    public long order;

    public int retryCount;

    public RequestConfig(String name, String type, String url, long order, int retryCount, String params) {
        this.name = name;
        this.type = type;
        this.url = url;
        this.order = order;
        this.retryCount = retryCount;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
