// Stand-in for zlc.season.rxdownload3 (RxDownload3, not served by Maven Central): the downloader's settings (Kotlin object, Builder.Companion.create(context)).
package zlc.season.rxdownload3.core;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import zlc.season.rxdownload3.database.DbActor;
import zlc.season.rxdownload3.extension.Extension;

/**
 * Holds the settings that init copies from a Builder and that RxDownload reads. maxMission is
 * raised to at least 1, and getDbActor returns null unless enableDb was set, so an actor alone
 * does not turn the database on.
 */
public final class DownloadConfig {
    public static final DownloadConfig INSTANCE = new DownloadConfig();

    Context context;
    boolean enableDb;
    DbActor dbActor;
    boolean autoStart;
    int maxMission = 3;
    final List<Class<? extends Extension>> extensions = new ArrayList<>();

    private DownloadConfig() {
    }

    public void init(Builder builder) {
        context = builder.context.getApplicationContext();
        enableDb = builder.enableDb;
        dbActor = builder.dbActor;
        autoStart = builder.autoStart;
        maxMission = Math.max(1, builder.maxMission);
        extensions.clear();
        extensions.addAll(builder.extensions);
    }

    public Context getContext() { return context; }
    public DbActor getDbActor() { return enableDb ? dbActor : null; }
    public boolean getAutoStart() { return autoStart; }
    public int getMaxMission() { return maxMission; }

    public static final class Builder {
        public static final Companion Companion = new Companion();

        private final Context context;
        private boolean enableDb;
        private DbActor dbActor;
        private boolean autoStart;
        private int maxMission = 3;
        private final List<Class<? extends Extension>> extensions = new ArrayList<>();

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enableDb(boolean enable) { enableDb = enable; return this; }
        public Builder setDbActor(DbActor actor) { dbActor = actor; return this; }
        public Builder enableAutoStart(boolean enable) { autoStart = enable; return this; }
        public Builder setMaxMission(int max) { maxMission = max; return this; }
        /** Nothing runs in a separate service here: the missions run in the app process. */
        public Builder enableService(boolean enable) { return this; }
        /** No progress notification is shown. */
        public Builder enableNotification(boolean enable) { return this; }
        public Builder addExtension(Class<? extends Extension> extension) { extensions.add(extension); return this; }

        public static final class Companion {
            public Builder create(Context context) {
                return new Builder(context);
            }
        }
    }
}
