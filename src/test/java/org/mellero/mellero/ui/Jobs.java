package org.mellero.mellero.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.junit.rules.ExternalResource;
import org.mellero.mellero.architecture.injection.component.DaggerAppComponent;
import org.mellero.mellero.data.storage.MelleRoApplication;
import org.mellero.mellero.data.storage.SharedPreferencesManager;
import org.mellero.mellero.ui.main.MainActivity;
import org.mellero.mellero.util.network.Downloader;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import dagger.internal.DoubleCheck;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the job tests share: waiting for server replies on the main looper, signed-up accounts, finding views. */
public final class Jobs {

    private Jobs() {
    }

    /** A rule: each test gets its own backend stand-in, with the app's server setting pointed at it; stopped after the test, once the app's calls to it have ended. */
    public static class Server extends ExternalResource {

        public Backend backend;

        @Override
        protected void before() throws IOException {
            backend = Backend.start();
            SharedPreferencesManager.getSharedInstance().setBaseUrl(backend.baseUrl());
        }

        @Override
        protected void after() {
            settle();
            backend.stop();
        }
    }

    /**
     * Lets the app's calls under way end and their replies run on the main looper. Robolectric resets
     * the main looper between tests, but a call still running on another thread posts its reply there
     * later, into the next test, whose app has none of this one's state. Replies can start new calls,
     * so this goes on until no call is under way and nothing is due on the main looper (10 s at most).
     */
    public static void settle() {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(Duration.ofMillis(20).toNanos());
            if (callsUnderWay() == 0 && !otherThreadAtWork() && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
        }
    }

