/*
 * Opens match details the way a user does. The test logs in, launches the game's match list, finds
 * the row by its "#" match number and taps it, then launches Bgmi_Activity_One with the intent
 * that the tap starts. The tests check the row data shown at once, the join state and room data
 * loaded from the server, copying the room to the clipboard and the participants sheet. One test
 * holds back the server's join-check answer, so the match details answer first.
 */
package com.game.esports.WarAdda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.esports.WarAdda.Activities.GameMatchesActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

/** The match details screen, opened from a row of a game's Upcoming tab. */
@Config(qualifiers = "h2000dp") // tall enough that every row of a list is laid out
public class MatchDetailsTest extends AppTestBase {

    /** Logs the user in, taps the row of the match in the game's Upcoming tab and opens the details it asks for. */
    private Bgmi_Activity_One open(long userId, String gamename, String matchno) {
        // Saved before the launch, so the list and details load this user's join state.
        login(userId);
        GameMatchesActivity games = launch(GameMatchesActivity.class, new Intent().putExtra("gamename", gamename));
        View[] row = new View[1];
        waitFor(() -> {
            // Takes the first attached fragment as the Upcoming tab and searches its list on every
            // pass, because rows appear only after the server answers.
            RecyclerView list = games.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.bgmiMatchRecy);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Looks at every row, so the row kept is the last one whose text has this match
                // number.
                if (texts(list.getChildAt(i)).contains("#" + matchno)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the adapter ignores taps within 500 ms of the last
        row[0].performClick();
        // Taking the started intent shows which screen the row opens and which extras it passes.
        Intent intent = waitForStarted(games);
        assertEquals(Bgmi_Activity_One.class.getName(), intent.getComponent().getClassName());
        return launch(Bgmi_Activity_One.class, intent);
    }

    private static String text(Bgmi_Activity_One a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void waitForContent(Bgmi_Activity_One a) {
        // contentLayout becomes visible only once the backend data is shown, so checks after this
        // see the loaded state.
        waitFor(() -> a.findViewById(R.id.contentLayout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void joinedUserSeesRowDataRoomAndRulesAndCopiesRoom() {
        Bgmi_Activity_One a = open(1, "Free Fire", "203");
        // The row's data shows at once, before the backend answers.
        assertEquals("Free Fire #203", text(a, R.id.matchName));
        // Shown from the row's extras before any answer from the backend.
        assertEquals("Kalahari", text(a, R.id.matchMap));
        assertEquals("₹800", text(a, R.id.prizepool));
        waitForContent(a);
        // User 1 has joined this match in the seed, so the button reads JOINED and the room is
        // revealed.
        assertEquals("JOINED", text(a, R.id.joinBtn));
        assertEquals("4400203", text(a, R.id.roomId));
        assertEquals("wa203", text(a, R.id.roomPass));
        // The rules list holds only this game's rules; a rule of another game must not appear.
        String rules = texts(a.findViewById(R.id.rulesRecy));
        assertTrue(rules, rules.contains("Only mobile devices are allowed; no emulators."));
        assertFalse(rules, rules.contains("Use your registered in-game name only.")); // a COD Mobile rule

        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy replaces the primary clip, so the second assertion sees only the room id.
        a.findViewById(R.id.roomPassCopy).performClick();
        assertEquals("wa203", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        a.findViewById(R.id.roomIdCopy).performClick();
        assertEquals("4400203", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void roomNotSharedYetShowsWaitWhichCopyRefuses() {
        Bgmi_Activity_One a = open(6, "BGMI", "101"); // user 6 joined 101, whose room is still empty
        waitForContent(a);
        // An empty room id shows "Wait", and copying must leave the clipboard untouched.
        assertEquals("Wait", text(a, R.id.roomId));
        a.findViewById(R.id.roomIdCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());
    }

    @Test
    public void notJoinedUserSeesJoinMatchWhichOpensSlotScreen() {
        // User 1 has not joined match 101, so the room stays HIDDEN and the join button is live.
        Bgmi_Activity_One a = open(1, "BGMI", "101");
        waitForContent(a);
        assertEquals("JOIN MATCH", text(a, R.id.joinBtn));
        assertEquals("HIDDEN", text(a, R.id.roomId));

        a.findViewById(R.id.joinBtn).performClick();
        // Read without waiting: the tap is expected to start the slot screen at once.
        Intent slots = shadowOf(a).getNextStartedActivity();
        assertEquals(MatchSlotsActivity.class.getName(), slots.getComponent().getClassName());
        assertEquals(101L, slots.getLongExtra("matchId", 0));
        assertEquals("Duo", slots.getStringExtra("teamType"));
        assertEquals("20", slots.getStringExtra("totalPlayer"));
        assertEquals("BGMI", slots.getStringExtra("gamename"));
        // The fee arrives here as the string "10.0", not "10".
        assertEquals("10.0", slots.getStringExtra("entryFee"));
    }

    @Test
    public void startedMatchStaysStartedWhenTheJoinCheckAnswersLast() {
        login(1); // not joined to the ongoing match 104
        // The server keeps the response for this path until the latch is counted down, so the
        // match details answer first.
        CountDownLatch checkAnswer = new CountDownLatch(1);
        server.holdBack.put("match/joinuser/checkjoined", checkAnswer);
        // Launched directly with the extras that a row would pass.
        Bgmi_Activity_One a = launch(Bgmi_Activity_One.class, new Intent().putExtra("matchid", 104L)
                .putExtra("gamename", "BGMI").putExtra("matchNo", "104").putExtra("teamType", "Squad"));
        // STARTED comes from the match details alone, while the join check is still held back.
        waitFor(() -> text(a, R.id.joinBtn).equals("STARTED")); // the match details answered first
        // Releases the held answer; the late join check must not turn STARTED back into a join
        // button.
        checkAnswer.countDown();
        waitForContent(a);
        assertEquals("STARTED", text(a, R.id.joinBtn));
        // The button is not clickable, so it cannot open the slot screen.
        assertFalse(a.findViewById(R.id.joinBtn).isClickable()); // a tap does not open the slot screen
    }

    @Test
    public void participantsSheetListsJoinedPlayers() {
        Bgmi_Activity_One a = open(1, "BGMI", "109");
        waitForContent(a);
        // The participants sheet is the latest dialog shown, and its list fills asynchronously.
        a.findViewById(R.id.btnShowParticipants).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View list = sheet.findViewById(R.id.sheetRecycler);
        waitFor(() -> texts(list).contains("AmitOP"));
        // Four joined players, one per team in team order: each name is followed by its "Team n -
        // A" line.
        assertEquals("SnehaPro\nTeam 1 - A\nArjunX\nTeam 2 - A\nVikiGG\nTeam 3 - A\nAmitOP\nTeam 4 - A\n", texts(list));
    }
}
