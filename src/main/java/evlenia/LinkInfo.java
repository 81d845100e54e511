package evlenia;

/** A store link: its address, the address to fall back on, and its flag bits (see {@link StoreLinks}). */
public class LinkInfo {

    public String url;
    public String altUrl;
    public int flags;
}
