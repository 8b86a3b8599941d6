/*
 * Drives MainActivity the way a user would and checks which screen it starts. Each test then
 * launches that screen with the same intent and checks its behaviour there. The tests depend on
 * the per-test server and base URLs set up by AppTestBase, and some of them change the server's
 * seeded data or a system property before the launch. A started intent is taken as soon as it
 * names a component, so the notification permission request that MainActivity may also make is
 * skipped.
 */
package com.game.esports.WarAdda;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.game.esports.WarAdda.Activities.AppUpdateActivity;
import com.game.esports.WarAdda.Activities.BlockedUsersActivity;
import com.game.esports.WarAdda.Activities.HelpActivity;
import com.game.esports.WarAdda.Activities.NoInternetActivity;
import com.game.esports.WarAdda.Activities.NotificationActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The screens MainActivity opens, each reached the way MainActivity reaches it. */
public class HomeScreensTest extends AppTestBase {

    /**
     * Logs the user in before launching, so MainActivity reads the saved id. Returns the first
     * started intent that names a component.
     */
    private Intent startedFromHome(long userId) {
        login(userId);
        return waitForStarted(launch(MainActivity.class, null));
    }

    /**
     * Compares class names, because the started intent holds only a ComponentName and not the
     * class.
     */
    private static void assertOpens(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void blockedUserIsSentToBlockedScreen() {
        // The test expects seeded user 5 to be blocked.
        Intent intent = startedFromHome(5);
        assertOpens(BlockedUsersActivity.class, intent);
        assertTrue(texts(launch(BlockedUsersActivity.class, intent).getWindow().getDecorView()).contains("Your account has been blocked"));
    }

    @Test
    public void unresolvableBackendOpensNoInternetAndRetryReturnsHome() {
        // A .invalid host never resolves, so every backend call fails. stopServer clears this
        // property after the test.
        System.setProperty("api.base.url", "http://backend.invalid/");
        Intent intent = startedFromHome(1);
        assertOpens(NoInternetActivity.class, intent);
        NoInternetActivity screen = launch(NoInternetActivity.class, intent);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("No internet connection"));
        // Retry is expected to start MainActivity again and to finish this screen.
        screen.findViewById(R.id.btnRetry).performClick();
        assertOpens(MainActivity.class, shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void newerRemoteVersionOpensUpdateScreenWhoseButtonOpensTheLink() throws Exception {
        // A temporary properties file is used as the Remote Config source through the
        // remoteconfig.file property. The test relies on version 7 being newer than the installed
        // app.
        File config = File.createTempFile("remote-config", ".properties");
        Files.write(config.toPath(), "new_version_code=7\n".getBytes());
        System.setProperty("remoteconfig.file", config.getPath());
        try {
            Intent intent = startedFromHome(1);
            assertOpens(AppUpdateActivity.class, intent);
            // The expected link is read from the server's seeded app settings, so the assertion
            // follows the seed.
            String link = server.backend.appSettings.get(0).getAsJsonObject().get("updateLink").getAsString();
            // As started, and as started when the app setting answers after Remote Config.
            Intent withoutLink = new Intent(intent);
            // Without the extra, the screen must take the link from the app setting that the
            // server returns.
            withoutLink.removeExtra("updateLink");
            for (Intent start : new Intent[]{intent, withoutLink}) {
                AppUpdateActivity screen = launch(AppUpdateActivity.class, start);
                assertTrue(texts(screen.getWindow().getDecorView()).contains("Update required"));
                Intent[] view = new Intent[1];
                // Clicks again on each pass and takes one started intent per pass. A queued
                // permission request is consumed before the ACTION_VIEW intent shows up.
                waitFor(() -> {
                    screen.findViewById(R.id.btnUpdate).performClick();
                    // Home's notification permission request may still be queued.
                    view[0] = shadowOf(screen).getNextStartedActivity();
                    return view[0] != null && Intent.ACTION_VIEW.equals(view[0].getAction());
                });
                assertEquals(Uri.parse(link), view[0].getData());
            }

            // With the link gone from both the intent and the server, the button can only show the
            // toast.
            server.backend.appSettings.get(0).getAsJsonObject().remove("updateLink");
            AppUpdateActivity noLink = launch(AppUpdateActivity.class, withoutLink);
            noLink.findViewById(R.id.btnUpdate).performClick();
            assertEquals("Update link not available", ShadowToast.getTextOfLatestToast());
        } finally {
            // Runs even when an assertion fails, so later tests never see the temporary config.
            System.clearProperty("remoteconfig.file");
            config.delete();
        }
    }

    @Test
    public void noticeCardListsNotificationsNewestFirst() {
        login(1);
        MainActivity main = launch(MainActivity.class, null);
        // Tapping the notice card is how MainActivity reaches the notification list.
        main.findViewById(R.id.cardViewNotify).performClick();
        Intent intent = waitForStarted(main);
        assertOpens(NotificationActivity.class, intent);

        NotificationActivity screen = launch(NotificationActivity.class, intent);
        View root = screen.getWindow().getDecorView();
        // The list loads asynchronously; "Welcome" appears last in newest-first order, so its
        // presence means the list is filled.
        waitFor(() -> texts(root).contains("Welcome"));
        String shown = texts(root);
        // texts() follows the view tree's child order, so the index comparisons check
        // top-to-bottom order on screen.
        assertTrue(shown, shown.indexOf("Christmas Cup") < shown.indexOf("New maps") && shown.indexOf("New maps") < shown.indexOf("Welcome"));
        assertTrue(shown.contains("16-12-2026"));

        while (server.backend.notifications.size() > 0) server.backend.notifications.remove(0);
        NotificationActivity empty = launch(NotificationActivity.class, intent);
        waitFor(() -> empty.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void videosTabOpensHelpWhichHidesLoadingAndReturnsChosenFile() {
        login(1);
        MainActivity main = launch(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.chipNavigation)).setSelectedItemId(R.id.navigation_videos);
        Intent intent = waitForStarted(main);
        assertOpens(HelpActivity.class, intent);

        HelpActivity help = launch(HelpActivity.class, intent);
        WebView web = help.findViewById(R.id.helpWebView);
        View loading = help.findViewById(R.id.loadingLayout);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Robolectric does not finish page loads by itself, so the stored WebViewClient is called
        // by hand to hide the loading layout.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, loading.getVisibility());

        // Grants the permissions up front, so the file chooser path runs with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> callback = uris -> chosen[0] = uris;
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null);
        Intent chooser = shadowOf(help).getNextStartedActivity();
        Uri file = Uri.parse("content://files/shot.png");
        // Delivers a RESULT_OK reply to the chooser; the chrome client is expected to pass exactly
        // that one Uri to the callback.
        shadowOf(help).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, chosen[0]);
    }
}
