package com.game.esports.WarAdda.API;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ZapUPI payment gateway calls. Blocking: callers run them off the main thread. Each returns the
 * gateway's JSON text, or null when the call fails.
 */
public class ZapUPIGetway {
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * The gateway's address is a setting; the default is the stand-in on this machine.
     */
    private static String baseUrl() {
        return System.getProperty("zapupi.base.url", "http://localhost:8089/zapupi/");
    }

    public static String createOrder(String tokenKey, String secretKey, String amount, String orderId, String mobile, String redirectUrl, String remark) {
        return post("create-order", new FormBody.Builder()
                .add("token_key", tokenKey).add("secret_key", secretKey).add("amount", amount)
                .add("order_id", orderId).add("customer_mobile", mobile).add("redirect_url", redirectUrl)
                .add("remark", remark).build());
    }

    public static String checkOrderStatus(String tokenKey, String secretKey, String orderId) {
        return post("order-status", new FormBody.Builder()
                .add("token_key", tokenKey).add("secret_key", secretKey).add("order_id", orderId).build());
    }

    private static String post(String path, FormBody form) {
        try (Response response = client.newCall(new Request.Builder().url(baseUrl() + path).post(form).build()).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
