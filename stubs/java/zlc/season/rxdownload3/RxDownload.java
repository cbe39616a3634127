// Stand-in for zlc.season.rxdownload3 (RxDownload3, not served by Maven Central): the downloader. Missions run over OkHttp, at most
// DownloadConfig's maxMission at once; a stopped mission resumes with an HTTP Range request. Each mission's
// state is a Flowable<Status> (Normal, Waiting, Downloading, Suspend, Succeed, Failed).
package zlc.season.rxdownload3;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zlc.season.rxdownload3.core.Downloading;
import zlc.season.rxdownload3.core.DownloadConfig;
import zlc.season.rxdownload3.core.Failed;
import zlc.season.rxdownload3.core.Mission;
import zlc.season.rxdownload3.core.Normal;
import zlc.season.rxdownload3.core.Status;
import zlc.season.rxdownload3.core.Succeed;
import zlc.season.rxdownload3.core.Suspend;
import zlc.season.rxdownload3.core.Waiting;
import zlc.season.rxdownload3.database.DbActor;
import zlc.season.rxdownload3.extension.Extension;

/**
 * Keeps one Box per mission tag, holding its last status and a replaying status stream. begin
 * queues run on a fixed pool sized by maxMission, and run fetches the URL into the name plus
 * ".download" with a single request. It appends from the part file's length when the server
 * answers 206, then renames the part file to the final name. halt sets stopped and cancels the
 * live call, so run ends in Suspend instead of Failed.
 */
public final class RxDownload {
    public static final RxDownload INSTANCE = new RxDownload();

    private final Map<String, Box> boxes = new LinkedHashMap<>();
    private final OkHttpClient client = new OkHttpClient();
    private ExecutorService executor;

    private RxDownload() {
    }

    private static final class Box {
        final Mission mission;
        final FlowableProcessor<Status> status;
        volatile Call call;
        volatile boolean stopped;

        Box(Mission mission, Status initial) {
            this.mission = mission;
            this.status = BehaviorProcessor.createDefault(initial).toSerialized();
            this.last = initial;
        }

        volatile Status last;

        void emit(Status s) {
            last = s;
            status.onNext(s);
        }
    }

    private synchronized Box box(Mission mission) {
        Box box = boxes.get(mission.getTag());
        if (box == null) {
            File file = file(mission);
            // A mission seen for the first time starts as Succeed if the final file exists.
            // Otherwise it starts as Normal, with the part file's length as bytes done and 0 as
            // total.
            Status initial = file.exists() ? new Succeed(new Status(file.length(), file.length()))
                    : new Normal(new Status(part(mission).length(), 0));
            box = new Box(mission, initial);
            boxes.put(mission.getTag(), box);
            DbActor db = DownloadConfig.INSTANCE.getDbActor();
            if (db != null) db.create(mission);
        }
        return box;
    }

    private synchronized ExecutorService executor() {
        if (executor == null) executor = Executors.newFixedThreadPool(DownloadConfig.INSTANCE.getMaxMission());
        return executor;
    }

    private static File file(Mission m) {
        return new File(m.getSavePath(), m.getSaveName());
    }

    private static File part(Mission m) {
        return new File(m.getSavePath(), m.getSaveName() + ".download");
    }

    /** The mission's status stream; the mission starts at once when auto start is on. */
    public Flowable<Status> create(Mission mission) {
        Box box = box(mission);
        if (DownloadConfig.INSTANCE.getAutoStart()) begin(box);
        return box.status;
    }

    public Maybe<Object> start(Mission mission) {
        return Maybe.fromCallable(() -> {
            begin(box(mission));
            return (Object) true;
        });
    }

    public Maybe<Object> stop(Mission mission) {
        return Maybe.fromCallable(() -> {
            halt(box(mission));
            return (Object) true;
        });
    }

    /** Stops the mission, forgets it (also in the database) and, with deleteFile, removes its file. */
    public Maybe<Object> delete(Mission mission, boolean deleteFile) {
        return Maybe.fromCallable(() -> {
            Box box = box(mission);
            halt(box);
            if (deleteFile) {
                file(mission).delete();
                part(mission).delete();
            }
            DbActor db = DownloadConfig.INSTANCE.getDbActor();
            if (db != null) db.delete(mission);
            box.emit(new Normal(new Status()));
            return (Object) true;
        });
    }

