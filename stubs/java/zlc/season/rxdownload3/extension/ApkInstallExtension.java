// Stand-in for zlc.season.rxdownload3 (RxDownload3, not served by Maven Central): hands a downloaded APK to the package installer.
package zlc.season.rxdownload3.extension;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import io.reactivex.processors.FlowableProcessor;
import java.io.File;
import zlc.season.rxdownload3.core.Status;

/**
 * Emits Installing and opens the APK through a file Uri; nothing here ever emits Installed.
 */
public class ApkInstallExtension implements Extension {
    @Override
    public void action(Context context, File file, Status current, FlowableProcessor<Status> status) {
        status.onNext(new Installing(current));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static class Installing extends Status {
        public Installing(Status status) {
            super(status);
        }
    }

    public static class Installed extends Status {
        public Installed(Status status) {
            super(status);
        }
    }
}
