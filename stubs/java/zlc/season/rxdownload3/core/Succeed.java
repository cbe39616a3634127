// Stand-in for zlc.season.rxdownload3 (RxDownload3, not served by Maven Central): mission state: file complete.
package zlc.season.rxdownload3.core;

public class Succeed extends Status {
    public Succeed(Status status) {
        super(status);
    }
}
