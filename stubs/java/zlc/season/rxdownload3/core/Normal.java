// Stand-in for zlc.season.rxdownload3 (RxDownload3, not served by Maven Central): mission state: not started.
package zlc.season.rxdownload3.core;

public class Normal extends Status {
    public Normal(Status status) {
        super(status);
    }
}
