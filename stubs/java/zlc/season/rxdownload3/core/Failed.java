// Stand-in for zlc.season.rxdownload3 (RxDownload3, not served by Maven Central): mission state: ended by an error.
package zlc.season.rxdownload3.core;

public class Failed extends Status {
    private final Throwable throwable;

    public Failed(Status status, Throwable throwable) {
        super(status);
        this.throwable = throwable;
    }

    public Throwable getThrowable() { return throwable; }
}
