/*
 * Runs match joining end to end against the per-test server. Each test reaches
 * MatchJoiningActivity either through MatchSlotsActivity or with a hand-built intent. The tests
 * then check three things the server recorded: the user's wallet balances, the rows in the match's
 * joins and the transaction types. Helpers read server.backend under its own lock, because the
 * server's threads change those JSON arrays while the test thread reads them. Some tests change
 * the seeded rows, for example by taking a place or raising a balance, before the join is pressed.
 */
package com.game.esports.WarAdda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.Activities.Add_Money_Activity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

/** Picking slots, entering players, paying the fee and recording the join (Duo match 101, fee 10). */
public class JoinMatchTest extends AppTestBase {
    /**
     * Matches the "matchId" extra and the "matchid" field that joinsOfUser filters on.
     */
    private static final long MATCH = 101;

    @Test
    public void duoJoinFromSlotPickerPaysFeeAndStoresBothPlayers() {
        login(1); // seeded: depo 100, win 50, bonus 10
        // The intent BgmiMatchAdapter.startDirectJoinProcess builds for match 101.
        Intent toSlots = new Intent(RuntimeEnvironment.getApplication(), MatchSlotsActivity.class)
                .putExtra("matchId", MATCH).putExtra("teamType", "Duo").putExtra("totalPlayer", "20")
                .putExtra("gamename", "BGMI").putExtra("entryFee", "10");
        // Launched with the same extras that the adapter builds. totalPlayer and entryFee are
        // strings here.
        MatchSlotsActivity slots = launch(MatchSlotsActivity.class, toSlots);
        RecyclerView rv = slots.findViewById(R.id.slotRecy);
        waitFor(() -> box(rv, 1, R.id.cbA).isEnabled()); // clicks are on once taken places are known
        // 20 players in Duo teams of two gives the 10 team rows asserted here.
        assertEquals(10, rv.getAdapter().getItemCount());
        // Adapter positions start at 0 and slot numbers at 1, so position 9 is labelled "10".
        assertEquals("10", ((TextView) row(rv, 9).findViewById(R.id.tvSlotNumber)).getText().toString());
        // Seeded: team 1 A and B taken by another user.
        assertTrue(box(rv, 0, R.id.cbA).isChecked() && !box(rv, 0, R.id.cbA).isEnabled());
        assertTrue(box(rv, 0, R.id.cbB).isChecked() && !box(rv, 0, R.id.cbB).isEnabled());
        // Team 2 is free in the seed, so its box is unchecked and enabled.
        assertFalse(box(rv, 1, R.id.cbA).isChecked());

        // Next with nothing picked must start nothing.
        slots.findViewById(R.id.nextBtn).performClick();
        assertNull(shadowOf(slots).getNextStartedActivity()); // nothing picked yet

        // Position 6 is slot 7 and position 7 is slot 8. The lists below keep click order: B then
        // A.
        box(rv, 6, R.id.cbB).performClick();
        box(rv, 7, R.id.cbA).performClick();
        slots.findViewById(R.id.nextBtn).performClick();
        Intent next = waitForStarted(slots);
        assertEquals(MatchJoiningActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("7", "8"), next.getStringArrayListExtra("selectedSlotNumbers"));
        assertEquals(Arrays.asList("B", "A"), next.getStringArrayListExtra("selectedPositions"));
        assertEquals(2, next.getIntExtra("totalSelection", 0));
        // The string fee "10" arrives at the join screen as a long.
        assertEquals(10L, next.getLongExtra("entryFee", -1));
        assertEquals(MATCH, next.getLongExtra("matchId", 0));
        assertEquals("BGMI", next.getStringExtra("gamename"));

        MatchJoiningActivity join = openJoining(next);
        fill(join, "RahulGG", "5100", "RahulMate", "5200");
        join.binding.joinBtn.performClick();
        // The success dialog is recognised by its back-home button, because the progress dialog
        // has none.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.btnBackHome) != null;
        });
        // The fee transaction can be written after the dialog shows, so the test waits for it
        // separately.
        waitFor(() -> types().contains("Match Fee"));

        // Fee 20 with a bonus: deductCoin takes 1 from bonus and 19 from deposit.
        assertBalances(81, 50, 9);
        // Each stored row keeps its slot, position, name and game id, in the order the players
        // were entered.
        assertEquals(Arrays.asList("7B RahulGG 5100", "8A RahulMate 5200"), joinsOfUser(1));
        // Two picked places at 10 each gives the recorded fee of 20.
        assertEquals("20", txn("Match Fee").get("amount").getAsString());
        // The next join check, as the match screens make it, sees the join.
        assertTrue(call(api -> api.checkIfUserJoined(1, MATCH)).isSuccess());
    }

    @Test
    public void shortBalanceGoesToAddMoneyAndEmptyPlayerIsRefused() {
        login(3); // seeded: depo 0, win 5 < fee 10
        // One place at fee 10 against the 5 this user holds must send the user to add money.
        MatchJoiningActivity poor = openJoining(joiningIntent(new String[]{"3"}, new String[]{"A"}));
        fill(poor, "AmitOP", "5300", null, null);
        poor.binding.joinBtn.performClick();
        assertEquals(Add_Money_Activity.class.getName(), waitForStarted(poor).getComponent().getClassName());

        // Switches the saved user, so the next screen loads user 1's balances.
        login(1);
        MatchJoiningActivity join = openJoining(joiningIntent(new String[]{"3", "3"}, new String[]{"A", "B"}));
        // Empty strings fill the second player's fields, unlike null, which leaves them untouched.
        fill(join, "RahulGG", "5100", "", "");
        join.binding.joinBtn.performClick();
        // A condition that always holds runs the main looper once, then returns.
        waitFor(() -> true);
        assertNotNull(join.binding.username2.getError());
        assertFalse(join.isJoining);
        // The seeded balances are unchanged and no transaction exists: validation fails before any
        // fee is taken.
        assertBalances(100, 50, 10);
        assertTrue(joinsOfUser(1).isEmpty() && joinsOfUser(3).isEmpty());
        assertTrue(types().isEmpty());
    }

    @Test
    public void positionTakenMeanwhileIsRefusedAndFeeGivenBack() {
        login(1);
        MatchJoiningActivity join = openJoining(joiningIntent(new String[]{"7", "8"}, new String[]{"B", "A"}));
        fill(join, "RahulGG", "5100", "RahulMate", "5200");
        // The place is taken after the screen opened, so the screen's own slot data still shows it
        // as free.
        takeMeanwhile(MATCH, 7, "B");
        join.binding.joinBtn.performClick();
        // The refund and the end of isJoining are both awaited, because the balances are final
        // only after both.
        waitFor(() -> types().contains("Refund") && !join.isJoining);

        assertBalances(100, 50, 10);
        assertTrue(joinsOfUser(1).isEmpty());
        // The refund returns the full 20 taken for the two places.
        assertEquals("20", txn("Refund").get("amount").getAsString());
    }

    @Test
    public void squadWhoseTeammatesPlaceIsTakenGetsTheFeeBackAndNoSuccess() {
        login(1);
        // Squad match 103, fee 20 a player: the leader is stored, then the second player is refused.
        MatchJoiningActivity join = openJoining(joiningIntent(new String[]{"5", "5", "5", "5"}, new String[]{"A", "B", "C", "D"})
                .putExtra("matchId", 103L).putExtra("entryFee", 20L));
        fill(join, "RahulGG", "5100", "RahulMate", "5200");
        join.binding.username3.setText("RahulThird");
        join.binding.gameId3.setText("5300");
        join.binding.username4.setText("RahulFourth");
        join.binding.gameId4.setText("5400");
        // Taking 5B lets the leader's 5A be stored first, so the refusal comes part way through
        // the join.
        takeMeanwhile(103, 5, "B");
        join.binding.joinBtn.performClick();
        waitFor(() -> types().contains("Refund") && !join.isJoining);

        assertBalances(100, 50, 10);
        assertFalse(join.progressDialog.isShowing());
        Dialog latest = ShadowDialog.getLatestDialog();
        // Either no new dialog was shown, or the latest one lacks the back-home button; either way
        // no success dialog appeared.
        assertTrue(latest == join.progressDialog || latest.findViewById(R.id.btnBackHome) == null); // no success dialog
    }

    @Test
    public void depositMadeWhileTheScreenIsOpenIsKeptWhenTheFeeIsTaken() {
        login(1);
        MatchJoiningActivity join = openJoining(joiningIntent(new String[]{"7", "8"}, new String[]{"B", "A"}));
        fill(join, "RahulGG", "5100", "RahulMate", "5200");
        // The server's threads use the same object, so it is locked while the row is changed.
        synchronized (server.backend) {
            rows(server.backend.users).get(0).addProperty("depoBalance", 200.0); // user 1 deposits 100 elsewhere
        }
        join.binding.joinBtn.performClick();
        waitFor(() -> types().contains("Match Fee") && ShadowDialog.getLatestDialog().findViewById(R.id.btnBackHome) != null);
        // The fee is taken from the server's current deposit: 200 − 19 = 181, with bonus 10 − 1 =
        // 9. A deduction from the balance loaded when the screen opened would leave 81.
        assertBalances(181, 50, 9);
    }

    @Test
    public void profileThatCannotLoadSaysSo() {
        login(1);
        // Port 1 on this machine has no listener, so the profile request fails. It is set after
        // login and before the launch.
        System.setProperty("api.base.url", "http://localhost:1/api/"); // unreachable
        MatchJoiningActivity join = launch(MatchJoiningActivity.class, joiningIntent(new String[]{"7"}, new String[]{"B"}));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        // openJoining waits for this button to become visible as the sign that balances arrived,
        // so a failed load keeps it GONE.
        assertEquals(View.GONE, join.binding.joinBtn.getVisibility());
    }

    // ---- helpers ----

    /** Another user takes the place of the match before the join is pressed. */
    private void takeMeanwhile(long match, int slot, String position) {
        JsonObject taken = new JsonObject();
        // Row id 999 and user 4 keep this row apart from the seeded joins of users 1 and 3.
        taken.addProperty("id", 999);
        taken.addProperty("matchid", match);
        taken.addProperty("userId", 4);
        taken.addProperty("username", "SnehaPro");
        taken.addProperty("slot_no", slot);
        taken.addProperty("position", position);
        // Added under the server's lock, like every other change to its rows.
        synchronized (server.backend) {
            server.backend.joins.add(taken);
        }
    }

    /**
     * Makes the call synchronously with execute and returns only the body. An IOException fails
     * the test instead of returning null.
     */
    private static <T> T call(java.util.function.Function<MyApi, retrofit2.Call<T>> request) {
        try {
            return request.apply(APIClient.getApiClient(RuntimeEnvironment.getApplication()).create(MyApi.class)).execute().body();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent MatchSlotsActivity builds for these picks (match 101, fee 10). */
    private static Intent joiningIntent(String[] slots, String[] positions) {
        // Unlike the slot screen's intent, entryFee is a long here. The matchId and entryFee
        // extras can be overwritten after this returns, as the squad test does.
        return new Intent(RuntimeEnvironment.getApplication(), MatchJoiningActivity.class)
                .putStringArrayListExtra("selectedSlotNumbers", new ArrayList<>(Arrays.asList(slots)))
                .putStringArrayListExtra("selectedPositions", new ArrayList<>(Arrays.asList(positions)))
                .putExtra("totalSelection", slots.length).putExtra("gamename", "BGMI")
                .putExtra("entryFee", 10L).putExtra("matchId", MATCH);
    }

    private MatchJoiningActivity openJoining(Intent intent) {
        MatchJoiningActivity join = launch(MatchJoiningActivity.class, intent);
        // The join button turns visible only once the user's balances have loaded, so fill and
        // click happen on a ready screen.
        waitFor(() -> join.binding.joinBtn.getVisibility() == View.VISIBLE); // the user's balances arrived
        return join;
    }

    private static void fill(MatchJoiningActivity a, String user1, String id1, String user2, String id2) {
        a.binding.username1.setText(user1);
        a.binding.gameId1.setText(id1);
        // null skips the second player's fields entirely, which is how a single-player pick is
        // filled.
        if (user2 != null) {
            a.binding.username2.setText(user2);
            a.binding.gameId2.setText(id2);
        }
    }

    private static View row(RecyclerView rv, int position) {
        // Lays the list out 20000 px tall, so every row gets a view holder;
        // findViewHolderForAdapterPosition finds only rows that are laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CheckBox box(RecyclerView rv, int position, int id) {
        return row(rv, position).findViewById(id);
    }

    /** User 1's wallets in the stand-in. */
    private void assertBalances(double depo, double win, double bonus) {
        synchronized (server.backend) {
            // Always reads user 1, whichever user is logged in. findFirst().get() throws if that
            // row is missing.
            JsonObject u = rows(server.backend.users).stream().filter(x -> x.get("id").getAsLong() == 1).findFirst().get();
            // A tolerance of 0.001 absorbs floating-point error in the stored doubles.
            assertEquals(depo, u.get("depoBalance").getAsDouble(), 0.001);
            assertEquals(win, u.get("winBalance").getAsDouble(), 0.001);
            assertEquals(bonus, u.get("bonusBalance").getAsDouble(), 0.001);
        }
    }

    private List<String> joinsOfUser(long userId) {
        synchronized (server.backend) {
            // Only match 101 is counted. A row reads like "7B <name> <game id>", the slot and
            // position joined without a space.
            return rows(server.backend.joins).stream()
                    .filter(j -> j.get("matchid").getAsLong() == MATCH && j.get("userId").getAsLong() == userId)
                    .map(j -> j.get("slot_no").getAsString() + j.get("position").getAsString() + " "
                            + j.get("username").getAsString() + " " + j.get("game_userId").getAsString())
                    .collect(Collectors.toList());
        }
    }

    private List<String> types() {
        synchronized (server.backend) {
            // Lists every transaction's type in stored order, across all users.
            return rows(server.backend.userTransactions).stream().map(t -> t.get("type").getAsString()).collect(Collectors.toList());
        }
    }

    private JsonObject txn(String type) {
        synchronized (server.backend) {
            // Returns the first transaction of that type; get() throws NoSuchElementException when
            // there is none.
            return rows(server.backend.userTransactions).stream().filter(t -> type.equals(t.get("type").getAsString())).findFirst().get();
        }
    }

    private static List<JsonObject> rows(Iterable<JsonElement> a) {
        // Turns any Gson array into a List of JsonObject. Any element that is not an object
        // throws.
        return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }
}
