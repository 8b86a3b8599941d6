/*
 * Covers the wallet screen and the add-money flow. The add-money card opens the payment WebView
 * page, and leaving that page opens the verification screen. The tests check this against the
 * gateway orders in `server.gateway` and the users, transactions and payment settings in
 * `server.backend`. openPayPage creates an order through a card tap. payAndLeaveIntent backs out
 * of the page and returns the verification intent, so a test can change the order's status before
 * verification launches. Backend lists are read and changed only while holding the backend's lock.
 */
package com.game.esports.WarAdda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.game.esports.WarAdda.Activities.Add_Money_Activity;
import com.game.esports.WarAdda.Activities.PaymentVerificationActivity;
import com.game.esports.WarAdda.Activities.WalletActivity;
import com.game.esports.WarAdda.Activities.ZapUPIPaymentActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.StreamSupport;

import stubserver.Gateway;

/** Wallet balances and adding money through the ZapUPI gateway stand-in (user 1: depo 100, win 50, bonus 10). */
public class WalletTest extends AppTestBase {

    @Test
    public void homeOpensWalletWithBalancesAndAddMoney() {
        login(1);
        MainActivity home = launch(MainActivity.class, new Intent());
        // Tapping the wallet container must start the wallet activity.
        home.findViewById(R.id.walletContainer).performClick();
        Intent toWallet = waitForStarted(home);
        assertEquals(WalletActivity.class.getName(), toWallet.getComponent().getClassName());

        WalletActivity wallet = launch(WalletActivity.class, toWallet);
        // Main content turning visible marks the loaded state; the shimmer is checked to be hidden
        // at the same time.
        waitFor(() -> wallet.findViewById(R.id.mainContentLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, wallet.findViewById(R.id.shimmerViewContainer).getVisibility());
        // 160 is the 100 + 50 + 10 of user 1; the three parts show with a rupee sign and the total
        // without one.
        assertEquals("160", text(wallet, R.id.balanceTxt));
        assertEquals("₹100", text(wallet, R.id.depoBalanceTxt));
        assertEquals("₹50", text(wallet, R.id.winBalanceTxt));
        assertEquals("₹10", text(wallet, R.id.bonusBalanceTxt));

        wallet.findViewById(R.id.addMoneyBtn).performClick();
        assertEquals(Add_Money_Activity.class.getName(), waitForStarted(wallet).getComponent().getClassName());
    }

    @Test
    public void unpaidOrderIsShownUnpaidAndCreditsNothing() {
        login(1);
        PaymentVerificationActivity verify = launch(PaymentVerificationActivity.class, payAndLeaveIntent());
        // Uses the order the pay page created; the test relies on it being the only one held.
        Gateway.Order order = server.gateway.orders.values().iterator().next();
        waitFor(() -> text(verify, R.id.tv_status).contains("Pending"));
        assertTrue(text(verify, R.id.tv_amount).contains("10"));
        assertTrue(text(verify, R.id.tv_txn_id).contains(order.orderId));
        // An unpaid order must leave the deposit at 100 and record no transaction.
        assertEquals(100, depoBalance(), 0.001);
        synchronized (server.backend) {
            assertEquals(0, server.backend.transactions.size());
        }

        verify.findViewById(R.id.btn_home).performClick();
        assertEquals(MainActivity.class.getName(), waitForStarted(verify).getComponent().getClassName());
    }

    @Test
    public void paidOrderIsCreditedAndRecorded() {
        login(1);
        Intent toVerify = payAndLeaveIntent();
        // Orders are marked paid after the pay page is left but before verification starts, so
        // verification's status check finds Success.
        server.gateway.orders.values().forEach(o -> o.status = "Success"); // only a test may mark an order paid
        PaymentVerificationActivity verify = launch(PaymentVerificationActivity.class, toVerify);
        // The wait covers both the recorded transaction and the status text, so neither assertion
        // below runs early.
        waitFor(() -> transactionCount() == 1 && text(verify, R.id.tv_status).equals("Payment Successful"));

        // Deposit goes from 100 to 110 by the order's 10.
        assertEquals(110, depoBalance(), 0.001);
        synchronized (server.backend) {
            JsonObject t = server.backend.transactions.get(0).getAsJsonObject();
            // The five fields are joined into one string, so a mismatch shows every field in one
            // message.
            assertEquals("1 Deposit 10 ZapUPI Success", t.get("userId").getAsString() + " " + t.get("type").getAsString() + " "
                    + t.get("amount").getAsString() + " " + t.get("method").getAsString() + " " + t.get("status").getAsString());
        }
    }

    @Test
    public void missingPaymentSettingsSayGatewayLoading() {
        login(1);
        synchronized (server.backend) {
            while (server.backend.paymentSettings.size() > 0) server.backend.paymentSettings.remove(0);
        }
        Add_Money_Activity addMoney = launch(Add_Money_Activity.class, new Intent());
        waitFor(() -> addMoney.findViewById(R.id.mainContentLayout).getVisibility() == View.VISIBLE);
        ((View) addMoney.findViewById(R.id.img2).getParent()).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Gateway loading"));
        // Without settings, no payment screen is started.
        assertNull(shadowOf(addMoney).getNextStartedActivity());
    }

    @Test
    public void cardBelowTheMinimumDepositIsRefused() {
        login(1);
        synchronized (server.backend) {
            // With the minimum at 20, the 10 card must be refused and the 30 card accepted.
            server.backend.paymentSettings.get(0).getAsJsonObject().addProperty("minDeposit", 20);
        }
        Add_Money_Activity addMoney = launch(Add_Money_Activity.class, new Intent());
        waitFor(() -> addMoney.findViewById(R.id.mainContentLayout).getVisibility() == View.VISIBLE);
        ((View) addMoney.findViewById(R.id.img2).getParent()).performClick(); // 10
        assertEquals("Minimum deposit is ₹20", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(addMoney).getNextStartedActivity());
        ((View) addMoney.findViewById(R.id.img3).getParent()).performClick(); // 30
        // The accepted amount travels as the string extra "amount".
        assertEquals("30", waitForStarted(addMoney).getStringExtra("amount"));
    }

    @Test
    public void payPageOpensPayAppLinksAndLeavesOnlyFromTheReturnPage() {
        login(1);
        ZapUPIPaymentActivity pay = openPayPage();
        WebView web = pay.findViewById(R.id.paymentWebView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A gateway page whose address only mentions the return page stays in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://pay.example.com/checkout?return_url=https%3A%2F%2Fzapupi.com%2Fsuccess"));
        assertNull(shadowOf(pay).getNextStartedActivity());
        // An intent: link opens the payment app it names, at its upi: address.
        assertTrue(client.shouldOverrideUrlLoading(web, "intent://pay?pa=shop@upi&am=10#Intent;scheme=upi;package=com.example.payapp;end"));
        Intent app = shadowOf(pay).getNextStartedActivity();
        assertEquals("upi://pay?pa=shop@upi&am=10", app.getDataString());
        assertEquals("com.example.payapp", app.getPackage());
        // The gateway's return page leads to verification.
        Gateway.Order order = server.gateway.orders.values().iterator().next();
        // The return page with the order id in its query is handled outside the WebView and starts
        // verification.
        assertTrue(client.shouldOverrideUrlLoading(web, order.redirectUrl + "?order_id=" + order.orderId));
        assertEquals(PaymentVerificationActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    /** Picks the 10 card and waits for the gateway's pay page in the WebView. */
    private ZapUPIPaymentActivity openPayPage() {
        Add_Money_Activity addMoney = launch(Add_Money_Activity.class, new Intent(RuntimeEnvironment.getApplication(), Add_Money_Activity.class));
        waitFor(() -> addMoney.findViewById(R.id.mainContentLayout).getVisibility() == View.VISIBLE);
        ((View) addMoney.findViewById(R.id.img2).getParent()).performClick();
        Intent toPay = waitForStarted(addMoney);
        assertEquals("10", toPay.getStringExtra("amount"));

        ZapUPIPaymentActivity pay = launch(ZapUPIPaymentActivity.class, toPay);
        WebView web = pay.findViewById(R.id.paymentWebView);
        // Waits until the WebView was told to load some URL.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return pay;
    }

    /** Picks the 10 card, waits for the gateway's pay page in the WebView, then leaves it; returns the verification intent. */
    private Intent payAndLeaveIntent() {
        ZapUPIPaymentActivity pay = openPayPage();
        WebView web = pay.findViewById(R.id.paymentWebView);
        Gateway.Order order = server.gateway.orders.values().iterator().next();
        // The page loaded is the test server's pay page for this order, on the port it listens on.
        assertEquals("http://localhost:" + server.port() + "/zapupi/pay/" + order.orderId, shadowOf(web).getLastLoadedUrl());

        // Backing out of the pay page must still hand over to verification, carrying the order id.
        pay.onBackPressed();
        Intent toVerify = waitForStarted(pay);
        assertEquals(PaymentVerificationActivity.class.getName(), toVerify.getComponent().getClassName());
        assertEquals(order.orderId, toVerify.getStringExtra("orderId"));
        return toVerify;
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // activity has no such view.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private double depoBalance() {
        synchronized (server.backend) {
            // Finds user 1 among the backend users; get throws NoSuchElementException if there is
            // none.
            return StreamSupport.stream(server.backend.users.spliterator(), false).map(JsonElement::getAsJsonObject)
                    .filter(u -> u.get("id").getAsLong() == 1).findFirst().get().get("depoBalance").getAsDouble();
        }
    }

    private int transactionCount() {
        // Read under the backend's lock, the same lock the other backend reads and edits take.
        synchronized (server.backend) {
            return server.backend.transactions.size();
        }
    }
}
