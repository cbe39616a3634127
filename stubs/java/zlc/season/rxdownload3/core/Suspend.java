// Stand-in for zlc.season.rxdownload3 (RxDownload3, not served by Maven Central): mission state: stopped.
package zlc.season.rxdownload3.core;

public class Suspend extends Status {
    public Suspend(Status status) {
        super(status);
    }
}
