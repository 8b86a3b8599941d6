// Stand-in for the app's backend API (served under /api/ by StubServer): in-memory state seeded
// from stubs/seed.json, and only the endpoints of API/MyApi that the app's jobs call. Field names
// match the app's model classes. Tests may read the public state arrays.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import static stubserver.StubServer.message;

public final class Backend {
    public final JsonArray users, games, sliders, notifications, appSettings, paymentSettings,
            matches, rules, joins, results, userTransactions, transactions;

    private static final String[] JOIN_FIELDS = {"matchid", "email", "username", "game_userId", "name", "gamename",
            "playerStatus", "kill", "prize", "totalPay", "userId", "joinedBy", "slot_no", "position"};
    private static final String[] TXN_FIELDS = {"userId", "type", "email", "amount", "date", "time",
            "transactionId", "method", "status"};

    Backend(JsonObject seed) {
        users = arr(seed, "users");
        games = arr(seed, "games");
        sliders = arr(seed, "sliders");
        notifications = arr(seed, "notifications");
        appSettings = arr(seed, "appSettings");
        paymentSettings = arr(seed, "paymentSettings");
        matches = arr(seed, "matches");
        rules = arr(seed, "rules");
        joins = arr(seed, "joins");
        results = arr(seed, "results");
        userTransactions = arr(seed, "userTransactions");
        transactions = arr(seed, "transactions");
    }

    synchronized Reply route(Req r) {
        String path = r.path;
        String[] p = path.split("/");
        String head = p.length > 1 ? p[0] + "/" + p[1] : p[0];
        boolean get = "GET".equals(r.method), post = "POST".equals(r.method);
        Map<String, String> q = r.query;

        if (post && path.equals("users/login")) return login(r.form());
        if (get && p.length == 3 && head.equals("user/profile")) {
            JsonObject u = byId(users, num(p[2]));
            return u == null ? notFound("User not found") : ok(withUser(message(true, "Profile"), u));
        }
        if (post && p.length == 3 && head.equals("users/update")) return updateUser(num(p[2]), r.body);
        if (get && path.equals("app-setting")) return ok(appSettings);
        if (get && path.equals("games")) return ok(games);
        if (get && path.equals("sliders")) return ok(sliders);
        if (get && path.equals("payment-setting")) return ok(paymentSettings);
        if (get && path.equals("notification")) return ok(array(newestFirst()));
        if (get && path.equals("latest-notification")) {
            return newestFirst().findFirst().map(Backend::ok).orElse(notFound("No notifications"));
        }
        if (get && path.equals("match")) return match(q);
        if (get && path.equals("match/joinuser/checkjoined")) {
            long userId = num(q.get("userId"));
            boolean joined = joinsOf(num(q.get("matchid"))).anyMatch(j -> lng(j, "userId") == userId);
            return ok(message(joined, joined ? "User has joined this match" : "User has not joined this match"));
        }
        if (get && p.length == 3 && head.equals("match/joineduser")) return ok(array(joinsOf(num(p[2]))));
        if (post && path.equals("match/users/store")) return storeJoin(r.form());
        if (get && p.length == 2 && p[0].equals("matchrules")) {
            JsonObject res = message(true, "Rules");
            res.add("matchRules", array(rows(rules).filter(x -> p[1].equalsIgnoreCase(str(x, "gamename")))));
            return ok(res);
        }
        if (get && path.equals("results")) {
            String game = q.get("gamename");
            return ok(matchList(rows(matches).filter(m -> (game == null || game.equalsIgnoreCase(str(m, "gamename")))
                    && ("Result".equalsIgnoreCase(str(m, "matchstatus")) || "Completed".equalsIgnoreCase(str(m, "matchstatus")))), null));
        }
        if (get && p.length == 3 && head.equals("results/joineduser")) {
            long matchId = num(p[2]);
            return ok(array(rows(results).filter(x -> lng(x, "matchid") == matchId)));
        }
        if (get && path.equals("users/order-by-earning")) {
            return ok(array(rows(users).sorted(Comparator.comparingDouble((JsonObject u) -> dbl(u, "totalEarning")).reversed())
                    .map(Backend::publicUser)));
        }
        if (get && p.length == 3 && head.equals("match/user-joined-list")) {
            long userId = num(p[2]);
            return ok(matchList(rows(matches).filter(m -> joinsOf(lng(m, "id")).anyMatch(j -> lng(j, "userId") == userId)), userId));
        }
        if (post && path.equals("users/transaction/store")) {
            JsonObject t = storeTransaction(userTransactions, r.form());
            return t == null ? notFound("User not found") : ok(t);
        }
        if (post && path.equals("transaction/store")) {
            return storeTransaction(transactions, r.form()) == null ? notFound("User not found") : ok(message(true, "Transaction stored"));
        }
        return null;
    }

    private Reply login(Map<String, String> f) {
        JsonObject u = rows(users).filter(x -> str(x, "username") != null && str(x, "username").equals(f.get("username")))
                .findFirst().orElse(null);
        if (u == null || !str(u, "password").equals(f.get("password"))) return ok(message(false, "Invalid username or password"));
        return ok(withUser(message(true, "Login successful"), u));
    }

