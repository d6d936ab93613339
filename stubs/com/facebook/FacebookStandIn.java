/* Stand-in (stubs/) for the Facebook service behind the SDK classes; test-facing, not part of the Facebook SDK. */
package com.facebook;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accounts, issued tokens and the current token that the Facebook stand-in answers from. Nobody is
 * signed in unless a test's own call registered an account or stored a session.
 */
public final class FacebookStandIn {

    /** A Facebook user. Fields are public; the builder-ish methods return this. */
    public static final class Account {
        public final String id;
        public final String name;
        /** "male" or "female". */
        public final String gender;
        public final String pictureUrl;
        public final List<Friend> friends = new ArrayList<>();
        /** Permissions this user grants to the app when asked. */
        public final Set<String> permissions = new LinkedHashSet<>();
        /** App request id -> its data string (a link). */
        public final Map<String, String> appRequests = new LinkedHashMap<>();

        public Account(String id, String name, String gender, String pictureUrl) {
            this.id = id;
            this.name = name;
            this.gender = gender;
            this.pictureUrl = pictureUrl;
        }

        public Account friend(String id, String name, String pictureUrl) {
            friends.add(new Friend(id, name, pictureUrl));
            return this;
        }

        public Account grant(String... permissions) {
            this.permissions.addAll(Arrays.asList(permissions));
            return this;
        }

        public Account appRequest(String requestId, String data) {
            appRequests.put(requestId, data);
            return this;
        }
    }

    public static final class Friend {
        public final String id;
        public final String name;
        public final String pictureUrl;

        public Friend(String id, String name, String pictureUrl) {
            this.id = id;
            this.name = name;
            this.pictureUrl = pictureUrl;
        }
    }

    /** Tokens live this long, as the SDK's default (60 days). */
    private static final long TOKEN_LIFETIME_MS = 60L * 24 * 60 * 60 * 1000;

    private static final List<Account> accounts = new ArrayList<>();
    /** Token string -> the account it was issued for. */
    private static final Map<String, Account> issued = new HashMap<>();
    private static AccessToken current;
    /** Never reset, so a token string is never issued twice in one process. */
    private static int counter;
    static Context sdkContext;

    private FacebookStandIn() {
    }

    /** Makes the account available to the login dialog; the dialog signs in the latest one. */
    public static synchronized void register(Account account) {
        accounts.add(account);
    }

    /** Sets a current token holding exactly these permissions, as if left by an earlier run. */
    public static synchronized AccessToken storeSession(Account account, String... permissions) {
        current = issue(account, new LinkedHashSet<>(Arrays.asList(permissions)));
        return current;
    }

    /** Forgets accounts, issued tokens, the current token and registered login callbacks. */
    public static synchronized void reset() {
        accounts.clear();
        issued.clear();
        current = null;
        com.facebook.login.LoginManager.standInReset();
    }

    /** The application context given to the SDK initialiser, or null before it ran. */
    public static synchronized Context sdkContext() {
        return sdkContext;
    }

    static synchronized AccessToken current() {
        return current;
    }

    /**
     * For the login manager stand-in: the login dialog's answer. Null when no account is
     * registered; otherwise a new current token for the asked permissions the account granted.
     */
    public static synchronized AccessToken logIn(Collection<String> asked) {
        if (accounts.isEmpty()) {
            return null;
        }
        Account account = accounts.get(accounts.size() - 1);
        Set<String> granted = new LinkedHashSet<>(asked);
        granted.retainAll(account.permissions);
        current = issue(account, granted);
        return current;
    }

    /** For the login manager stand-in: log out. */
    public static synchronized void logOut() {
        current = null;
    }

    private static AccessToken issue(Account account, Set<String> permissions) {
        counter++;
        String token = "standin." + account.id + "." + counter;
        issued.put(token, account);
        return new AccessToken(token, account.id, Collections.unmodifiableSet(permissions),
                System.currentTimeMillis() + TOKEN_LIFETIME_MS);
    }

    /**
     * The Graph answer for a GET of graphPath with this token, or null for an error (no token,
     * expired or unknown token, unknown path or request id).
     */
    static synchronized JSONObject answer(AccessToken token, String graphPath) {
        Account account = token == null || token.isExpired() ? null : issued.get(token.getToken());
        if (account == null) {
            return null;
        }
        int query = graphPath.indexOf('?');
        String[] segments = (query < 0 ? graphPath : graphPath.substring(0, query)).split("/");
        try {
            if (segments[0].equals("me")) {
                if (segments.length == 1) {
                    return person(account.id, account.name, account.pictureUrl).put("gender", account.gender);
                }
                if (segments.length == 2 && segments[1].equals("friends")) {
                    JSONArray data = new JSONArray();
                    for (Friend friend : account.friends) {
                        data.put(person(friend.id, friend.name, friend.pictureUrl));
                    }
                    return new JSONObject().put("data", data);
                }
                return null;
            }
            String data = segments.length == 1 ? account.appRequests.get(segments[0]) : null;
            return data == null ? null : new JSONObject().put("id", segments[0]).put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject person(String id, String name, String pictureUrl) throws JSONException {
        return new JSONObject().put("id", id).put("name", name)
                .put("picture", new JSONObject().put("data", new JSONObject().put("url", pictureUrl)));
    }
}
