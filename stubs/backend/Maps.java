/*
 * Part of the backend stand-in (see Backend): the map lookups the app asks of Google's web APIs,
 * answered on this machine in the same JSON form. The app's "mapsBaseUrl" setting points at
 * {baseUrl}maps/api/. Places come from data/places.json; a point is given the place nearest to it
 * (within MAX_KM), its time zone's offsets at the request's timestamp come from the JDK's zone rules.
 * - maps/api/timezone/json?location=LAT,LNG&timestamp=SECONDS: rawOffset, dstOffset, timeZoneId
 * - maps/api/geocode/json?latlng=LAT,LNG: the nearest place with its state and country
 * - maps/api/place/autocomplete/json?input=TEXT: the places whose name, state or country starts
 *   with the text (at a word), as predictions with a main and a secondary text
 * A missing or malformed parameter gets status INVALID_REQUEST, no place ZERO_RESULTS (with an
 * empty list, as Google answers).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.zone.ZoneRules;
import java.util.Locale;

import backend.Backend.Request;

final class Maps {

    static final double MAX_KM = 500;

    private final Backend backend;

    private Maps(Backend backend) {
        this.backend = backend;
    }

    static Maps register(Backend backend) {
        Maps m = new Maps(backend);
        backend.route("GET", "maps/api/timezone/json", false, m::timeZone);
        backend.route("GET", "maps/api/geocode/json", false, m::geocode);
        backend.route("GET", "maps/api/place/autocomplete/json", false, m::autocomplete);
        return m;
    }

    private Object timeZone(Request r) {
        double[] point = point(r.query("location"));
        String timestamp = r.query("timestamp");
        if (point == null || timestamp == null || !timestamp.matches("\\d+")) return status("INVALID_REQUEST");
        JsonObject place = nearest(point);
        if (place == null) return status("ZERO_RESULTS");
        String zone = place.get("time_zone").getAsString();
        ZoneRules rules = ZoneId.of(zone).getRules();
        Instant at = Instant.ofEpochSecond(Long.parseLong(timestamp));
        // Google's Time Zone API also returns a timeZoneName with the zone's display name, but
        // this reply gives only the two offsets and the zone id.
        JsonObject reply = status("OK");
        reply.addProperty("rawOffset", rules.getStandardOffset(at).getTotalSeconds());
        reply.addProperty("dstOffset", rules.getDaylightSavings(at).getSeconds());
        reply.addProperty("timeZoneId", zone);
        return reply;
    }

    private Object geocode(Request r) {
        double[] point = point(r.query("latlng"));
        JsonObject place = point == null ? null : nearest(point);
        JsonArray results = new JsonArray();
        if (place != null) {
            JsonArray components = new JsonArray();
            components.add(component(place.get("name").getAsString(), place.get("name").getAsString(), "locality"));
            components.add(component(place.get("state").getAsString(), place.get("state_code").getAsString(),
                    "administrative_area_level_1"));
            components.add(component(place.get("country").getAsString(), place.get("country_code").getAsString(), "country"));
            JsonObject result = new JsonObject();
            result.add("address_components", components);
            result.addProperty("formatted_address", description(place));
            result.addProperty("place_id", place.get("place_id").getAsString());
            JsonObject location = new JsonObject();
            location.addProperty("lat", place.get("lat").getAsDouble());
            location.addProperty("lng", place.get("lng").getAsDouble());
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            result.add("geometry", geometry);
            // Google's reverse geocoding usually returns several results, ranging from a street
            // address up to the country, but this returns at most one, built from the nearest
            // listed place.
            results.add(result);
        }
        JsonObject reply = status(point == null ? "INVALID_REQUEST" : results.size() == 0 ? "ZERO_RESULTS" : "OK");
        reply.add("results", results);
        return reply;
    }

    private Object autocomplete(Request r) {
        String input = r.query("input");
        boolean valid = input != null && !input.trim().isEmpty();
        String wanted = valid ? input.trim().toLowerCase(Locale.ROOT) : "";
        JsonArray predictions = new JsonArray();
        for (JsonElement e : valid ? backend.data("places") : new JsonArray()) {
            JsonObject place = e.getAsJsonObject();
            String text = (" " + description(place)).toLowerCase(Locale.ROOT).replace(",", " ");
            if (!text.contains(" " + wanted)) continue;
            JsonObject formatting = new JsonObject();
            formatting.addProperty("main_text", place.get("name").getAsString());
            formatting.addProperty("secondary_text", place.get("state").getAsString() + ", " + place.get("country").getAsString());
            // Google's predictions also carry terms, types and matched_substrings, which these
            // predictions leave out.
            JsonObject prediction = new JsonObject();
            prediction.addProperty("place_id", place.get("place_id").getAsString());
            prediction.addProperty("description", description(place));
            prediction.add("structured_formatting", formatting);
            predictions.add(prediction);
        }
        JsonObject reply = status(!valid ? "INVALID_REQUEST" : predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        reply.add("predictions", predictions);
        return reply;
    }

    private JsonObject nearest(double[] point) {
        JsonObject best = null;
        // Google's geocoder finds an address for most points on land, but here a point farther
        // than MAX_KM from every place in the data gets no place, so the callers answer
        // ZERO_RESULTS.
        double bestKm = MAX_KM;
        for (JsonElement e : backend.data("places")) {
            JsonObject place = e.getAsJsonObject();
            double km = distanceKm(point[0], point[1], place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
            if (km <= bestKm) {
                best = place;
                bestKm = km;
            }
        }
        return best;
    }

    /** "LAT,LNG" as two numbers in range, or null. */
    private static double[] point(String text) {
        if (text == null) return null;
        String[] parts = text.split(",");
        if (parts.length != 2) return null;
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            if (Math.abs(lat) > 90 || Math.abs(lng) > 180) return null;
            return new double[] {lat, lng};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String description(JsonObject place) {
        return place.get("name").getAsString() + ", " + place.get("state").getAsString() + ", "
                + place.get("country").getAsString();
    }

    private static JsonObject component(String longName, String shortName, String type) {
        JsonObject component = new JsonObject();
        component.addProperty("long_name", longName);
        component.addProperty("short_name", shortName);
        JsonArray types = new JsonArray();
        types.add(type);
        types.add("political");
        component.add("types", types);
        return component;
    }

    private static JsonObject status(String status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        return reply;
    }
}
