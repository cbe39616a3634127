// Stand-in for zlc.season.rxdownload3 (RxDownload3, not served by Maven Central): helper functions.
package zlc.season.rxdownload3.helper;

import io.reactivex.disposables.Disposable;

public final class UtilsKt {
    private UtilsKt() {
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
