package stubserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The stand-in server's own rules: passwords, tokens, wallet balance, withdrawals and the payment ledger. */
public class ServerRulesTest {

    private static Server server;
    private int code;

    @BeforeClass
    public static void startServer() {
        server = Server.start(8089);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetState() {
        server.reset();
    }

    @Test
    public void loginChecksPasswordAndCallsNeedItsToken() throws IOException {
        String token = signIn();
        call("POST", "auth/login", null, "email=ben@example.com&password=Wrong!234");
        assertEquals(401, code);
        call("GET", "auth/user-profile", null, null);
        assertEquals(401, code);
        call("GET", "auth/user-profile", "not-" + token, null);
        assertEquals(401, code);
        assertEquals("ben@example.com", call("GET", "auth/user-profile", token, null).get("email").getAsString());
        assertEquals(200, code);
    }

    @Test
    public void walletPaysOnlyWhenBalanceCoversAndLedgerCreditsOnce() throws IOException {
        String token = signIn();
        call("POST", "auth/user-course", token, "course_id=2&amount=25.0&medium=wallet&trxref=");
        assertEquals(422, code);
        call("POST", "auth/learner", token, "reference=REF-1&amount=30.0");
        assertEquals(402, code);
        server.markPaid("REF-1");
        call("POST", "auth/learner", token, "reference=REF-1&amount=30.0");
        assertEquals(200, code);
        call("POST", "auth/learner", token, "reference=REF-1&amount=30.0");
        assertEquals(422, code);
        call("POST", "auth/user-course", token, "course_id=2&amount=25.0&medium=wallet&trxref=");
        assertEquals(200, code);
        call("POST", "auth/user-course", token, "course_id=5&amount=15.0&medium=wallet&trxref=");
        assertEquals(422, code);
        assertEquals("5.00", call("GET", "auth/user-profile", token, null).get("wallet").getAsString());
    }

    @Test
    public void withdrawalNeedsAtLeastTenAndNoMoreThanTheBalance() throws IOException {
        String token = signIn();
        server.markPaid("REF-2");
        call("POST", "auth/learner", token, "reference=REF-2&amount=30.0");
        call("POST", "auth/user-bank", token, "bank=Zenith%20Bank&account_number=1098765432&account_name=ADA&code=057");
        call("POST", "auth/user-withdrawal", token, "amount=9.99&reason=x");
        assertEquals(422, code);
        call("POST", "auth/user-withdrawal", token, "amount=30.01&reason=x");
        assertEquals(422, code);
        call("POST", "auth/user-withdrawal", token, "amount=10&reason=x");
        assertEquals(200, code);
        assertEquals("20.00", call("GET", "auth/user-profile", token, null).get("wallet").getAsString());
    }

    private String signIn() throws IOException {
        call("POST", "auth/register", null, "email=ben@example.com&password=Secret!23&role=learner&firstname=Ben&lastname=Obi");
        return call("POST", "auth/login", null, "email=ben@example.com&password=Secret!23").get("access_token").getAsString();
    }

    private JsonObject call(String method, String path, String token, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:8089/api/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