    private Reply updateUser(long id, String body) {
        JsonObject u = byId(users, id);
        if (u == null) return notFound("User not found");
        JsonObject changes = StubServer.GSON.fromJson(body, JsonObject.class);
        if (changes == null) throw new IllegalArgumentException("empty body");
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) if (!e.getKey().equals("id")) u.add(e.getKey(), e.getValue());
        return ok(withUser(message(true, "User updated"), u));
    }

    private Reply match(Map<String, String> q) {
        Long userId = q.get("user_id") == null ? null : num(q.get("user_id"));
        if (q.get("matchid") != null) {
            JsonObject m = byId(matches, num(q.get("matchid")));
            if (m == null) return notFound("Match not found");
            JsonObject res = message(true, "Match");
            res.add("match", decorate(m, userId));
            return ok(res);
        }
        String game = q.get("gamename");
        return ok(matchList(rows(matches).filter(m -> game == null || game.equalsIgnoreCase(str(m, "gamename"))), userId));
    }

    private Reply storeJoin(Map<String, String> f) {
        long matchId = num(f.get("matchid"));
        JsonObject m = byId(matches, matchId);
        if (m == null) return ok(message(false, "Match not found"));
        if (!"Upcoming".equalsIgnoreCase(str(m, "matchstatus"))) return ok(message(false, "This match is not open for joining"));
        if (byId(users, num(f.get("userId"))) == null) return ok(message(false, "User not found"));
        long slot = num(f.get("slot_no"));
        String pos = f.getOrDefault("position", "").trim();
        if (slot <= 0 || pos.isEmpty()) return ok(message(false, "Slot and position are required"));
        if (joinsOf(matchId).anyMatch(j -> lng(j, "slot_no") == slot && pos.equalsIgnoreCase(str(j, "position")))) {
            return ok(message(false, "Slot " + slot + " position " + pos + " is already taken"));
        }
        if (joinsOf(matchId).count() >= num(str(m, "totalPlayer"))) return ok(message(false, "This match is full"));
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId(joins));
        for (String k : JOIN_FIELDS) {
            if (k.equals("matchid") || k.equals("userId") || k.equals("slot_no")) row.addProperty(k, num(f.get(k)));
            else row.addProperty(k, k.equals("position") ? pos : f.get(k));
        }
        joins.add(row);
        return ok(message(true, "Joined successfully"));
    }

    /** Stores a transaction form in list; null when the user is unknown. */
    private JsonObject storeTransaction(JsonArray list, Map<String, String> f) {
        if (byId(users, num(f.get("userId"))) == null) return null;
        JsonObject t = new JsonObject();
        t.addProperty("id", nextId(list));
        for (String k : TXN_FIELDS) t.addProperty(k, f.get(k));
        list.add(t);
        return t;
    }

    // ---- helpers ----

    /** A copy of the match with matchCode and totalPlayerJoined worked out from the join rows. */
    private JsonObject decorate(JsonObject m, Long userId) {
        JsonObject c = m.deepCopy();
        long id = lng(m, "id");
        c.addProperty("totalPlayerJoined", String.valueOf(joinsOf(id).count()));
        boolean joined = userId != null && joinsOf(id).anyMatch(j -> lng(j, "userId") == userId);
        c.addProperty("matchCode", joined ? "joined" : "not_joined");
        return c;
    }

    private JsonObject matchList(Stream<JsonObject> list, Long userId) {
        JsonObject res = message(true, "Matches");
        res.add("matches", array(list.map(m -> decorate(m, userId))));
        return res;
    }

    private Stream<JsonObject> joinsOf(long matchId) {
        return rows(joins).filter(j -> lng(j, "matchid") == matchId);
    }

    private Stream<JsonObject> newestFirst() {
        return rows(notifications).sorted(Comparator.comparingLong(Backend::when).thenComparingLong(n -> lng(n, "id")).reversed());
    }

    private static JsonObject withUser(JsonObject res, JsonObject user) {
        res.add("user", publicUser(user));
        return res;
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject c = u.deepCopy();
        c.remove("password");
        return c;
    }

    private static long when(JsonObject o) {
        for (String f : new String[]{"dd-MM-yyyy hh:mm a", "dd-MM-yyyy"}) {
            try {
                return new SimpleDateFormat(f, Locale.ENGLISH).parse(str(o, "date")).getTime();
            } catch (Exception ignored) {
            }
        }
        return 0;
    }

    private static Reply ok(JsonElement body) {
        return Reply.json(200, body);
    }

    private static Reply notFound(String msg) {
        return Reply.json(404, message(false, msg));
    }

    private static JsonArray arr(JsonObject seed, String key) {
        return seed.has(key) ? seed.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    private static Stream<JsonObject> rows(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private static JsonArray array(Stream<JsonObject> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    private static JsonObject byId(JsonArray a, long id) {
        return rows(a).filter(x -> lng(x, "id") == id).findFirst().orElse(null);
    }

    private static long nextId(JsonArray a) {
        return rows(a).mapToLong(x -> lng(x, "id")).max().orElse(0) + 1;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A whole number from text such as "12" or "12.0"; throws (400) when missing or not a number. */
    private static long num(String s) {
        try {
            return new BigDecimal(s.trim()).longValue();
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("not a number: " + s);
        }
    }

    private static long lng(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.trim().isEmpty() ? Long.MIN_VALUE : num(s);
    }

    private static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s);
    }
}
