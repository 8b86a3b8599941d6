/*
 * Exercises the bottom navigation tabs of the home activity. Each test logs in a user from the
 * backend data, launches the home screen, and selects a tab by its menu item id, which runs the
 * same listener as a tap. It then waits on the texts of the fragment container alone. The first
 * test holds the backend's lock while switching tabs, to test a home answer that arrives while
 * another tab is shown.
 */
package com.game.esports.WarAdda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.API.SharedPrefManager;
import com.game.esports.WarAdda.Activities.LoginActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Earn, History and Profile tabs of the home screen's bottom navigation. */
public class TabsTest extends AppTestBase {

    /**
     * Login precedes the launch, so the home screen starts with that user.
     */
    private MainActivity home(long userId) {
        login(userId);
        return launch(MainActivity.class, null);
    }

    /**
     * setSelectedItemId runs the view's item-selected listener just as a tap does, so the activity
     * swaps the container's fragment.
     */
    private static void select(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.chipNavigation)).setSelectedItemId(item);
    }

    /**
     * Only the container is read, so texts elsewhere on the home screen cannot satisfy a
     * condition.
     */
    private static String shown(MainActivity main) {
        return texts(main.findViewById(R.id.fragment_container));
    }

    @Test
    public void homeTabShowsContentWhenAnotherTabWasPickedBeforeTheFirstAnswer() {
        MainActivity main;
        synchronized (server.backend) { // the stand-in answers nothing until the tab is picked
            main = home(1);
            // The tab switch happens while the lock is held, so the home data's first answer can
            // only come after the Earn tab is showing.
            select(main, R.id.navigation_earn);
        }
        waitFor(() -> ((TextView) main.findViewById(R.id.balance)).getText().toString().equals("160"));
        select(main, R.id.navigation_home);
        // Back on Home, the loaded state must be in place: the content is visible and the shimmer
        // is gone, although the data arrived while another tab was up.
        assertEquals(View.VISIBLE, main.findViewById(R.id.mainScrollView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.shimmerViewContainer).getVisibility());
    }

    @Test
    public void earnTabShowsTopThreeThenRanksFromFourInEarningOrder() {
        MainActivity main = home(1);
        select(main, R.id.navigation_earn);
        // The wait is for the sixth-ranked name, so the whole list is drawn before any assertion.
        waitFor(() -> shown(main).contains("Vikram Rao"));
        assertEquals("Sneha Patel", ((TextView) main.findViewById(R.id.top1Name)).getText().toString());
        assertEquals("Rahul Sharma", ((TextView) main.findViewById(R.id.top2Name)).getText().toString());
        assertEquals("Arjun Mehta", ((TextView) main.findViewById(R.id.top3Name)).getText().toString());
        assertEquals("₹4200", ((TextView) main.findViewById(R.id.top1Amount)).getText().toString());
        // Ranks from four on appear as rank, name and amount lines, ordered by falling earnings:
        // 300, 80, 50.
        assertTrue(shown(main), shown(main).contains("4\nPriya Singh\n₹300\n5\nAmit Verma\n₹80\n6\nVikram Rao\n₹50\n"));
    }

    @Test
    public void historyTabListsJoinedMatchesOnly() throws Exception {
        MainActivity main = home(2);
        select(main, R.id.navigation_history);
        // The null check is needed because the no-data view exists only once the history
        // fragment's layout is inflated.
        waitFor(() -> main.findViewById(R.id.tvNoData) != null && main.findViewById(R.id.tvNoData).isShown());

        MyApi api = APIClient.getApiClient(main).create(MyApi.class);
        // Joins user 2 to match 102 directly through the API, after the tab has already loaded its
        // empty list.
        assertTrue(api.storeMatchJoinedUser(102, "priya@example.com", "PriyaOP", "52000000", "Priya Singh", "BGMI",
                "Expert", "0", "0", "0", 2, "PriyaOP", 1, "A").execute().body().success);
        select(main, R.id.navigation_home);
        // Leaving the tab and picking it again makes it load anew; picking the already selected
        // item would only fire the reselection listener.
        select(main, R.id.navigation_history);
        waitFor(() -> shown(main).contains("#102"));
        assertTrue(shown(main).contains("JOINED"));
        // Once rows exist, the no-data text is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void profileTabShowsUserAndLogoutReturnsToLogin() {
        MainActivity main = home(1);
        select(main, R.id.navigation_profile);
        waitFor(() -> shown(main).contains("Rahul Sharma"));
        String shown = shown(main);
        assertTrue(shown, shown.contains("rahul@example.com\nMatches played: 12\nTotal earning: ₹1500"));

        main.findViewById(R.id.btnLogout).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with the two flags checks that both are set while ignoring any other flags.
        assertEquals(clearTask, intent.getFlags() & clearTask);
        // After logout, the stored user id reads -1.
        assertEquals(-1, SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).getUserId());
        assertTrue(main.isFinishing());
    }
}
