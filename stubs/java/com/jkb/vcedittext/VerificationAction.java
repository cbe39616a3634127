// Stand-in for VerificationCodeEditText (com.jkb.vcedittext, not served by Maven Central): the code-change listener.
package com.jkb.vcedittext;

public interface VerificationAction {
    interface OnVerificationCodeChangedListener {
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        void onInputCompleted(CharSequence s);
    }
}
