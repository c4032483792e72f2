// Stand-in for Facebook's callback manager type.
package com.facebook;

public interface CallbackManager {
}