    /**
     * The calls running or queued at the app's own OkHttp clients (its component's main and blog
     * clients, once made, and the downloader's); a call counts from its enqueue until its reply is posted.
     */
    private static int callsUnderWay() {
        try {
            Object component = MelleRoApplication.getAppComponent();
            int calls = 0;
            for (Object client : new Object[] {
                    field(DoubleCheck.class, "instance", field(DaggerAppComponent.class, "provideOkHttpClientProvider", component)),
                    field(DoubleCheck.class, "instance", field(DaggerAppComponent.class, "provideOkHttpClientForBlogsProvider", component)),
                    field(Downloader.class, "sClient", null)}) {
                if (client instanceof OkHttpClient) {
                    calls += ((OkHttpClient) client).dispatcher().runningCallsCount() + ((OkHttpClient) client).dispatcher().queuedCallsCount();
                }
            }
            return calls;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether another thread is in an HTTP call of any client (also those the app builds on the spot or
     * that a replaced component made), in RxJava's hand-over of a Retrofit reply, or in the app's code.
     */
    private static boolean otherThreadAtWork() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                String name = frame.getClassName();
                if (thread.getKey() != Thread.currentThread()
                        && (name.startsWith("okhttp3.RealCall") || name.startsWith("retrofit2.") || name.startsWith("org.mellero."))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Object field(Class<?> type, String name, Object owner) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Process start: the app keeps its settings and user component in static fields, which a device
     * drops with the process but the test host keeps from one test to the next. The calls under way
     * end first, so that their replies don't meet the new state.
     */
    public static void freshProcess() throws ReflectiveOperationException {
        settle();
        Field instance = SharedPreferencesManager.class.getDeclaredField("sharedInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        MelleRoApplication app = (MelleRoApplication) RuntimeEnvironment.getApplication();
        SharedPreferencesManager.initialize(app);
        MelleRoApplication.resetUserComponent();
        app.initAppComponent();
    }

    /** Runs the main looper until the condition holds (server replies come on other threads). */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Lets queued main-thread work, due delays and server replies that are under way run for about a second. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The next screen the activity starts, or null if it starts none. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Whether a text view in the window that isn't gone (a snackbar, an error) shows the text. */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() == View.GONE) {
            return false;
        }
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts the app with a stored session, as after a login, and returns the screen it lands on. */
    public static <T extends Activity> T startWithSession(String token) throws Exception {
        SharedPreferencesManager.getSharedInstance().saveCurrentUserToken(token);
        freshProcess();
        return launch();
    }

    /** Starts the app at LauncherActivity and returns the screen it lands on. */
    public static <T extends Activity> T launch() throws Exception {
        return open(nextStarted(Robolectric.buildActivity(LauncherActivity.class).setup().get()));
    }

    /** Signs up "ann" at the backend, stores the session as after login and starts the app into the main screen. */
    public static MainActivity mainScreen(Backend backend) throws Exception {
        MainActivity main = startWithSession(signUp(backend, "ann", "secret1"));
        idle();
        return main;
    }

    /** Opens settings from the main screen's menu, taps the row and returns the intent of the screen it starts. */
    public static Intent settingsRow(MainActivity main, int rowId) throws Exception {
        shadowOf(main).clickMenuItem(1);
        Activity settings = open(nextStarted(main));
        tap(scrollTo(settings.findViewById(rowId)));
        return nextStarted(settings);
    }

    /** Taps the positive button of the dialog on screen. */
    public static void confirm() {
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs up through the server's HTTP API and returns the session token. */
    public static String signUp(Backend backend, String username, String password) throws IOException {
        String body = "{\"username\":\"" + username + "\",\"email\":\"" + username + "@example.org\",\"password\":\""
                + password + "\",\"birth_date\":631152000}";
        return JsonParser.parseString(call(backend, "POST", "v1/users/sign_up", null, body)).getAsJsonObject()
                .getAsJsonObject("user").get("auth_token").getAsString();
    }

    /** Signs a user up with struggles chosen, as after the registration steps; returns the server's user (id, auth_token). */
    public static JsonObject member(Backend backend, String name, String extra) throws IOException {
        JsonObject user = JsonParser.parseString(call(backend, "POST", "v1/users/sign_up", null,
                "{\"username\":\"" + name + "\",\"email\":\"" + name + "@example.org\",\"password\":\"secret1\"}"))
                .getAsJsonObject().getAsJsonObject("user");
        call(backend, "PUT", "v1/users/" + user.get("id").getAsLong(), user.get("auth_token").getAsString(),
                "{\"primary_struggle_id\":1,\"struggle_ids\":[1,2]" + extra + "}");
        return user;
    }

    /** Signs a user up as {@link #member} and stores the session as after login. */
    public static JsonObject signedIn(Backend backend, String name, String extra) throws IOException {
        JsonObject user = member(backend, name, extra);
        SharedPreferencesManager.getSharedInstance().saveCurrentUserToken(user.get("auth_token").getAsString());
        return user;
    }

    /** A call of the server's HTTP API, as the user of the token if one is given; returns the reply's body. */
    public static String call(Backend backend, String method, String path, String token, String json) throws IOException {
        try (Response response = send(backend, method, path, token, json)) {
            return response.body().string();
        }
    }

    /** A call as {@link #call} that the server must answer with success; returns the reply's JSON object (empty if none). */
    public static JsonObject succeed(Backend backend, String method, String path, String token, String json) throws IOException {
        try (Response response = send(backend, method, path, token, json == null && !"GET".equals(method) ? "{}" : json)) {
            String body = response.body().string();
            assertTrue(method + " " + path + ": " + response.code() + " " + body, response.isSuccessful());
            return body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        }
    }

    private static Response send(Backend backend, String method, String path, String token, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("token", token);
        }
        return new OkHttpClient().newCall(request.build()).execute();
    }

    /** The deepest view under root that shows exactly the text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return root instanceof TextView && text.contentEquals(((TextView) root).getText()) ? root : null;
    }

    /** Taps the text, or the nearest view around it that takes taps (a list row, a button). */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Taps the view as a user would: it must be shown and, once its screen is laid out, have room. */
    public static void tap(View view) {
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no room", !view.isLaidOut() || view.isLayoutRequested() || view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    /** Opens the floating menu of that id, as a user does: taps its main button, its last child. */
    public static void openMenu(Activity activity, int menuId) {
        ViewGroup menu = activity.findViewById(menuId);
        tap(menu.getChildAt(menu.getChildCount() - 1));
    }

    /** The list's row at this position, once the list holds it, scrolled on screen as a user does. */
    public static View rowAt(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return scrollTo(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Scrolls the list down as a user does until a shown view of that id is in one of its rows; returns it, or null. */
    public static View scrollTo(RecyclerView list, int id) {
        return scrollTo(list, rows -> find(rows, id));
    }

    private static View scrollTo(RecyclerView list, Function<View, View> lookup) {
        View view = lookup.apply(list);
        for (int i = 0; view == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            view = lookup.apply(list);
        }
        if (view != null) {
            scrollTo(view);
        }
        return view;
    }

    /** Scrolls the shown lists under the root as a user does until one shows the text; returns the view that shows it, or null. */
    public static View scrollToText(View root, String text) {
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getAdapter() != null) {
            return scrollTo((RecyclerView) root, rows -> withText(rows, text));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = scrollToText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the lists and scroll views around the view as a user does, so that all of it is on screen; returns the view. */
    public static View scrollTo(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // its screen is laid out
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return view;
    }

    /** The list row (the child of a RecyclerView) that shows the text, or null. */
    public static View row(View root, String text) {
        View view = withText(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** The first shown view of that id under the root, or null. */
    public static View find(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The card that shows the text (a feed post), up to the view holding the given id; waits for it to show, scrolling to it as a user does. */
    public static View card(Activity activity, String text, int id) throws InterruptedException {
        View[] found = new View[1];
        await(() -> (found[0] = scrollToText(activity.getWindow().getDecorView(), text)) != null
                || (found[0] = withText(activity.getWindow().getDecorView(), text)) != null);
        View view = found[0];
        while (view != null && view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        if (view != null) {
            scrollTo(view);
        }
        return view;
    }

    /** Taps a row of the dialog on screen, or its button (DialogInterface.BUTTON_...) if row < 0. */
    public static void tapDialog(int row, int button) throws InterruptedException {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (row >= 0) {
            ListView list = dialog.getListView();
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        } else {
            tap(dialog.getButton(button));
        }
        idle();
    }

    /** Delivers a broadcast PendingIntent to the receiver it names, as the system does when an alarm goes off. */
    public static void deliver(PendingIntent operation) throws Exception {
        Intent intent = shadowOf(operation).getSavedIntent();
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(intent.getComponent().getClassName())
                .getDeclaredConstructor().newInstance();
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
        idle();
    }
}
