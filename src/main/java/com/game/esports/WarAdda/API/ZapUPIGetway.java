package com.game.esports.WarAdda.API;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ZapUPI payment gateway calls. Blocking: callers run them off the main thread. Each returns the
 * gateway's JSON text, or null when the call fails.
 */
public class ZapUPIGetway {

    /**
     * The gateway's address is a setting; the default is the stand-in on this machine.
     */
    private static String baseUrl() {
        String base = System.getProperty("zapupi.base.url", "http://localhost:8089/zapupi/");
        return base.endsWith("/") ? base : base + "/";
    }

    public static String createOrder(String tokenKey, String secretKey, String amount, String orderId, String mobile, String redirectUrl, String remark) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("token_key", tokenKey);
        form.put("secret_key", secretKey);
        form.put("amount", amount);
        form.put("order_id", orderId);
        form.put("customer_mobile", mobile);
        form.put("redirect_url", redirectUrl);
        form.put("remark", remark);
        return post("create-order", form);
    }

    public static String checkOrderStatus(String tokenKey, String secretKey, String orderId) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("token_key", tokenKey);
        form.put("secret_key", secretKey);
        form.put("order_id", orderId);
        return post("order-status", form);
    }

    private static String post(String path, Map<String, String> form) {
        HttpURLConnection conn = null;
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : form.entrySet()) {
                if (body.length() > 0) body.append('&');
                body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            conn = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = conn.getOutputStream()) {
                os.write(bytes);
            }
            if (conn.getResponseCode() / 100 != 2) return null;
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
