/*
 * Runs one UPI payment inside a web view and hands its outcome to the verification screen. On
 * creation it reads the amount and the two keys from the launching intent, reuses a saved order id
 * or makes a new one, and asks ZapUPIGetway on a worker thread to create the order; the returned
 * payment_url is loaded into the web view. While the page runs, upi: and intent: links go to other
 * apps, and a page whose address looks like a result ends the screen. That ending, like either
 * back path, goes through goToVerificationPage, which passes the order id, amount and keys on.
 */
package com.game.esports.WarAdda.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.game.esports.WarAdda.API.ZapUPIGetway;
import com.game.esports.WarAdda.R;

import org.json.JSONObject;

public class ZapUPIPaymentActivity extends AppCompatActivity {

    private WebView paymentWebView;
    private LinearLayout loadingLayout;
    private String orderId;
    private String amount;
    private String tokenKey;
    private String secretKey;

    private static final String KEY_ORDER_ID = "saved_order_id";
    /**
     * Set by the first call to goToVerificationPage so that later calls, from a second back press
     * or another result URL, do nothing.
     */
    private boolean isNavigatingAway = false;

    // Back always leads to the verification page
    @Override
    public void onBackPressed() {
        goToVerificationPage();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zap_upi_payment);

        // Back dispatcher also leads to the verification page
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.e("PAYMENT", "Back Pressed via Dispatcher -> Going to Verification");
                goToVerificationPage();
            }
        });

        paymentWebView = findViewById(R.id.paymentWebView);
        loadingLayout = findViewById(R.id.loadingLayout);

        Intent intent = getIntent();
        amount = intent.getStringExtra("amount");
        // The "apiKey" extra becomes tokenKey and "apiToken" becomes secretKey, and
        // goToVerificationPage writes them back under the same keys.
        tokenKey = intent.getStringExtra("apiKey");
        secretKey = intent.getStringExtra("apiToken");

        // Restore Order ID or Generate New
        if (savedInstanceState != null) {
            // Keeping the same id across a rotation or process restore means a re-requested order
            // and the verification step refer to the same order as before.
            orderId = savedInstanceState.getString(KEY_ORDER_ID);
            Log.d("PAYMENT", "Restored Order ID: " + orderId);
        }

        if (orderId == null) {
            String timestamp = String.valueOf(System.currentTimeMillis());
            // The id is "WA" plus the last ten digits of the current time in milliseconds: for
            // 1234567890123 the suffix is 4567890123, giving WA4567890123.
            orderId = "WA" + (timestamp.length() > 10 ? timestamp.substring(timestamp.length() - 10) : timestamp);
            Log.d("PAYMENT", "Generated New Order ID: " + orderId);
        }

        if (tokenKey == null || amount == null) {
            Toast.makeText(this, "Payment Data Missing", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The client must be in place before restoreState or startPayment loads a page, or links
        // on the first page would not be intercepted.
        setupWebView();

        if (savedInstanceState != null) {
            paymentWebView.restoreState(savedInstanceState);
            // A restored web view with no URL never loaded its page, so a new order is requested
            // with the restored order id; otherwise the restored page is shown at once without the
            // loading overlay.
            if (paymentWebView.getUrl() == null) startPayment();
            else {
                loadingLayout.setVisibility(View.GONE);
                paymentWebView.setVisibility(View.VISIBLE);
            }
        } else {
            startPayment();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both the order id and the web view's history are saved so onCreate can resume the same
        // payment instead of starting another order.
        outState.putString(KEY_ORDER_ID, orderId);
        paymentWebView.saveState(outState);
    }

    private void setupWebView() {
        WebSettings webSettings = paymentWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        paymentWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // 1. Direct UPI Intent
                if (url.startsWith("upi:") || url.startsWith("intent:")) {
                    // Both schemes go to another app through ACTION_VIEW; any failure, such as no
                    // app handling the link or a malformed intent: URI, shows a toast, and true is
                    // still returned so the web view does not try to load the link itself.
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        if (url.startsWith("intent:")) {
                            // An intent: link names the payment app and its upi: address; it may open only a browsable activity.
                            i = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).addCategory(Intent.CATEGORY_BROWSABLE);
                            i.setComponent(null);
                            i.setSelector(null);
                        }
                        startActivity(i);
                        return true;
                    } catch (Exception e) {
                        Toast.makeText(ZapUPIPaymentActivity.this, "Payment App not found", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                }

                // 2. Success/Fail Detection (Include multiple callback formats), on the page's path, not on its query
                String page = String.valueOf(Uri.parse(url).getPath());
                // Any listed word in the path, or txn_status anywhere in the URL, counts as a
                // result, so success and failure pages take the same route; a path /payment/cancel
                // matches, and a URL with no path gives the text "null", which matches none.
                if (page.contains("success") || page.contains("callback") || page.contains("return") || url.contains("txn_status") || page.contains("fail") || page.contains("cancel") || page.contains("error")) {
                    goToVerificationPage();
                    return true;
                }

                // Other links load in the web view as usual.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The overlay shows for each new page and is hidden in onPageFinished, which also
                // makes the web view visible after startPayment hid it.
                loadingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingLayout.setVisibility(View.GONE);
                paymentWebView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void startPayment() {
        loadingLayout.setVisibility(View.VISIBLE);
        paymentWebView.setVisibility(View.GONE);

        // createOrder runs on a worker thread, and the result comes back through runOnUiThread
        // because views may only be touched on the main thread.
        new Thread(() -> {
            String response = ZapUPIGetway.createOrder(tokenKey, secretKey, amount, orderId, "", "https://zapupi.com/success", "Add Money");
            String paymentUrl = null;
            if (response != null) {
                try {
                    JSONObject json = new JSONObject(response);
                    // A payment_url field is used whenever the response has one; a null response
                    // or JSON that fails to parse leaves paymentUrl null.
                    if (json.has("payment_url")) paymentUrl = json.getString("payment_url");
                    else if (json.optBoolean("status", false) || "success".equalsIgnoreCase(json.optString("status"))) paymentUrl = json.optString("payment_url");
                } catch (Exception e) { e.printStackTrace(); }
            }
            String finalUrl = paymentUrl;
            runOnUiThread(() -> {
                // A null or empty URL closes the screen with an error toast instead of going to
                // verification.
                if (finalUrl != null && !finalUrl.isEmpty()) paymentWebView.loadUrl(finalUrl);
                else {
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(this, "Error generating link", Toast.LENGTH_LONG).show();
                    finish();
                }
            });
        }).start();
    }

    private void goToVerificationPage() {
        if (isNavigatingAway) return;
        isNavigatingAway = true;

        Log.e("PAYMENT", "Navigating to Verification Page with OrderID: " + orderId);

        Intent intent = new Intent(this, PaymentVerificationActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("amount", amount);
        intent.putExtra("apiKey", tokenKey);
        intent.putExtra("apiToken", secretKey);

        // CLEAR_TASK with NEW_TASK clears the current task before the verification screen starts,
        // so back from there cannot return to this payment page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
