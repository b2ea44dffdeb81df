// Stand-in for the app's backend (/api/), the countries service (/country/) and Paystack's REST API (/paystack/), which can't be had here; in memory, it also serves module files and avatars (/files/).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Server {

    /** Holds the running instance JVM-wide, so a copy of this class in another class loader can take the port over. */
    private static final String RUNNING_KEY = "stubserver.Server.running";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter MONGO_DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@([\\w-]+\\.)+[A-Za-z]{2,}$");
    private static final BigDecimal MIN_WITHDRAWAL = BigDecimal.TEN;
    private static Server running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final String filesUrl;
    private final SecureRandom random = new SecureRandom();

    private final Set<String> paidReferences = new HashSet<>();
    private final Map<String, String> usedReferences = new HashMap<>();
    private final Map<String, Learner> learners = new LinkedHashMap<>();
    private final Map<String, Learner> tokens = new HashMap<>();
    private final Map<String, Org> orgs = new LinkedHashMap<>();
    private final Map<String, JsonObject> orgPayments = new HashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    private JsonArray interests, programs, industries, packages, banks, accounts, countries;
    private JsonObject settings;
    private int nextUserId, nextCardId;

    private static final class Learner {
        int id;
        String email, salt, hash, firstname, lastname, image, phone, dob, gender, country, state;
        final List<String> interest = new ArrayList<>();
        BigDecimal wallet = BigDecimal.ZERO.setScale(2);
        final List<JsonObject> transactions = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> courses = new ArrayList<>();
        JsonObject bank;
    }

    private static final class Org {
        String id, email, phone, industry, salt, hash;
        final Set<String> invites = new HashSet<>();
    }

    private static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, String message) {
            this(status, obj("message", message));
        }

        Fail(int status, JsonObject body) {
            super(body.toString(), null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private record Reply(int status, JsonElement body) {
    }

    private static final class Req {
        String method, path, auth, contentType;
        byte[] body;
        Map<String, List<String>> query, form;

        String q(String name) {
            List<String> v = query.get(name);
            return v == null ? null : v.get(0);
        }

        String f(String name) {
            List<String> v = form().get(name);
            return v == null ? null : v.get(0);
        }

        Map<String, List<String>> form() {
            if (form == null) form = parsePairs(new String(body, StandardCharsets.UTF_8));
            return form;
        }
    }

    private Server(int port) throws IOException {
        filesUrl = "http://localhost:" + port + "/files";
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        reset();
        http.start();
    }

    /** Starts the server on the port, or returns the one already running. */
    public static Server start(int port) {
        synchronized (Server.class) {
            if (running != null) return running;
            Object other = System.getProperties().get(RUNNING_KEY);
            if (other != null) {
                try {
                    other.getClass().getMethod("stop").invoke(other);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            try {
                running = new Server(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.getProperties().put(RUNNING_KEY, running);
            return running;
        }
    }

    public void stop() {
        synchronized (Server.class) {
            http.stop(0);
            executor.shutdownNow();
            if (running == this) running = null;
            System.getProperties().remove(RUNNING_KEY, this);
        }
    }

    /** The payment ledger: only test code marks a reference paid. */
    public synchronized void markPaid(String reference) {
        paidReferences.add(reference);
    }

    /** Drops every user, session, payment and upload, and reloads the data files. */
    public synchronized void reset() {
        paidReferences.clear();
        usedReferences.clear();
        learners.clear();
        tokens.clear();
        orgs.clear();
        orgPayments.clear();
        avatars.clear();
        nextUserId = 1;
        nextCardId = 1;
        interests = load("interests.json").getAsJsonArray();
        industries = load("industries.json").getAsJsonArray();
        packages = load("packages.json").getAsJsonArray();
        countries = load("countries.json").getAsJsonArray();
        settings = load("settings.json").getAsJsonObject();
        JsonObject bankData = load("banks.json").getAsJsonObject();
        banks = bankData.getAsJsonArray("banks");
        accounts = bankData.getAsJsonArray("accounts");
        programs = load("programs.json").getAsJsonArray();
        for (JsonElement p : programs) {
            JsonObject program = p.getAsJsonObject();
            JsonArray modules = program.getAsJsonArray("modules");
            for (int i = 0; i < modules.size(); i++) {
                JsonObject module = modules.get(i).getAsJsonObject();
                module.addProperty("course", program.get("slug").getAsString());
                module.addProperty("no_of_module", i + 1);
                for (JsonElement file : module.getAsJsonArray("files")) {
                    file.getAsJsonObject().addProperty("module", module.get("name").getAsString());
                }
            }
            rate(program);
        }
    }

    private JsonElement load(String name) {
        try (InputStream in = Server.class.getResourceAsStream("/stubserver/" + name)) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{files}", filesUrl);
            return JsonParser.parseString(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Req req = new Req();
            req.method = ex.getRequestMethod();
            req.path = path;
            req.auth = ex.getRequestHeaders().getFirst("Authorization");
            req.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            req.query = parsePairs(ex.getRequestURI().getRawQuery());
            req.body = ex.getRequestBody().readAllBytes();
            Reply reply;
            try {
                synchronized (this) {
                    reply = route(req);
                }
            } catch (Fail f) {
                reply = new Reply(f.status, f.body);
            } catch (RuntimeException e) {
                reply = new Reply(500, obj("message", "Server error: " + e));
            }
            byte[] bytes = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.status(), bytes.length);
            ex.getResponseBody().write(bytes);
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = avatars.get(name);
        }
        if (bytes == null && !name.contains("..")) {
            try (InputStream in = Server.class.getResourceAsStream("/stubserver/files/" + name)) {
                if (in != null) bytes = in.readAllBytes();
            }
        }
        if (bytes == null) {
            byte[] msg = GSON.toJson(obj("message", "File not found")).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(404, msg.length);
            ex.getResponseBody().write(msg);
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1);
        Map<String, String> types = Map.of("pdf", "application/pdf", "mp3", "audio/mpeg", "mp4", "video/mp4",
                "png", "image/png", "jpg", "image/jpeg");
        ex.getResponseHeaders().set("Content-Type", types.getOrDefault(ext, "application/octet-stream"));
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static Map<String, List<String>> parsePairs(String text) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    private Reply route(Req r) {
        String p = r.path, m = r.method;
        if (p.startsWith("/country/")) return country(m, p.substring(9), r);
        if (p.equals("/paystack/bank/resolve") && m.equals("GET")) return resolveAccount(r);
        if (!p.startsWith("/api/")) throw new Fail(404, "Not found");
        p = p.substring(5);

        switch (m + " " + p) {
            case "POST auth/register": return register(r);
            case "POST auth/login": return login(r);
            case "GET auth/user-profile": return ok(userJson(learner(r)));
            case "PUT auth/user-password": return recoverPassword(r);
            case "POST auth/update-profile": return updateProfile(r);
            case "GET interest": learner(r); return ok(page(interestList(), r));
            case "GET public/courses": return ok(page(catalogue(r), r));
            case "GET auth/user-course": return ok(page(registeredPrograms(learner(r)), r));
            case "POST auth/user-course": return registerCourse(r);
            case "POST auth/user-review": return postReview(r);
            case "GET auth/learner": return ok(page(reversed(learner(r).transactions), r));
            case "POST auth/learner": return fundWallet(r);
            case "POST auth/user-withdrawal": return withdraw(r);
            case "GET settings": return ok(settings.deepCopy());
            case "GET banks": return ok(obj("data", banks.deepCopy()));
            case "GET industries": return ok(obj("data", industries.deepCopy()));
            case "GET packages": return ok(obj("data", packages.deepCopy()));
            case "GET auth/user-bank": return activeBank(r);
            case "POST auth/user-bank": return saveBank(r);
            case "GET auth/user-card": return ok(page(learner(r).cards, r));
            case "POST auth/user-card": return saveCard(r);
            case "POST payments/organization/initialize": return initializePayment(r);
            case "GET payments/organization/verify": return verifyPayment(r);
            case "POST auth/organization/register": return registerOrg(r);
            case "POST auth/organization/invite": return invite(r);
            default:
        }
        if (m.equals("GET") && p.startsWith("public/courses/")) return programBySlug(r, p.substring(15));
        if (m.equals("PUT") && p.startsWith("auth/learner/")) return updateInterest(r);
        if (m.equals("DELETE") && p.startsWith("auth/user-card/")) return deleteCard(r, p.substring(15));
        throw new Fail(404, "Not found");
    }

    // ---- learners ----

    private Reply register(Req r) {
        String email = trim(r.f("email")), password = r.f("password");
        String first = trim(r.f("firstname")), last = trim(r.f("lastname"));
        if (email == null || !EMAIL.matcher(email).matches()) throw emailError("The email must be a valid email address.");
        if (learners.containsKey(email.toLowerCase())) throw emailError("The email has already been taken.");
        if (first == null || last == null) throw registerError("The firstname and lastname are required.");
        if (password == null || password.length() < 8) throw registerError("The password must be at least 8 characters.");
        if (!"learner".equals(r.f("role"))) throw registerError("The selected role is invalid.");
        Learner l = new Learner();
        l.id = nextUserId++;
        l.email = email;
        l.firstname = first;
        l.lastname = last;
        l.salt = hex(16);
        l.hash = hash(l.salt, password);
        learners.put(email.toLowerCase(), l);
        return new Reply(201, obj("data", "Registration successful. Please sign in to continue."));
    }

    private static Fail emailError(String message) {
        JsonObject errors = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(message);
        errors.add("email", list);
        JsonObject body = obj("message", "The given data was invalid.");
        body.add("error", errors);
        return new Fail(422, body);
    }

    private static Fail registerError(String message) {
        JsonObject body = obj("error", message);
        body.addProperty("message", message);
        return new Fail(400, body);
    }

    private Reply login(Req r) {
        String email = trim(r.f("email"));
        Learner l = email == null ? null : learners.get(email.toLowerCase());
        String password = r.f("password");
        if (l == null || password == null || !l.hash.equals(hash(l.salt, password))) {
            throw new Fail(401, "Invalid email or password.");
        }
        return ok(obj("access_token", issueToken(l)));
    }

    private String issueToken(Learner l) {
        String token = hex(32);
        tokens.put(token, l);
        return token;
    }

    private static String bareToken(String auth) {
        if (auth == null) return "";
        return (auth.startsWith("Bearer ") ? auth.substring(7) : auth).trim();
    }

    private Learner learner(Req r) {
        Learner l = tokens.get(bareToken(r.auth));
        if (l == null) throw new Fail(401, "Unauthenticated.");
        return l;
    }

    private Reply recoverPassword(Req r) {
        String email = trim(r.f("email"));
        if (email == null || !learners.containsKey(email.toLowerCase())) throw new Fail(404, "We can't find a user with that email address.");
        return ok(obj("message", "A password reset link has been sent to " + email + "."));
    }

    private Reply updateProfile(Req r) {
        Learner l = learner(r);
        Map<String, String> fields = new HashMap<>();
        byte[] image = null;
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType == null ? "" : r.contentType);
        if (!bm.find()) throw new Fail(415, "Expected multipart/form-data.");
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + bm.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] raw = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                if (name.group(1).equals("image") && raw.length > 0) image = raw;
            } else {
                fields.put(name.group(1), new String(raw, StandardCharsets.UTF_8).trim());
            }
        }
        String first = emptyToNull(fields.get("firstname")), last = emptyToNull(fields.get("lastname"));
        if (first == null || last == null) throw new Fail(422, "The firstname and lastname are required.");
        l.firstname = first;
        l.lastname = last;
        if (fields.containsKey("phone")) l.phone = emptyToNull(fields.get("phone"));
        if (fields.containsKey("dob")) l.dob = emptyToNull(fields.get("dob"));
        if (fields.containsKey("gender")) l.gender = emptyToNull(fields.get("gender"));
        if (fields.containsKey("country")) l.country = emptyToNull(fields.get("country"));
        if (fields.containsKey("state")) l.state = emptyToNull(fields.get("state"));
        if (image != null) {
            String name = "avatars/" + l.id + "-" + hex(4) + ".jpg";
            avatars.put(name, image);
            l.image = filesUrl + "/" + name;
        }
        JsonObject reply = obj("message", "Profile updated successfully.");
        reply.add("data", userJson(l));
        return ok(reply);
    }

    private static JsonObject userJson(Learner l) {
        JsonObject u = new JsonObject();
        u.addProperty("id", l.id);
        u.addProperty("email", l.email);
        u.addProperty("firstname", l.firstname);
        u.addProperty("lastname", l.lastname);
        u.addProperty("image", l.image);
        u.addProperty("phone", l.phone);
        u.addProperty("dob", l.dob);
        u.addProperty("gender", l.gender);
        u.addProperty("country", l.country);
        u.addProperty("state", l.state);
        u.add("interest", GSON.toJsonTree(l.interest));
        u.addProperty("wallet", l.wallet.toPlainString());
        return u;
    }

    private JsonArray interestList() {
        JsonArray list = new JsonArray();
        for (JsonElement name : interests) list.add(obj("name", name.getAsString()));
        return list;
    }

    private Reply updateInterest(Req r) {
        Learner l = learner(r);
        List<String> chosen = r.form().getOrDefault("interest[]", List.of());
        if (chosen.isEmpty()) throw new Fail(422, "Select at least one interest.");
        for (String name : chosen) {
            if (!interests.contains(GSON.toJsonTree(name))) throw new Fail(422, "Unknown interest: " + name);
        }
        l.interest.clear();
        for (String name : chosen) if (!l.interest.contains(name)) l.interest.add(name);
        return ok(obj("message", "Interests updated successfully."));
    }

    // ---- programs ----

    private JsonObject program(int id) {
        for (JsonElement p : programs) if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject();
        throw new Fail(404, "Course not found.");
    }

    private static boolean registered(Learner l, int courseId) {
        if (l == null) return false;
        for (JsonObject c : l.courses) if (c.get("course_id").getAsInt() == courseId) return true;
        return false;
    }

    private static JsonObject view(JsonObject program, Learner l) {
        JsonObject copy = program.deepCopy();
        copy.addProperty("user_course", registered(l, program.get("id").getAsInt()));
        return copy;
    }

    private JsonArray catalogue(Req r) {
        Learner l = tokens.get(bareToken(r.auth));
        String search = trim(r.q("search"));
        JsonArray list = new JsonArray();
        for (JsonElement p : programs) {
            JsonObject program = p.getAsJsonObject();
            if (search == null || program.get("name").getAsString().toLowerCase().contains(search.toLowerCase())) {
                list.add(view(program, l));
            }
        }
        return list;
    }

    private Reply programBySlug(Req r, String slug) {
        for (JsonElement p : programs) {
            if (p.getAsJsonObject().get("slug").getAsString().equals(slug)) {
                return ok(obj("data", view(p.getAsJsonObject(), tokens.get(bareToken(r.auth)))));
            }
        }
        throw new Fail(404, "Course not found.");
    }

    private JsonArray registeredPrograms(Learner l) {
        JsonArray list = new JsonArray();
        for (JsonObject c : l.courses) list.add(view(program(c.get("course_id").getAsInt()), l));
        return list;
    }

    private Reply registerCourse(Req r) {
        Learner l = learner(r);
        JsonObject program = program(intField(r, "course_id"));
        int id = program.get("id").getAsInt();
        if (registered(l, id)) throw new Fail(422, "You are already registered for this course.");
        String medium = r.f("medium"), trxref = trim(r.f("trxref"));
        String referralId = trim(r.f("referral_id")); // the referrer; user_id names the buyer, as the token does
        if (referralId != null) {
            boolean known = false;
            for (Learner other : learners.values()) known |= other != l && String.valueOf(other.id).equals(referralId);
            if (!known) throw new Fail(422, "The referrer is not a known learner.");
        }
        BigDecimal price = program.get("price").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
        if (price.signum() > 0) {
            if ("wallet".equals(medium)) {
                if (l.wallet.compareTo(price) < 0) throw new Fail(422, "Insufficient wallet balance.");
                l.wallet = l.wallet.subtract(price);
                record(l, "course purchase", price);
            } else if ("card".equals(medium)) {
                spend(trxref, "course");
            } else {
                throw new Fail(422, "The payment medium must be wallet or card.");
            }
        }
        JsonObject course = new JsonObject();
        course.addProperty("course_id", id);
        course.addProperty("medium", price.signum() > 0 ? medium : "free");
        course.addProperty("amount", price.toPlainString());
        course.addProperty("trxref", trxref);
        course.addProperty("referral_id", referralId);
        course.addProperty("created_at", now());
        l.courses.add(course);
        return ok(obj("message", "You have successfully registered for " + program.get("name").getAsString() + "."));
    }

    private Reply postReview(Req r) {
        Learner l = learner(r);
        int rating = intField(r, "ratings");
        JsonObject program = program(intField(r, "course_id"));
        String comment = trim(r.f("comment"));
        if (rating < 1 || rating > 5) throw new Fail(422, "The rating must be between 1 and 5.");
        if (comment == null) throw new Fail(422, "The comment is required.");
        JsonObject review = obj("user", l.firstname + " " + l.lastname);
        review.addProperty("comment", comment);
        review.addProperty("rating", rating);
        program.getAsJsonArray("review").add(review);
        rate(program);
        return ok(obj("data", "Thank you, your review has been posted."));
    }

    private static void rate(JsonObject program) {
        JsonArray reviews = program.getAsJsonArray("review");
        double sum = 0;
        for (JsonElement review : reviews) sum += review.getAsJsonObject().get("rating").getAsInt();
        double average = reviews.size() == 0 ? 0 : sum / reviews.size();
        program.addProperty("ratings", Math.round(average * 10) / 10.0);
    }

    // ---- wallet, banks, cards ----

    private Reply fundWallet(Req r) {
        Learner l = learner(r);
        BigDecimal amount = amount(r.f("amount"));
        if (amount.signum() <= 0) throw new Fail(422, "The amount must be greater than zero.");
        spend(trim(r.f("reference")), "wallet");
        l.wallet = l.wallet.add(amount);
        record(l, "wallet deposit", amount);
        return ok(obj("data", "Your wallet has been funded with $" + amount.toPlainString() + "."));
    }

    private Reply withdraw(Req r) {
        Learner l = learner(r);
        BigDecimal amount = amount(r.f("amount"));
        if (amount.compareTo(MIN_WITHDRAWAL) < 0) throw new Fail(422, "Minimum withdrawal is $10.");
        if (amount.compareTo(l.wallet) > 0) throw new Fail(422, "Insufficient wallet balance.");
        if (l.bank == null) throw new Fail(422, "Add a bank account before making a withdrawal.");
        l.wallet = l.wallet.subtract(amount);
        JsonObject t = record(l, "withdrawal", amount);
        t.addProperty("reason", trim(r.f("reason")));
        return ok(obj("message", "Your withdrawal of $" + amount.toPlainString() + " is being processed."));
    }

    private static JsonObject record(Learner l, String type, BigDecimal amount) {
        JsonObject t = obj("transaction_type", type);
        t.addProperty("amount", amount.toPlainString());
        t.addProperty("created_at", now());
        l.transactions.add(t);
        return t;
    }

    /** Uses a paid reference once; anything else is refused. */
    private void spend(String reference, String purpose) {
        if (reference == null || !paidReferences.contains(reference)) throw new Fail(402, "Payment could not be verified.");
        if (usedReferences.containsKey(reference)) throw new Fail(422, "This payment reference has already been used.");
        usedReferences.put(reference, purpose);
    }

    private Reply activeBank(Req r) {
        Learner l = learner(r);
        if (l.bank == null) throw new Fail(404, "No bank account has been added.");
        JsonObject body = obj("bank", l.bank.get("bank").getAsString());
        body.addProperty("account_number", l.bank.get("account_number").getAsString());
        return ok(body);
    }

    private Reply saveBank(Req r) {
        Learner l = learner(r);
        String bank = trim(r.f("bank")), number = trim(r.f("account_number"));
        String name = trim(r.f("account_name")), code = trim(r.f("code"));
        if (bank == null || number == null || name == null || code == null) {
            throw new Fail(400, "The bank, account_number, account_name and code are required.");
        }
        for (Learner other : learners.values()) {
            if (other != l && other.bank != null && other.bank.get("account_number").getAsString().equals(number)
                    && other.bank.get("code").getAsString().equals(code)) {
                throw new Fail(422, "This account number is already in use by another user.");
            }
        }
        JsonObject saved = obj("bank", bank);
        saved.addProperty("account_number", number);
        saved.addProperty("account_name", name);
        saved.addProperty("code", code);
        l.bank = saved;
        return ok(saved.deepCopy());
    }

    private Reply saveCard(Req r) {
        Learner l = learner(r);
        String name = trim(r.f("card_name")), expiry = trim(r.f("exp_date")), cvv = trim(r.f("cvv"));
        String number = r.f("card_number") == null ? "" : r.f("card_number").replaceAll("\\s", "");
        if (name == null) throw new Fail(422, "The card_name is required.");
        if (!number.matches("\\d{12,19}")) throw new Fail(422, "The card number is invalid.");
        if (expiry == null || !expiry.matches("\\d{2}/\\d{2,4}")) throw new Fail(422, "The expiry date must look like MM/YY.");
        if (cvv == null || !cvv.matches("\\d{3,4}")) throw new Fail(422, "The cvv is invalid.");
        JsonObject card = new JsonObject();
        card.addProperty("id", nextCardId++);
        card.addProperty("card_name", name);
        card.addProperty("card_number", "*".repeat(number.length() - 4) + number.substring(number.length() - 4));
        card.addProperty("exp_date", expiry);
        l.cards.add(card);
        return ok(obj("message", "Card saved successfully."));
    }

    private Reply deleteCard(Req r, String id) {
        Learner l = learner(r);
        if (!l.cards.removeIf(c -> c.get("id").getAsString().equals(id))) throw new Fail(404, "Card not found.");
        return ok(obj("data", "Card deleted successfully."));
    }

    // ---- organisations ----

    private Reply registerOrg(Req r) {
        String email = trim(r.f("email")), phone = trim(r.f("phone")), password = r.f("password");
        String industry = trim(r.f("industry"));
        if (email == null || !EMAIL.matcher(email).matches()) throw new Fail(422, "The email must be a valid email address.");
        if (orgs.values().stream().anyMatch(o -> o.email.equalsIgnoreCase(email))) throw new Fail(422, "The email has already been taken.");
        if (phone == null) throw new Fail(422, "The phone is required.");
        if (password == null || password.length() < 8) throw new Fail(422, "The password must be at least 8 characters.");
        if (find(industries, "_id", industry) == null) throw new Fail(422, "The selected industry is invalid.");
        Org o = new Org();
        o.id = hex(12);
        o.email = email;
        o.phone = phone;
        o.industry = industry;
        o.salt = hex(16);
        o.hash = hash(o.salt, password);
        orgs.put(o.id, o);
        JsonObject data = obj("_id", o.id);
        data.addProperty("email", o.email);
        JsonObject reply = obj("message", "Organization registered successfully.");
        reply.add("data", data);
        return new Reply(201, reply);
    }

    private Reply invite(Req r) {
        Org o = org(r.f("organizationId"));
        String email = trim(r.f("email"));
        if (email == null || !EMAIL.matcher(email).matches()) throw new Fail(422, "The email must be a valid email address.");
        o.invites.add(email.toLowerCase());
        return ok(obj("message", "An invitation has been sent to " + email + "."));
    }

    private Org org(String id) {
        Org o = id == null ? null : orgs.get(id);
        if (o == null) throw new Fail(404, "Organization not found.");
        return o;
    }

    private Reply initializePayment(Req r) {
        Org o = org(r.f("organizationId"));
        JsonObject plan = find(packages, "_id", r.f("packageId"));
        if (plan == null) throw new Fail(404, "Package not found.");
        JsonObject duration = find(plan.getAsJsonArray("duration"), "_id", r.f("durationId"));
        if (duration == null) throw new Fail(422, "The selected duration is invalid.");
        String reference = "LKORG_" + hex(10);
        JsonObject payment = obj("organization", o.id);
        payment.addProperty("package", plan.get("_id").getAsString());
        payment.addProperty("duration", duration.get("_id").getAsString());
        orgPayments.put(reference, payment);
        return ok(obj("data", obj("data", obj("reference", reference))));
    }

    private Reply verifyPayment(Req r) {
        String reference = trim(r.q("reference"));
        JsonObject payment = reference == null ? null : orgPayments.get(reference);
        if (payment == null) throw new Fail(404, "Payment reference not found.");
        if (!payment.has("subscription")) {
            spend(reference, "organization");
            JsonObject sub = obj("_id", hex(12));
            sub.addProperty("organization", payment.get("organization").getAsString());
            sub.addProperty("package", payment.get("package").getAsString());
            sub.addProperty("duration", payment.get("duration").getAsString());
            sub.addProperty("dateSubscribed", now());
            sub.addProperty("reference", reference);
            payment.add("subscription", sub);
        }
        JsonObject reply = obj("message", "Payment verified successfully.");
        reply.add("data", obj("updatePackageSubscription", payment.get("subscription").deepCopy()));
        return ok(reply);
    }

    // ---- countries service and Paystack ----

    private Reply country(String method, String path, Req r) {
        if (method.equals("GET") && path.equals("countries/flag/images")) {
            JsonArray list = new JsonArray();
            for (JsonElement c : countries) list.add(obj("name", c.getAsJsonObject().get("name").getAsString()));
            return ok(obj("data", list));
        }
        if (method.equals("POST") && path.equals("countries/states")) {
            JsonObject country = find(countries, "name", r.f("country"));
            if (country == null) throw new Fail(404, "Country not found.");
            JsonArray states = new JsonArray();
            for (JsonElement s : country.getAsJsonArray("states")) states.add(obj("name", s.getAsString()));
            return ok(obj("data", obj("states", states)));
        }
        throw new Fail(404, "Not found");
    }

    private Reply resolveAccount(Req r) {
        // Any non-empty Bearer value passes here, while Paystack accepts only a valid secret key;
        // the match comes from the fixed accounts data, and the reply carries only
        // data.account_name, without the status and message fields Paystack sends.
        if (bareToken(r.auth).isEmpty() || !r.auth.startsWith("Bearer ")) throw new Fail(401, "No Authorization header was found.");
        for (JsonElement a : accounts) {
            JsonObject account = a.getAsJsonObject();
            if (account.get("account_number").getAsString().equals(r.q("account_number"))
                    && account.get("bank_code").getAsString().equals(r.q("bank_code"))) {
                return ok(obj("data", obj("account_name", account.get("account_name").getAsString())));
            }
        }
        throw new Fail(422, "Could not resolve account name. Check parameters or try again.");
    }

    // ---- helpers ----

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    private static JsonObject obj(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject page(Iterable<? extends JsonElement> items, Req r) {
        int page = Math.max(1, parseInt(r.q("page"), 1)), size = Math.max(1, parseInt(r.q("paginate"), 10));
        List<JsonElement> all = new ArrayList<>();
        items.forEach(all::add);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) data.add(all.get(i).deepCopy());
        JsonObject body = new JsonObject();
        body.addProperty("total", all.size());
        body.add("data", data);
        return body;
    }

    private static List<JsonObject> reversed(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int intField(Req r, String name) {
        try {
            return Integer.parseInt(r.f(name).trim());
        } catch (RuntimeException e) {
            throw new Fail(422, "The " + name + " must be a number.");
        }
    }

    private static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            throw new Fail(422, "The amount must be a number.");
        }
    }

    private static String trim(String s) {
        return s == null ? null : emptyToNull(s.trim());
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    private static String now() {
        return MONGO_DATE.format(Instant.now());
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt.getBytes(StandardCharsets.UTF_8));
            byte[] out = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : out) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
