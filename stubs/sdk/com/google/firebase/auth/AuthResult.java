// Stand-in for Firebase Auth's AuthResult (a sign-in service); the code only holds one.
package com.google.firebase.auth;

public interface AuthResult {
}