    /** Stops the mission and drops it from memory. */
    public Maybe<Object> clear(Mission mission) {
        return Maybe.fromCallable(() -> {
            Box box;
            synchronized (this) {
                box = boxes.remove(mission.getTag());
            }
            if (box != null) {
                halt(box);
                box.status.onComplete();
            }
            return (Object) true;
        });
    }

    public Maybe<Object> startAll() {
        return Maybe.fromCallable(() -> {
            for (Box box : all()) begin(box);
            return (Object) true;
        });
    }

    public Maybe<Object> stopAll() {
        return Maybe.fromCallable(() -> {
            for (Box box : all()) halt(box);
            return (Object) true;
        });
    }

    public Maybe<Object> deleteAll(boolean deleteFile) {
        return Maybe.fromCallable(() -> {
            for (Box box : all()) delete(box.mission, deleteFile).blockingGet();
            return (Object) true;
        });
    }

    public Maybe<Object> clearAll() {
        return Maybe.fromCallable(() -> {
            for (Box box : all()) clear(box.mission).blockingGet();
            return (Object) true;
        });
    }

    /** The missions kept in the database (when enabled) or else those known in memory. */
    public Maybe<List<Mission>> getAllMission() {
        return Maybe.fromCallable(() -> {
            DbActor db = DownloadConfig.INSTANCE.getDbActor();
            if (db != null) return db.getAllMission();
            List<Mission> list = new ArrayList<>();
            for (Box box : all()) list.add(box.mission);
            return list;
        }).subscribeOn(Schedulers.io());
    }

    /** Runs an extension (e.g. ApkInstallExtension) on the mission's finished file. */
    public Maybe<Object> extension(Mission mission, Class<? extends Extension> type) {
        return Maybe.fromCallable(() -> {
            Box box = box(mission);
            type.newInstance().action(DownloadConfig.INSTANCE.getContext(), file(mission), box.last, box.status);
            return (Object) true;
        });
    }

    private synchronized List<Box> all() {
        return new ArrayList<>(boxes.values());
    }

    private void begin(Box box) {
        Status s = box.last;
        if (s instanceof Waiting || s instanceof Downloading || s instanceof Succeed) return;
        box.stopped = false;
        box.emit(new Waiting(s));
        executor().execute(() -> run(box));
    }

    private void halt(Box box) {
        box.stopped = true;
        Call call = box.call;
        if (call != null) call.cancel();
        Status s = box.last;
        if (s instanceof Waiting || s instanceof Downloading) box.emit(new Suspend(s));
    }

    private void run(Box box) {
        if (box.stopped) return;
        Mission m = box.mission;
        File part = part(m);
        long done = part.length();
        Status s = new Status(done, 0);
        try {
            new File(m.getSavePath()).mkdirs();
            Request.Builder request = new Request.Builder().url(m.getUrl());
            if (done > 0) request.header("Range", "bytes=" + done + "-");
            box.call = client.newCall(request.build());
            try (Response response = box.call.execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                ResponseBody body = response.body();
                boolean append = response.code() == 206;
                if (!append) done = 0;
                // Total is done plus the body length. For example, 4000 bytes already on disk plus
                // a 6000-byte 206 body gives 10000. An unknown length (-1) keeps total at -1 until
                // the end, where it is set to done.
                long total = body.contentLength() < 0 ? -1 : done + body.contentLength();
                s = new Status(done, total);
                box.emit(new Downloading(s));
                long lastEmit = 0;
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(part, append)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        long now = System.currentTimeMillis();
                        if (now - lastEmit >= 200) {
                            lastEmit = now;
                            s = new Status(done, total);
                            box.emit(new Downloading(s));
                        }
                    }
                }
                s = new Status(done, total < 0 ? done : total);
            }
            File file = file(m);
            file.delete();
            if (!part.renameTo(file)) throw new IOException("cannot rename " + part);
            box.emit(new Succeed(s));
        } catch (Exception e) {
            if (box.stopped) box.emit(new Suspend(new Status(part.length(), s.getTotalSize())));
            else box.emit(new Failed(new Status(part.length(), s.getTotalSize()), e));
        } finally {
            box.call = null;
        }
    }
}
