// Stand-in for the Facebook SDK's AccessToken (Facebook login needs Facebook's app or servers): it
// also carries the profile that the Graph "me" request answers with.
package com.facebook;

import java.util.UUID;

public final class AccessToken {
    private final String token = UUID.randomUUID().toString();
    private final String userId;
    final String name;
    final String email;

    public AccessToken(String userId, String name, String email) {
        this.userId = userId;
        this.name = name;
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
