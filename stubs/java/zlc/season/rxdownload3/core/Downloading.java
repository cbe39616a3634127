// Stand-in for zlc.season.rxdownload3 (RxDownload3, not served by Maven Central): mission state: running.
package zlc.season.rxdownload3.core;

public class Downloading extends Status {
    public Downloading(Status status) {
        super(status);
    }
}
