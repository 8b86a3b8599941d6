/*
 * Checks login as a fresh install meets it. MainActivity with no saved user starts LoginActivity
 * on a cleared task. A correct login saves the user id and returns home on a cleared task. A later
 * start then stays on the home screen. The tests also cover refusals that leave the saved id at
 * -1, both the local empty-field check and the server's wrong-password answer.
 */
package com.game.esports.WarAdda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.game.esports.WarAdda.API.SharedPrefManager;
import com.game.esports.WarAdda.Activities.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Log in from the app's start, refusals, staying logged in. */
public class LoginTest extends AppTestBase {
    /**
     * ANDing a started intent's flags with this mask and comparing the result checks that both
     * flags are set.
     */
    private static final int CLEAR_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    /**
     * Reads the id from the same SharedPrefManager that login() in AppTestBase writes to; -1 means
     * no user is saved.
     */
    private static long savedId() {
        return SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).getUserId();
    }

    /**
     * Fills both fields and taps login, as a user would.
     */
    private static void submit(LoginActivity a, String user, String pass) {
        ((EditText) a.findViewById(R.id.etUsername)).setText(user);
        ((EditText) a.findViewById(R.id.etPassword)).setText(pass);
        a.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void startWithNobodyLoggedInLogsInAndLaterStartsStayHome() {
        // Granted, so MainActivity asks for no permission after redirecting (the newest start is read).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = launch(MainActivity.class, null);
        Intent toLogin = waitForStarted(main);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // A cleared task means that Back from login cannot return to the home screen that
        // redirected.
        assertEquals(CLEAR_TASK, toLogin.getFlags() & CLEAR_TASK);

        LoginActivity login = launch(LoginActivity.class, toLogin);
        submit(login, "rahul", "pass123");
        // The login request is answered from another thread, so the started intent is awaited
        // rather than read at once.
        Intent home = waitForStarted(login);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(CLEAR_TASK, home.getFlags() & CLEAR_TASK);
        assertTrue(login.isFinishing());
        // The seeded account for these credentials is expected to be user 1.
        assertEquals(1, savedId());

        // The next start finds the saved user: the home screen loads the balance and stays.
        MainActivity again = launch(MainActivity.class, home);
        TextView balance = again.findViewById(R.id.balance);
        // Seed balances for user 1: deposit 100 + winnings 50 + bonus 10 = 160 shown.
        waitFor(() -> "160".contentEquals(balance.getText()));
        // With the id saved, no redirect is started.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(again.isFinishing());
    }

    @Test
    public void emptyFieldAndWrongPasswordAreRefused() {
        LoginActivity login = launch(LoginActivity.class, null);
        TextView message = login.findViewById(R.id.tvMessage);

        submit(login, "rahul", "");
        // An empty password is refused locally and at once, so no wait is needed.
        assertEquals("Enter username and password", message.getText().toString());

        submit(login, "rahul", "wrong");
        // The wrong password needs a server round trip, so the message is awaited.
        waitFor(() -> "Invalid username or password".contentEquals(message.getText()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // A refused login must not save any id.
        assertEquals(-1, savedId());
    }
}
