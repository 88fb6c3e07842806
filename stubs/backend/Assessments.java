/*
 * Part of the backend stand-in (see Backend): TTI assessments. The assessments on offer, buying one
 * (recorded only with a payment nonce a test registered; each nonce pays once), the user's assessment
 * state (new, then assessment_pending once bought, debrief_pending once an analyst is chosen), the
 * analysts, their agreement, and accepting an analyst (only with a bought assessment). Assessments,
 * agreements and analysts come from the data files.
 *
 * Test hook: registerPaymentNonce(backend, nonce).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Backend.Request;

import static backend.Backend.error;
import static backend.Backend.isBlank;
import static backend.Backend.string;

/**
 * One instance per backend holds the registered nonces and each account's bought assessments in
 * memory. registerPaymentNonce reaches them through backend.assessments and locks the backend
 * while adding.
 */
public final class Assessments {

    private final Backend backend;
    private final Set<String> nonces = new HashSet<>();
    // the user's bought assessments, the current one last
    private final Map<Account, List<JsonObject>> bought = new LinkedHashMap<>();

    private Assessments(Backend backend) {
        this.backend = backend;
    }

    /** Lets the next assessment payment with this nonce go through (once). */
    public static void registerPaymentNonce(Backend backend, String nonce) {
        synchronized (backend) {
            backend.assessments.nonces.add(nonce);
        }
    }

    static Assessments register(Backend backend) {
        Assessments a = new Assessments(backend);
        backend.route("GET", "v1/tti/assessments", true, a::assessments);
        backend.route("GET", "v1/tti/user_assessments", true, a::userAssessments);
        backend.route("POST", "v1/tti/purchased_assessments", true, a::purchase);
        backend.route("GET", "v1/tti/analysts", true, a::analysts);
        backend.route("GET", "v1/tti/analysts/agreements", true, a::agreement);
        backend.route("POST", "v1/tti/analysts/{analystId}/accept", true, a::acceptAnalyst);
        return a;
    }

    private List<JsonObject> mine(Account account) {
        return bought.computeIfAbsent(account, k -> new ArrayList<>());
    }

    private JsonObject current(Account account) {
        List<JsonObject> list = mine(account);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private Object assessments(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement element : backend.data("tti_assessments")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            boolean done = false;
            for (JsonObject assessment : mine(r.user)) {
                done |= assessment.getAsJsonObject("tti_assessment").get("id").getAsLong() == item.get("id").getAsLong();
            }
            item.addProperty("completed", done);
            list.add(item);
        }
        return list;
    }

    private Object userAssessments(Request r) {
        JsonObject current = current(r.user);
        JsonObject o = new JsonObject();
        o.addProperty("status", current == null ? "new" : string(current, "state"));
        if (current != null) o.add("current_assessment", current);
        JsonArray previous = new JsonArray();
        List<JsonObject> list = mine(r.user);
        for (int i = 0; i < list.size() - 1; i++) previous.add(list.get(i));
        o.add("previous_assessments", previous);
        return o;
    }

    private Object purchase(Request r) {
        JsonObject body = r.json();
        long itemId = body.has("tti_assessment_id") ? body.get("tti_assessment_id").getAsLong() : -1;
        JsonObject item = backend.dataItem("tti_assessments", itemId);
        if (item == null) throw error(422, "Assessment " + itemId + " doesn't exist");
        JsonObject current = current(r.user);
        if (current != null && "assessment_pending".equals(string(current, "state"))) {
            throw error(422, "Finish your current assessment first");
        }
        String nonce = string(body, "payment_method_nonce");
        if (isBlank(nonce) || !nonces.remove(nonce)) throw error(422, "Payment was declined");
        JsonObject assessment = new JsonObject();
        assessment.addProperty("id", backend.nextId());
        assessment.addProperty("user_id", r.user.id);
        assessment.addProperty("user_assessment_link", backend.baseUrl() + "files/tti-assessment.html");
        assessment.addProperty("respondent_password", backend.newToken().substring(0, 8));
        assessment.addProperty("active", true);
        assessment.addProperty("state", "assessment_pending");
        assessment.addProperty("analyst_connected", false);
        assessment.addProperty("report_pdf_url", "");
        assessment.addProperty("debrief_scheduled_at", "");
        assessment.addProperty("debrief_completed_at", "");
        assessment.add("user", r.user.shown());
        assessment.add("tti_assessment", item);
        if (current != null) current.addProperty("active", false);
        mine(r.user).add(assessment);
        return assessment;
    }

    private List<JsonObject> analystList() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement coach : backend.data("coaches")) {
            JsonObject c = coach.getAsJsonObject();
            if (c.get("analyst").getAsBoolean() && c.get("availability").getAsBoolean()) list.add(c);
        }
        return list;
    }

    private Object analysts(Request r) {
        return Backend.array(analystList());
    }

    /** is_analyst: the user's counselor is an analyst too, so the user can keep them. */
    private Object agreement(Request r) {
        JsonElement coachId = r.user.user.get("coach_id");
        boolean isAnalyst = coachId != null && coachId.getAsLong() != 0
                && backend.dataItem("coaches", coachId.getAsLong()) != null
                && backend.dataItem("coaches", coachId.getAsLong()).get("analyst").getAsBoolean();
        JsonObject o = new JsonObject();
        o.addProperty("is_analyst", isAnalyst);
        o.add("agreements", backend.data("tti_agreements"));
        return o;
    }

    private Object acceptAnalyst(Request r) {
        JsonObject analyst = backend.counseling.coach(r.id("analystId"));
        if (!analyst.get("analyst").getAsBoolean()) throw error(422, "This counselor is not an analyst");
        if (!analyst.get("availability").getAsBoolean()) throw error(422, "This analyst is fully booked");
        JsonObject current = current(r.user);
        if (current == null) throw error(422, "Buy an assessment first");
        current.add("analyst", analyst);
        current.addProperty("analyst_connected", true);
        current.addProperty("state", "debrief_pending");
        backend.counseling.setAnalyst(r.user, analyst);
        return current;
    }
}
