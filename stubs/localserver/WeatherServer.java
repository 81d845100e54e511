// Stand-in for the weather server that the weather client (ApiClient, WeatherApi) talks to: it
// answers the forecast request with the sections asked for, out of the forecast it is given for the
// city; the IP-weather request with the city it is told the caller is in; and the city search by
// name or by the nearest of the cities it is given to the coordinates sent.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class WeatherServer {

    private static final Map<String, String[]> SECTIONS = new LinkedHashMap<>();

    static {
        SECTIONS.put("CURRENT_WEATHER", new String[]{"current", "airAndPollen", "extra"});
        SECTIONS.put("HOURLY_WEATHER", new String[]{"hourly"});
        SECTIONS.put("DAILY_WEATHER", new String[]{"daily"});
        SECTIONS.put("DAILY_ALARMS", new String[]{"alert"});
        SECTIONS.put("COUNTRY_ALERT", new String[]{"countryAlerts"});
        SECTIONS.put("WEATHER_INDEX", new String[]{"index"});
    }

    private final HttpServer server;
    private final Map<String, JsonObject> cities = new LinkedHashMap<>();
    private final Map<String, double[]> places = new LinkedHashMap<>();
    private final Map<String, JsonObject> forecasts = new LinkedHashMap<>();
    private final List<JsonObject> received = new ArrayList<>();
    private final AtomicInteger requests = new AtomicInteger();
    private String ipCity;
    private int failStatus;

    public WeatherServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/forecast", this::forecast);
        server.createContext("/ipWeather", this::ipWeather);
        server.createContext("/searchCity", this::searchCity);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A city (JSON with its "key"), where it lies, and its whole forecast (JSON). */
    public synchronized void putCity(String cityJson, double latitude, double longitude, String forecastJson) {
        JsonObject city = JsonParser.parseString(cityJson).getAsJsonObject();
        String key = city.get("key").getAsString();
        cities.put(key, city);
        places.put(key, new double[]{latitude, longitude});
        forecasts.put(key, JsonParser.parseString(forecastJson).getAsJsonObject());
    }

    /** The city the IP-weather request answers with. */
    public synchronized void setIpCity(String key) {
        ipCity = key;
    }

    /** Answers every request with this HTTP status while it is not 0. */
    public synchronized void setFailStatus(int status) {
        failStatus = status;
    }

    public synchronized void clear() {
        cities.clear();
        places.clear();
        forecasts.clear();
        received.clear();
        requests.set(0);
        ipCity = null;
        failStatus = 0;
    }

    public int requestCount() {
        return requests.get();
    }

    /** The bodies of the requests received so far, in order. */
    public synchronized List<JsonObject> received() {
        return new ArrayList<>(received);
    }

    private void forecast(HttpExchange exchange) throws IOException {
        JsonObject request = read(exchange);
        JsonObject answer = new JsonObject();
        synchronized (this) {
            if (failStatus != 0) {
                send(exchange, failStatus, "");
                return;
            }
            JsonObject forecast = forecasts.get(request.get("cityKey").getAsString());
            answer.addProperty("code", forecast == null ? 404 : 200);
            if (forecast != null) {
                answer.add("data", sections(forecast, request.getAsJsonArray("weatherTypeList")));
            }
        }
        send(exchange, 200, answer.toString());
    }

    private void ipWeather(HttpExchange exchange) throws IOException {
        JsonObject request = read(exchange);
        JsonObject answer = new JsonObject();
        synchronized (this) {
            if (failStatus != 0) {
                send(exchange, failStatus, "");
                return;
            }
            JsonObject forecast = ipCity == null ? null : forecasts.get(ipCity);
            answer.addProperty("code", forecast == null ? 404 : 200);
            if (forecast != null) {
                JsonObject data = new JsonObject();
                data.add("weatherInfo", sections(forecast, request.getAsJsonArray("weatherTypeList")));
                data.add("locationInfo", cities.get(ipCity));
                answer.add("data", data);
            }
        }
        send(exchange, 200, answer.toString());
    }

    private void searchCity(HttpExchange exchange) throws IOException {
        JsonObject request = read(exchange);
        JsonObject answer = new JsonObject();
        synchronized (this) {
            if (failStatus != 0) {
                send(exchange, failStatus, "");
                return;
            }
            JsonArray found = new JsonArray();
            if (request.get("type").getAsInt() == 2) {
                double latitude = Double.parseDouble(request.get("lat").getAsString());
                double longitude = Double.parseDouble(request.get("lon").getAsString());
                String nearest = null;
                double best = Double.MAX_VALUE;
                for (Map.Entry<String, double[]> place : places.entrySet()) {
                    double dLat = place.getValue()[0] - latitude;
                    double dLon = place.getValue()[1] - longitude;
                    double distance = dLat * dLat + dLon * dLon;
                    if (distance < best) {
                        best = distance;
                        nearest = place.getKey();
                    }
                }
                if (nearest != null) {
                    found.add(cities.get(nearest));
                }
            } else {
                String keyword = request.get("keyword").getAsString().toLowerCase();
                for (JsonObject city : cities.values()) {
                    JsonElement name = city.get("localizedName");
                    if (name != null && !name.isJsonNull() && name.getAsString().toLowerCase().contains(keyword)) {
                        found.add(city);
                    }
                }
            }
            answer.addProperty("code", 200);
            answer.add("data", found);
        }
        send(exchange, 200, answer.toString());
    }

    private static JsonObject sections(JsonObject forecast, JsonArray types) {
        JsonObject data = new JsonObject();
        for (JsonElement type : types) {
            String[] names = SECTIONS.get(type.getAsString());
            if (names == null) {
                continue;
            }
            for (String name : names) {
                if (forecast.has(name)) {
                    data.add(name, forecast.get(name));
                }
            }
        }
        return data;
    }

    private JsonObject read(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        JsonObject request = JsonParser.parseReader(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        synchronized (this) {
            received.add(request);
        }
        return request;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
