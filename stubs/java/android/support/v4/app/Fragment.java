// Stand-in for com.android.support:support-v4 (not served by Maven Central): ARouter 1.5.2 tests fragment routes
// against this class (instanceof) before the androidx one; nothing is a subclass of it.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
    }
}
