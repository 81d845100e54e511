package evlenia;

import java.util.List;

/**
 * Plain holder of a name, ConfigItem entries and a page token.
 */
public class Payload {

    public String name;

    public List<ConfigItem> entries;

    public String pageToken;

}
