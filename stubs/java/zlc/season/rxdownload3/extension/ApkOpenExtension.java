// Stand-in for zlc.season.rxdownload3 (RxDownload3, not served by Maven Central): starts the app a downloaded APK holds.
package zlc.season.rxdownload3.extension;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import io.reactivex.processors.FlowableProcessor;
import java.io.File;
import zlc.season.rxdownload3.core.Status;

public class ApkOpenExtension implements Extension {
    @Override
    public void action(Context context, File file, Status current, FlowableProcessor<Status> status) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
        Intent launch = info == null ? null : context.getPackageManager().getLaunchIntentForPackage(info.packageName);
        if (launch != null) context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
