/*
 * Shared base for the custom chat messages. It holds the body and an extra string and converts
 * them to and from UTF-8 JSON, together with the sender, mention and burn-after-read fields kept
 * by the library's MessageContent. encode and the byte[] constructor use the same keys, so a key
 * change must be made in both.
 */
package com.evdetix.lib_live.im.register;

import android.text.TextUtils;

import com.evdetix.lib_common.utils.LogUtils;

import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseMessageContent extends MessageContent  {


    protected String   content;
    protected String extra ;

    public BaseMessageContent() {
    }

    public BaseMessageContent(String content) {
        setContent(content);
    }
    /**
     * 将 JSON 格式的字符串形式的消息内容解析到消息中的构造方法
     * data JSON 格式的字符串形式消息内容
     */
    public BaseMessageContent(byte[] data) {
        // A null payload leaves every field unset, and the getters then return empty strings.
        if (data == null){
            LogUtils.e("AtMessageContent","data is null ");
            return;
        }

        // Payloads of 40960 bytes or more are only logged, and parsing goes on.
        if(data.length >= 1024 * 40){
            LogUtils.e("AtMessageContent","AtMessageContent length is larger than 40KB, length :"+data.length);
        }

        String jsonStr;
        jsonStr = new String(data, StandardCharsets.UTF_8);
        LogUtils.e("AtMessageContent","AtMessageContent = "+jsonStr);

        // Each key is read only if it is present. A value of the wrong type, such as a user value
        // that is not an object, throws JSONException, which is caught below. Fields set before it
        // keep their values, and later ones stay unset.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("content"))
                setContent(jsonObj.optString("content"));

            if (jsonObj.has("extra"))
                setExtra(jsonObj.optString("extra"));

            if (jsonObj.has("user")){
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }

            if (jsonObj.has("isBurnAfterRead")) {
                setDestruct(jsonObj.getBoolean("isBurnAfterRead"));
            }

            if (jsonObj.has("burnDuration")) {
                setDestructTime(jsonObj.getLong("burnDuration"));
            }

        } catch (JSONException e) {
            LogUtils.e("TextMessage","JSONException "+e.getMessage());

        }
    }

    public String getContent() {
        return content == null ? "":content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra == null ? "":extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    protected String getEmotion(String content){
        // Turns tokens like [/u41] into the character with that hex code point, so [/u41] becomes
        // A. Hex that is too large for an int, or that is not a valid code point, throws
        // IllegalArgumentException, and the token is kept as written.
        Pattern pattern = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
        Matcher matcher = pattern.matcher(content);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()){
            String replacement;
            try {
                replacement = String.valueOf(Character.toChars(Integer.parseInt(matcher.group(1),16)));
            } catch (IllegalArgumentException e) {
                replacement = matcher.group();
            }
            // quoteReplacement stops a $ or backslash in the replacement from being read as a
            // group reference.
            matcher.appendReplacement(sb,Matcher.quoteReplacement(replacement));

        }
        matcher.appendTail(sb);
        return sb.toString();
    }
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // The body is always written, with its tokens converted. Extra is written only when
            // non-empty, user and mention info only when present, and both burn keys always.
            jsonObj.put("content", getEmotion(getContent()));

            if(!TextUtils.isEmpty(getExtra()))
                jsonObj.put("extra", getExtra());
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }

            if (getJsonMentionInfo() != null) {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            jsonObj.put("isBurnAfterRead", isDestruct());
            jsonObj.put("burnDuration", getDestructTime());
        } catch (JSONException e) {
            LogUtils.e("TextMessage","JSONException "+ e.getMessage());
        }

        // If a put failed, the keys added before it are still encoded and returned.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "AnswerMessageContent{" +
                "content='" + content + '\'' +
                ", extra='" + extra + '\'' +
                '}';
    }
}
