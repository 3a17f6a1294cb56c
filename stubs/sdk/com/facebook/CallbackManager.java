// Stand-in for the Facebook SDK's CallbackManager (Facebook login needs Facebook's app or servers).
// The stand-in login answers its callbacks directly, so no activity result is Facebook's.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
