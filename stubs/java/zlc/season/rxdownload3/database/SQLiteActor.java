// Stand-in for zlc.season.rxdownload3 (RxDownload3, not served by Maven Central): keeps missions in a SQLite table (url, name, folder, tag and
// an extra text a subclass fills and reads back to rebuild its own Mission type).
package zlc.season.rxdownload3.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;
import zlc.season.rxdownload3.core.Mission;

/**
 * Keeps one row per mission tag, and a repeated tag replaces its row. Because of that replacement,
 * a re-created mission moves to the end of getAllMission's rowid order. Rows are rebuilt through
 * newMission, which a subclass can override together with extraOf.
 */
public class SQLiteActor implements DbActor {
    private final SQLiteOpenHelper helper;

    public SQLiteActor(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "rxdownload3.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE missions (tag TEXT PRIMARY KEY, url TEXT, save_name TEXT, save_path TEXT, extra TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Text stored with the mission, handed back to {@link #newMission}. */
    protected String extraOf(Mission mission) {
        return null;
    }

    protected Mission newMission(String url, String saveName, String savePath, String tag, String extra) {
        Mission mission = new Mission(url, saveName, savePath);
        mission.setTag(tag);
        return mission;
    }

    @Override
    public void create(Mission mission) {
        ContentValues values = new ContentValues();
        values.put("tag", mission.getTag());
        values.put("url", mission.getUrl());
        values.put("save_name", mission.getSaveName());
        values.put("save_path", mission.getSavePath());
        values.put("extra", extraOf(mission));
        helper.getWritableDatabase().insertWithOnConflict("missions", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void delete(Mission mission) {
        helper.getWritableDatabase().delete("missions", "tag = ?", new String[]{mission.getTag()});
    }

    @Override
    public List<Mission> getAllMission() {
        List<Mission> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().query("missions", new String[]{"url", "save_name", "save_path", "tag", "extra"},
                null, null, null, null, "rowid")) {
            while (c.moveToNext()) list.add(newMission(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
        }
        return list;
    }
}
