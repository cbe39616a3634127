/*
 * Stores a CustomMission as JSON in the extra column through extraOf, and newMission rebuilds it
 * from that JSON. Other missions store null there and are rebuilt by the parent class.
 */
package com.evdetix.app.base;

import android.content.Context;

import com.evdetix.app.fragment.mydownload.CustomMission;
import com.google.gson.Gson;

import zlc.season.rxdownload3.core.Mission;
import zlc.season.rxdownload3.database.SQLiteActor;

/** Keeps the audio downloads with their episode details, so they come back as CustomMission. */
public class CustomSqliteActor extends SQLiteActor {

    private final Gson gson = new Gson();

    public CustomSqliteActor(Context context) {
        super(context);
    }

    @Override
    protected String extraOf(Mission mission) {
        return mission instanceof CustomMission ? gson.toJson(mission) : null;
    }

    @Override
    protected Mission newMission(String url, String saveName, String savePath, String tag, String extra) {
        if (extra == null) {
            return super.newMission(url, saveName, savePath, tag, extra);
        }
        // Url, name, path and tag from the JSON are then overwritten by the column values passed
        // in, so those columns take precedence.
        CustomMission mission = gson.fromJson(extra, CustomMission.class);
        mission.setUrl(url);
        mission.setSaveName(saveName);
        mission.setSavePath(savePath);
        mission.setTag(tag);
        return mission;
    }
}
