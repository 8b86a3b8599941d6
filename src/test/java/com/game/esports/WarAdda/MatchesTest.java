/*
 * Exercises the home screen and a game's matches screen under Robolectric against the test server
 * in `server`, whose `backend` lists the tests edit to shape each answer. Each test logs in a user
 * and launches an activity. Data arrives asynchronously, so every check first waits on a condition
 * built from the shown texts. The helpers `list`, `rows` and `row` find a tab's RecyclerView
 * through the fragment manager, because the pager creates a tab's fragment only once it is needed.
 * Two tests point the `api.base.url` property at a refusing or a silent port to drive the failure
 * paths.
 */
package com.game.esports.WarAdda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.Activities.BgmiActivity;
import com.game.esports.WarAdda.Activities.GameMatchesActivity;
import com.game.esports.WarAdda.Fragments.BgmiOngoingFragment;
import com.game.esports.WarAdda.Fragments.BgmiUpcomingFragment;
import com.game.esports.WarAdda.Fragments.Bgmi_Result_Fragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

/** The home screen, and one game's matches in three tabs with the result details. */
@Config(qualifiers = "h2000dp") // tall enough that every row of a list is laid out
public class MatchesTest extends AppTestBase {

    /** The list of the tab's fragment, or null while that fragment has no view. */
    private static RecyclerView list(GameMatchesActivity activity, Class<? extends Fragment> type, int listId) {
        // Scans every fragment the activity's manager holds, where the pager's tabs are added. A
        // matching fragment without a view, such as a tab not yet created or one already torn
        // down, is skipped, so callers keep polling until the result is non-null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView().findViewById(listId);
        }
        return null;
    }

    /** The texts of the shown rows of the tab's list. */
    private static String rows(GameMatchesActivity activity, Class<? extends Fragment> type, int listId) {
        RecyclerView list = list(activity, type, listId);
        // Gives an empty string when the tab has no list yet, so a waitFor condition using
        // contains stays false instead of throwing a NullPointerException.
        return list == null ? "" : texts(list);
    }

    /** The shown row of a list that holds the text. */
    private static View row(RecyclerView list, String text) {
        // Only children attached to the RecyclerView are searched, that is, rows it has laid out;
        // the h2000dp qualifier keeps every row among them.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // The message lists every shown row, so a failure shows what was there instead of the text
        // being searched for.
        throw new AssertionError("no row with " + text + " in\n" + texts(list));
    }

    /**
     * Login comes before the launch, so the activity starts with that user already set; the game
     * reaches it as the "gamename" extra.
     */
    private GameMatchesActivity games(long userId, String gamename) {
        login(userId);
        return launch(GameMatchesActivity.class, new Intent().putExtra("gamename", gamename));
    }

    @Test
    public void homeShowsBalanceGamesNoticeFollowsBalanceAndTileOpensMatches() {
        // The notification permission is granted before the launch, so the activity already holds
        // it when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        login(1);
        MainActivity main = launch(MainActivity.class, null);
        TextView balance = main.findViewById(R.id.balance);
        RecyclerView grid = main.findViewById(R.id.gameRecy);
        TextView notice = main.findViewById(R.id.tvNotification);
        // One wait covers the balance, the grid and the notice, so the assertions below run only
        // once all three have filled in.
        waitFor(() -> balance.getText().toString().equals("160") // 100 + 50 + 10
                && texts(grid).contains("COD Mobile") && notice.getText().toString().startsWith("Christmas Cup"));
        assertEquals("BGMI\nFree Fire\nCOD Mobile\n", texts(grid));
        assertEquals("Christmas Cup: double prize pool on 24-12-2026, join early!", notice.getText().toString());

        // Win balance goes from 50 to 150, so the expected total becomes 100 + 150 + 10 = 260
        // after a later poll.
        JsonObject user = server.backend.users.get(0).getAsJsonObject();
        user.addProperty("winBalance", 150.0);
        waitFor(() -> { // each turn is the next 10 s poll, as a late answer to an earlier poll may still show 160
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            return balance.getText().toString().equals("260");
        });

        // The second slide's link opens.
        ViewGroup slides = (ViewGroup) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.imageSlider)).getChildAt(0)).getChildAt(0);
        // The getChildAt chain above walks slider, then its scroller, then the row of image views,
        // whose children are the slides; two are expected once the banners have loaded.
        waitFor(() -> slides.getChildCount() == 2);
        // Tapping the second image reports position 1 to the slider's click listener, which must
        // open that slide's link as a VIEW intent.
        slides.getChildAt(1).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/tournament", link.getDataString());

        // Tapping a tile must start the matches screen with the tile's name as its "gamename"
        // extra.
        row(grid, "Free Fire").performClick();
        Intent opened = waitForStarted(main);
        assertEquals(GameMatchesActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Free Fire", opened.getStringExtra("gamename"));
    }

    @Test
    public void loadingTilesOpenNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        login(1);
        System.setProperty("api.base.url", "http://localhost:1/api/"); // unreachable: six fallback tiles
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView grid = main.findViewById(R.id.gameRecy);
        waitFor(() -> grid.getChildCount() == 6);
        // With the request failing, the placeholder tiles carry the "Loading..." title.
        assertTrue(texts(grid).startsWith("Loading...\nLoading...\n"));
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A placeholder tap must start nothing, so the shadow has no started intent to return.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void eachTabListsItsOwnStatusesWithJoinState() throws Exception {
        MyApi api = APIClient.getApiClient(RuntimeEnvironment.getApplication()).create(MyApi.class);
        // Joins user 1 to match 102 through the app's own API before the screen opens, which is
        // what makes that row show JOINED below.
        assertTrue(api.storeMatchJoinedUser(102, "rahul@example.com", "RahulGG", "51000006", "Rahul Sharma", "BGMI",
                "Expert", "0", "0", "0", 1, "RahulGG", 1, "A").execute().body().success);
        GameMatchesActivity activity = games(1, "BGMI");
        // The toolbar title is taken from the extra.
        assertEquals("BGMI", ((TextView) activity.findViewById(R.id.toolText)).getText().toString());

        // Waiting for #109 makes sure the list has filled before the loop checks for the numbers
        // that must be absent.
        waitFor(() -> rows(activity, BgmiUpcomingFragment.class, R.id.bgmiMatchRecy).contains("#109"));
        String upcoming = rows(activity, BgmiUpcomingFragment.class, R.id.bgmiMatchRecy);
        // These four are the non-upcoming statuses used later: 104 ongoing, 105 live, 106
        // completed, 107 with a result. Any of them here means the tab's status filter let it
        // through.
        for (String no : new String[]{"#104", "#105", "#106", "#107"}) assertFalse(upcoming, upcoming.contains(no));
        RecyclerView list = list(activity, BgmiUpcomingFragment.class, R.id.bgmiMatchRecy);
        assertTrue(texts(row(list, "#102")).contains("JOINED")); // joined above
        assertTrue(texts(row(list, "#109")).contains("FULL")); // 4 of 4 places taken
        // An open match shows the join button with its entry fee, here 10.
        assertTrue(texts(row(list, "#101")).contains("JOIN ₹ 10"));

        // Pulling down reloads: a match added meanwhile appears.
        JsonObject added = server.backend.matches.get(0).getAsJsonObject().deepCopy();
        // The copy keeps every field of match 101 except id and number, so it qualifies for the
        // upcoming tab just as 101 does.
        added.addProperty("id", 110);
        added.addProperty("matchno", "110");
        server.backend.matches.add(added);
        ((SwipeRefreshLayout.OnRefreshListener) field(list.getParent().getParent(), "mListener")).onRefresh(); // what a pull calls
        waitFor(() -> rows(activity, BgmiUpcomingFragment.class, R.id.bgmiMatchRecy).contains("#110"));

        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // With smoothScroll false the pager jumps straight to the second tab, which creates its
        // fragment.
        pager.setCurrentItem(1, false);
        waitFor(() -> rows(activity, BgmiOngoingFragment.class, R.id.bgmiMatchRecy).contains("#105"));
        assertEquals(2, list(activity, BgmiOngoingFragment.class, R.id.bgmiMatchRecy).getAdapter().getItemCount()); // Ongoing 104, Live 105

        pager.setCurrentItem(2, false);
        waitFor(() -> rows(activity, Bgmi_Result_Fragment.class, R.id.bgmiResultRecy).contains("MY RESULT"));
        RecyclerView resultList = list(activity, Bgmi_Result_Fragment.class, R.id.bgmiResultRecy);
        assertEquals(2, resultList.getAdapter().getItemCount()); // 107 and 108; Completed 106 is left out
        assertTrue(texts(row(resultList, "#107")).contains("MY RESULT"));
        assertTrue(texts(row(resultList, "#108")).contains("VIEW RESULT"));

        // The button is looked up inside the #107 row, so the details intent carries that match.
        row(resultList, "#107").findViewById(R.id.matchResultBtn).performClick();
        Intent details = waitForStarted(activity);
        assertEquals(BgmiActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is launched with the exact intent the button started, so its extras
        // choose the match it loads.
        BgmiActivity result = launch(BgmiActivity.class, details);
        waitFor(() -> texts(result.findViewById(R.id.playersRecy)).contains("RahulGG"));
        assertEquals("BGMI #107", ((TextView) result.findViewById(R.id.matchName)).getText().toString());
        // Each player gives three lines in rank order: rank with name, a count, then the prize.
        assertEquals("#1  SnehaPro\n8\n₹480\n#2  RahulGG\n4\n₹240\n", texts(result.findViewById(R.id.playersRecy)));
    }

    @Test
    public void upcomingRowsReadYearFirstAndMonthFirstDates() {
        // The edits are made under the same lock the other tests take on server.backend before
        // touching its lists.
        synchronized (server.backend) {
            server.backend.matches.get(0).getAsJsonObject().addProperty("date", "2026-12-24"); // 101
            // One date is written year-first with dashes and the other month-first with slashes;
            // both must show as day, short month and time.
            server.backend.matches.get(1).getAsJsonObject().addProperty("date", "12/25/2026"); // 102
        }
        GameMatchesActivity activity = games(1, "BGMI");
        waitFor(() -> rows(activity, BgmiUpcomingFragment.class, R.id.bgmiMatchRecy).contains("#109"));
        RecyclerView list = list(activity, BgmiUpcomingFragment.class, R.id.bgmiMatchRecy);
        assertTrue(texts(row(list, "#101")).contains("24 Dec  05:30 PM"));
        assertTrue(texts(row(list, "#102")).contains("25 Dec  07:00 PM"));
        String upcoming = texts(list); // sorted by date: 101, 102, then 103 of 26-12-2026
        assertTrue(upcoming, upcoming.indexOf("#101") < upcoming.indexOf("#102") && upcoming.indexOf("#102") < upcoming.indexOf("#103"));
    }

    @Test
    public void resultsTabLeftBeforeItsRequestFailsDoesNotCrash() throws Exception {
        login(1);
        // Port 0 lets the system choose a free loopback port. Connections are queued in the
        // backlog of 50 but never read, so each request stays waiting.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) { // takes requests, never answers
            System.setProperty("api.base.url", "http://localhost:" + silent.getLocalPort() + "/api/");
            ActivityController<GameMatchesActivity> controller =
                    Robolectric.buildActivity(GameMatchesActivity.class, new Intent().putExtra("gamename", "BGMI")).setup();
            ((ViewPager2) controller.get().findViewById(R.id.viewPager)).setCurrentItem(2, false);
            waitFor(() -> list(controller.get(), Bgmi_Result_Fragment.class, R.id.bgmiResultRecy) != null);
            // The activity is fully torn down while the request still hangs, so its failure
            // arrives only after the fragment is gone.
            controller.pause().stop().destroy();
        } // closing the socket fails the requests still waiting
        // The failure arrives on another thread at no fixed moment, so the main looper is idled
        // every 10 ms for two real seconds. The test passes if no callback throws.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle(); // runs the failure callbacks
        }
    }

    @Test
    public void emptyListsShowTheirNoDataText() {
        // A game name the backend has no matches for leaves the upcoming list empty.
        GameMatchesActivity activity = games(1, "Valorant");
        // The no-data text is found through the list's parent, so it is this tab's view and not a
        // same-id view of another tab.
        View noData = ((View) list(activity, BgmiUpcomingFragment.class, R.id.bgmiMatchRecy).getParent()).findViewById(R.id.tvNoData);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);

        // Match 101 is upcoming and has no results, so the players list stays empty and its
        // no-data text shows.
        BgmiActivity result = launch(BgmiActivity.class, new Intent().putExtra("matchid", "101").putExtra("gamename", "BGMI"));
        waitFor(() -> result.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals("", texts(result.findViewById(R.id.playersRecy)));
    }

    private static Object field(Object target, String name) throws Exception {
        // The field is always looked up on SwipeRefreshLayout, whatever the target's class, so the
        // target must be a SwipeRefreshLayout or get throws IllegalArgumentException.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
