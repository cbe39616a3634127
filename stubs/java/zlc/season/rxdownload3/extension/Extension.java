// Stand-in for zlc.season.rxdownload3 (RxDownload3, not served by Maven Central): an action run on a downloaded file.
package zlc.season.rxdownload3.extension;

import android.content.Context;
import io.reactivex.processors.FlowableProcessor;
import java.io.File;
import zlc.season.rxdownload3.core.Status;

public interface Extension {
    void action(Context context, File file, Status current, FlowableProcessor<Status> status);
}
