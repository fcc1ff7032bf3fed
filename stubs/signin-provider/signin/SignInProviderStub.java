/*
 * Stand-in for an outside sign-in provider (OAuth 2, authorization code, with an OpenID-style
 * user info), for local runs and the tests only: it is not part of the program. It knows one
 * client (id and secret given at start) and any account: the account named <login> has the
 * address <login> when it holds an '@' (else <login>@signin.localhost) and an id derived from it.
 *   GET  /authorize?client_id=&redirect_uri=&login=   a one-time code, sent back by a redirect to redirect_uri?code=
 *   POST /token  (form: client_id, client_secret, code)  {"access_token": ...}, usable once
 *   GET  /userinfo  (Authorization: Bearer <token>)       {"sub": ..., "email": ..., "name": ...}
 * Start: java stubs/signin-provider/signin/SignInProviderStub.java <port> <clientId> <clientSecret>
 */
package signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SignInProviderStub {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("Sign-in provider stand-in on http://localhost:" + args[0]);
    }

    /** Starts the stand-in on the port (0: a free one). */
    public static HttpServer start(int port, String clientId, String clientSecret) throws IOException {
        Map<String, String> codes = new ConcurrentHashMap<>();
        Map<String, String> tokens = new ConcurrentHashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/authorize", exchange -> {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            String redirectUri = query.get("redirect_uri");
            if (!clientId.equals(query.get("client_id")) || redirectUri == null || query.get("login") == null) {
                answer(exchange, 400, "{\"error\":\"invalid_request\"}");
                return;
            }
            String code = newSecret();
            codes.put(code, query.get("login"));
            exchange.getResponseHeaders().add("Location",
                    redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + code);
            answer(exchange, 302, "");
        });
        server.createContext("/token", exchange -> {
            Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String login = codes.remove(form.getOrDefault("code", ""));
            if (login == null || !clientId.equals(form.get("client_id")) || !clientSecret.equals(form.get("client_secret"))) {
                answer(exchange, 400, "{\"error\":\"invalid_grant\"}");
                return;
            }
            String token = newSecret();
            tokens.put(token, login);
            answer(exchange, 200, "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\"}");
        });
        server.createContext("/userinfo", exchange -> {
            String login = tokens.remove(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", ""));
            if (login == null) {
                answer(exchange, 401, "{\"error\":\"invalid_token\"}");
                return;
            }
            String email = (login.contains("@") ? login : login + "@signin.localhost").replaceAll("[\"\\\\]", "");
            answer(exchange, 200, "{\"sub\":\"" + UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8))
                    + "\",\"email\":\"" + email + "\",\"name\":\"" + email.substring(0, email.indexOf('@')) + "\"}");
        });
        server.start();
        return server;
    }

    static String newSecret() {
        byte[] bytes = new byte[24];
        new SecureRandom().nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    static Map<String, String> parse(String query) {
        Map<String, String> result = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            result.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return result;
    }

    static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
