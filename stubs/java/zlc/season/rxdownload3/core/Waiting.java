// Stand-in for zlc.season.rxdownload3 (RxDownload3, not served by Maven Central): mission state: queued.
package zlc.season.rxdownload3.core;

public class Waiting extends Status {
    public Waiting(Status status) {
        super(status);
    }
}
