// Stand-in for RongCloud IM (not served by Maven Central): command message (name and data).
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class has only the byte-array constructor and getData; the real CommandMessage also offers
 * getName and a static obtain(name, data) for building a message to send. It also lacks the public
 * CREATOR that Android needs to read a Parcelable back from a Parcel.
 */
@MessageTag(value = "RC:CmdMsg", flag = 0)
public class CommandMessage extends MessageContent {
    private String data;
    private String name;

    public CommandMessage(byte[] body) {
        try {
            JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
            data = json.optString("data", null);
            name = json.optString("name", null);
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            // an unreadable body leaves the fields empty
        }
    }

    public String getData() {
        return data;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("data", data);
            json.putOpt("name", name);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            // putOpt of strings and objects does not fail
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
        dest.writeString(name);
        dest.writeParcelable(getUserInfo(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
