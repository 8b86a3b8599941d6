// Stand-in for the ZapUPI payment gateway (a billing service that can't be had here), served under
// /zapupi/ by StubServer: create-order, a pay page and order-status. No real payment is possible:
// the stand-in never marks an order paid; only test code may set Order.status to "Success".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Gateway {
    /** An order as the gateway keeps it; status stays "Pending" unless a test changes it. */
    public static final class Order {
        public final String orderId, amount, mobile, redirectUrl, remark, txnId;
        public volatile String status = "Pending";

        Order(String orderId, String amount, String mobile, String redirectUrl, String remark) {
            this.orderId = orderId;
            this.amount = amount;
            this.mobile = mobile;
            this.redirectUrl = redirectUrl;
            this.remark = remark;
            this.txnId = "ZAPTXN" + orderId;
        }
    }

    /** Orders by order_id. */
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final String apiKey, apiToken;

    Gateway(JsonObject seed) {
        JsonArray settings = seed.has("paymentSettings") ? seed.getAsJsonArray("paymentSettings") : new JsonArray();
        JsonObject s = settings.size() > 0 ? settings.get(0).getAsJsonObject() : new JsonObject();
        apiKey = Backend.str(s, "apikey");
        apiToken = Backend.str(s, "apiToken");
    }

    Reply route(Req r) {
        boolean post = "POST".equals(r.method);
        if (post && r.path.equals("create-order")) return createOrder(r);
        if (post && r.path.equals("order-status")) {
            Map<String, String> f = r.form();
            if (!keysOk(f)) return error("Invalid token_key or secret_key");
            Order o = orders.get(String.valueOf(f.get("order_id")));
            if (o == null) return error("Order not found");
            JsonObject data = new JsonObject();
            data.addProperty("order_id", o.orderId);
            data.addProperty("amount", o.amount);
            data.addProperty("status", o.status);
            data.addProperty("txn_id", o.txnId);
            JsonObject res = status("success");
            res.add("data", data);
            return Reply.json(200, res);
        }
        if ("GET".equals(r.method) && r.path.startsWith("pay/")) {
            Order o = orders.get(r.path.substring(4));
            if (o == null) return new Reply(404, "text/html; charset=utf-8", "<html><body><p>Unknown order</p></body></html>");
            String back = o.redirectUrl == null || o.redirectUrl.isEmpty() ? "" : "<p><a href=\"" + esc(o.redirectUrl) + "\">Back to the app</a></p>";
            return new Reply(200, "text/html; charset=utf-8", "<html><body><h3>ZapUPI test gateway (stand-in)</h3>"
                    + "<p>Order " + esc(o.orderId) + ": pay &#8377;" + esc(o.amount) + " (" + esc(o.remark) + ").</p>"
                    + "<p>No real payment can be made here; the order stays " + esc(o.status) + ".</p>" + back + "</body></html>");
        }
        return null;
    }

    private Reply createOrder(Req r) {
        Map<String, String> f = r.form();
        if (!keysOk(f)) return error("Invalid token_key or secret_key");
        String id = f.get("order_id"), amount = f.get("amount");
        if (id == null || !id.matches("[A-Za-z0-9_-]{1,64}")) return error("Invalid order_id");
        try {
            if (amount == null || new BigDecimal(amount.trim()).signum() <= 0) return error("Invalid amount");
        } catch (NumberFormatException e) {
            return error("Invalid amount");
        }
        Order o = orders.computeIfAbsent(id, k -> new Order(id, amount.trim(), f.get("customer_mobile"), f.get("redirect_url"), f.get("remark")));
        if (!o.amount.equals(amount.trim())) return error("order_id already used for another amount");
        String host = r.ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + r.ex.getLocalAddress().getPort();
        JsonObject res = status("success");
        res.addProperty("message", "Order created");
        res.addProperty("order_id", id);
        res.addProperty("payment_url", "http://" + host + "/zapupi/pay/" + id);
        return Reply.json(200, res);
    }

    private boolean keysOk(Map<String, String> f) {
        return apiKey != null && apiKey.equals(f.get("token_key")) && apiToken != null && apiToken.equals(f.get("secret_key"));
    }

    private static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    /** Gateway-level errors answer HTTP 200 with status "error", as the caller reads the JSON. */
    private static Reply error(String message) {
        JsonObject o = status("error");
        o.addProperty("message", message);
        return Reply.json(200, o);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
