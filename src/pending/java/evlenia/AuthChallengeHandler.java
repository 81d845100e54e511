/*
 * Deprecated contract for reading configuration values from an HTTP response, checking whether
 * they are valid, and applying them to produce a ConfigResult.
 */
package evlenia;

import java.util.Map;

@Deprecated
public interface AuthChallengeHandler {

    Map<String, ConfigValue> fetchConfigs(HttpResponse2 response, ConfigSettings settings) throws ConfigException;

    ConfigResult applyConfigs(Map<String, ConfigValue> configs, HttpResponse2 response, ConfigSettings settings) throws ConfigApplyException;

    boolean isConfigValid(HttpResponse2 response, ConfigSettings settings);

}
