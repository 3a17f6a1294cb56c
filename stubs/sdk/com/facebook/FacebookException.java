// Stand-in for the Facebook SDK's FacebookException (Facebook login needs Facebook's app or
// servers).
package com.facebook;

public class FacebookException extends RuntimeException {
}
