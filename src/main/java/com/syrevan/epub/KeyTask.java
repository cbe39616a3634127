package com.syrevan.epub;

import android.os.AsyncTask;

/**
 * Picks the first key server of the manager's list that answers, and makes it the manager's
 * server. Parameters: client id and client secret (unused here).
 */
public class KeyTask extends AsyncTask<String, Void, String> {
    private final SkyKeyManager keyManager;
    private final Object owner;

    public KeyTask(SkyKeyManager keyManager, Object owner) {
        this.keyManager = keyManager;
        this.owner = owner;
    }

    @Override
    protected String doInBackground(String... params) {
        for (Object server : keyManager.servers) {
            if (keyManager.isURLAvailable((String) server, keyManager.timeout)) {
                return (String) server;
            }
        }
        return "";
    }

    @Override
    protected void onPostExecute(String server) {
        keyManager.server = server;
    }
}
