/*
 * Test support that starts a MockWebServer on the host, port and path of the app's configured
 * config URL, so the app's own fetch reaches it. It then runs SplashActivity under Robolectric
 * until that activity starts the next screen, and builds MainActivity from the resulting intent.
 * The await helpers poll the main looper, where Retrofit delivers its callbacks.
 */
package com.obtemex.tvapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obtemex.tvapp.postdetail.MainActivity;
import com.obtemex.tvapp.postdetail.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Serves a config on the location that the app's config setting names, and waits for the app's answer. */
public final class ConfigServer {

    private ConfigServer() {
    }

    public static String sampleConfig() throws IOException {
        // The path is resolved against the test's working directory.
        return new String(Files.readAllBytes(Paths.get("stubs/config/sample-config.json")), StandardCharsets.UTF_8);
    }

    /** The config location of the setting, before "_applicationId_". */
    public static URL configLocation() throws IOException {
        String setting = RuntimeEnvironment.getApplication().getString(R.string.ktatisijpokea);
        // Only the part before the marker is kept, so a setting of X_applicationId_Y gives X.
        // Without the marker, split returns the whole string.
        return new URL(setting.split("_applicationId_")[0]);
    }

    public static MockWebServer serve(String json) throws IOException {
        URL location = configLocation();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only a request for exactly the configured path gets the JSON with a JSON content
                // type. Any other request gets 404, so a wrong address shows up as a failed fetch.
                if (request.getPath().equals(location.getPath())) {
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody(json);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // Binds to the host and port named in the config URL, so requests sent to that URL land on
        // this server.
        server.start(java.net.InetAddress.getByName(location.getHost()), location.getPort());
        return server;
    }

    /**
     * The app's real start with the given config served: SplashActivity fetches and saves it and opens the
     * main screen, which is then created from the intent it started.
     */
    public static MainActivity startMain(String json) throws Exception {
        MockWebServer server = serve(json);
        try {
            // Clears intents from earlier steps so the one awaited comes from this splash.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            Robolectric.buildActivity(SplashActivity.class).setup();
            Intent next = awaitStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // Idles the main looper so that work MainActivity posted during setup has run before
            // the caller inspects it.
            shadowOf(Looper.getMainLooper()).idle();
            return main;
        } finally {
            // Shutting down in finally frees the port for the next test even when startup fails.
            server.shutdown();
        }
    }

    /** Runs the main looper until the app starts an activity, at most ten seconds. */
    public static Intent awaitStartedActivity() throws InterruptedException {
        return awaitStartedActivity(10_000);
    }

    /** Runs the main looper for half a second and gives the activity started meanwhile, if any. */
    public static Intent awaitNoActivity() throws InterruptedException {
        return awaitStartedActivity(500);
    }

    private static Intent awaitStartedActivity(long millis) throws InterruptedException {
        // Each pass idles the main looper so posted callbacks run, checks for a started intent,
        // and sleeps 20 ms. The helper returns null once the deadline passes.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
